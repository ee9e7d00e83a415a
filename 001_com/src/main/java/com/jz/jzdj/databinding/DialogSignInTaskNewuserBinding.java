/*
 * Gives typed access to the views of the dialog_sign_in_task_newuser layout, including a
 * RecyclerView for a task list, and offers static factories to create or attach a binding.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent(). Inflation then goes
 * through inflateInternal, or bind for a view that already exists, with this layout's id, and the
 * runtime returns the matching subclass. That subclass assigns all view fields in its constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UIImageView;

/**
 * Each field is final and non-null once construction finishes; nothing in this class sets an
 * adapter or items on tasksView.
 */
public abstract class DialogSignInTaskNewuserBinding extends ViewDataBinding {
  @NonNull
  public final UIImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final View space;

  @NonNull
  public final UIConstraintLayout taskLayout;

  @NonNull
  public final RecyclerView tasksView;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final AppCompatTextView tvButton;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Arguments must arrive in this order, since each one is stored directly into the field at the
   * same position; space is typed as a plain View, so only View methods are available on it.
   */
  public DialogSignInTaskNewuserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIImageView ivBg, AppCompatImageView ivClose, AppCompatTextView title,
      AppCompatImageView ivTop, View space, UIConstraintLayout taskLayout, RecyclerView tasksView,
      TextView tvBottom, AppCompatTextView tvButton, AppCompatTextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.title = title;
    this.ivTop = ivTop;
    this.space = space;
    this.taskLayout = taskLayout;
    this.tasksView = tasksView;
    this.tvBottom = tvBottom;
    this.tvButton = tvButton;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogSignInTaskNewuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignInTaskNewuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_sign_in_task_newuser, null, false, component);
  }

  @NonNull
  public static DialogSignInTaskNewuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignInTaskNewuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_sign_in_task_newuser, root, attachToRoot, component);
  }

  /**
   * Use when the view was already inflated from dialog_sign_in_task_newuser; the layout id passed
   * on decides which concrete binding the runtime builds.
   */
  public static DialogSignInTaskNewuserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignInTaskNewuserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogSignInTaskNewuserBinding)bind(component, view, R.layout.dialog_sign_in_task_newuser);
  }
}

/*
 * Declares the view holder for the dialog_sign_in_task layout. Thirteen public final fields give
 * direct access to the avatars, the close and background images, the title and tip texts, the
 * button text, a spacer view and the RecyclerView of tasks. The constructor only stores views
 * handed to it by a subclass, since the class is abstract. The static inflate and bind methods
 * obtain an instance from the data binding runtime using the default binding component, so callers
 * go through them rather than the constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIImageView;

public abstract class DialogSignInTaskBinding extends ViewDataBinding {
  @NonNull
  public final UIImageView avatar1;

  @NonNull
  public final UIImageView avatar2;

  @NonNull
  public final UIImageView avatar3;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSignInBg;

  /**
   * ivTitle and ivTitleCoin hold text views, not images.
   */
  @NonNull
  public final AppCompatTextView ivTitle;

  @NonNull
  public final AppCompatTextView ivTitleCoin;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final View space;

  @NonNull
  public final RecyclerView tasksView;

  @NonNull
  public final AppCompatTextView todayBottomTip;

  @NonNull
  public final AppCompatTextView tvButton;

  @NonNull
  public final AppCompatTextView tvTip;

  public DialogSignInTaskBinding(Object _bindingComponent, View _root,
      UIImageView avatar1, UIImageView avatar2, UIImageView avatar3, AppCompatImageView ivClose,
      AppCompatImageView ivSignInBg, AppCompatTextView ivTitle, AppCompatTextView ivTitleCoin,
      AppCompatImageView ivTop, View space, RecyclerView tasksView,
      AppCompatTextView todayBottomTip, AppCompatTextView tvButton, AppCompatTextView tvTip) {
    // The 0 tells ViewDataBinding there are no observable local fields to track, which is why
    // onFieldChange in the implementation has nothing to handle.
    super(_bindingComponent, _root, 0);
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.ivClose = ivClose;
    this.ivSignInBg = ivSignInBg;
    this.ivTitle = ivTitle;
    this.ivTitleCoin = ivTitleCoin;
    this.ivTop = ivTop;
    this.space = space;
    this.tasksView = tasksView;
    this.todayBottomTip = todayBottomTip;
    this.tvButton = tvButton;
    this.tvTip = tvTip;
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters, and it may be null.
   */
  @NonNull
  public static DialogSignInTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (DialogSignInTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sign_in_task, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignInTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return (DialogSignInTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_sign_in_task, null,
        false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from dialog_sign_in_task, and the cast assumes the runtime
   * returns an instance of this type for that layout.
   */
  @NonNull
  public static DialogSignInTaskBinding bind(@NonNull View view) {
    return (DialogSignInTaskBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.dialog_sign_in_task);
  }
}

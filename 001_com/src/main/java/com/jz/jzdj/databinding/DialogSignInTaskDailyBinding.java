/*
 * Gives typed access to the views of the dialog_sign_in_task_daily layout and offers static
 * factories that either inflate that layout or attach to a view already built from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. Those call inflateInternal or the base bind with this layout's resource id, so the
 * runtime returns the concrete subclass for it. The subclass fills every final view field in its
 * constructor, so the fields are ready once a factory returns.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.ui.view.signin.DailySignInProgressBar;
import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIConstraintLayout;

/**
 * Abstract so the data binding runtime can return the concrete class for this layout; each view
 * field is assigned exactly once, in the constructor.
 */
public abstract class DialogSignInTaskDailyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCoin;

  @NonNull
  public final ConstraintLayout dailySignInLay;

  @NonNull
  public final DailySignInProgressBar dailySignInView;

  @NonNull
  public final SwitchCompat dailySwitch;

  @NonNull
  public final ConstraintLayout dailyTopLay;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivSignInBg;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final UIConstraintLayout taskLayout;

  @NonNull
  public final UIConstraintLayout tvButton;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTip;

  /**
   * Receives views already found in the inflated tree; the subclass must pass them in exactly this
   * parameter order, because each is stored straight into the field of the same position.
   * _localFieldCount goes to ViewDataBinding, which sizes its observer tracking by it.
   */
  public DialogSignInTaskDailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCoin, ConstraintLayout dailySignInLay, DailySignInProgressBar dailySignInView,
      SwitchCompat dailySwitch, ConstraintLayout dailyTopLay, AppCompatImageView ivClose,
      AppCompatImageView ivSignInBg, AppCompatTextView title, UIConstraintLayout taskLayout,
      UIConstraintLayout tvButton, TextView tvCoin, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCoin = btnCoin;
    this.dailySignInLay = dailySignInLay;
    this.dailySignInView = dailySignInView;
    this.dailySwitch = dailySwitch;
    this.dailyTopLay = dailyTopLay;
    this.ivClose = ivClose;
    this.ivSignInBg = ivSignInBg;
    this.title = title;
    this.taskLayout = taskLayout;
    this.tvButton = tvButton;
    this.tvCoin = tvCoin;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogSignInTaskDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root's layout_ attributes from the XML take effect
    // only once the caller adds the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignInTaskDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_sign_in_task_daily, null, false, component);
  }

  @NonNull
  public static DialogSignInTaskDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignInTaskDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_sign_in_task_daily, root, attachToRoot, component);
  }

  public static DialogSignInTaskDailyBinding bind(@NonNull View view) {
    // For a view inflated elsewhere from dialog_sign_in_task_daily; the layout id passed on is
    // what selects the concrete binding, so a view from another layout does not yield this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignInTaskDailyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogSignInTaskDailyBinding)bind(component, view, R.layout.dialog_sign_in_task_daily);
  }
}

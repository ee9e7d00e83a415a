/*
 * Holds typed references to the seven views of the dialog_deliver_user_login_successed layout: a
 * Lottie animation view, a content ConstraintLayout, a close image and four text views. The static
 * inflate and bind methods are the ways to obtain a binding. Overloads without a component fill in
 * DataBindingUtil's default one and forward, and the versions they forward to pass the layout id
 * to ViewDataBinding. Every view field is final and assigned once in the constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogDeliverUserLoginSuccessedBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvWithdrawal;

  /**
   * Parameters arrive in the same order as the fields; a subclass passes them from its located
   * views, and the base class is told how many observable fields to track.
   */
  protected DialogDeliverUserLoginSuccessedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animView,
      ConstraintLayout clContent,
      ImageView ivClose,
      TextView tvCommit,
      TextView tvContent,
      TextView tvReward,
      TextView tvWithdrawal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvReward = tvReward;
    this.tvWithdrawal = tvWithdrawal;
  }

  @NonNull
  public static DialogDeliverUserLoginSuccessedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both routes inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeliverUserLoginSuccessedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeliverUserLoginSuccessedBinding>inflateInternal(inflater, R.layout.dialog_deliver_user_login_successed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeliverUserLoginSuccessedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeliverUserLoginSuccessedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the inflated tree unattached, because the root is null and attach is false.
    return ViewDataBinding.<DialogDeliverUserLoginSuccessedBinding>inflateInternal(inflater, R.layout.dialog_deliver_user_login_successed, null, false, component);
  }

  public static DialogDeliverUserLoginSuccessedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeliverUserLoginSuccessedBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (DialogDeliverUserLoginSuccessedBinding)bind(component, view, R.layout.dialog_deliver_user_login_successed);
  }
}

/*
 * Exposes typed references to the six views of the activity_login_verification_code layout, plus
 * the static entry points that create or attach such a binding. Each inflate overload funnels into
 * a deprecated form, which asks ViewDataBinding.inflateInternal to inflate
 * R.layout.activity_login_verification_code. The bind overloads wrap a view that is already
 * inflated instead. The concrete subclass supplies the view instances to the constructor, so the
 * fields stay fixed for the life of the binding.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.ui.view.PasswordEditText;
import com.jz.xydj.R;

public abstract class ActivityLoginVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final PasswordEditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTips;

  /**
   * Called by the concrete subclass with views it located in the inflated tree. The local field
   * count goes straight to ViewDataBinding and is the number of observables the binding may watch.
   */
  public ActivityLoginVerificationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PasswordEditText etPassword, ImageView ivBack, TextView tvCountdown,
      TextView tvLogin, TextView tvPhone, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.tvCountdown = tvCountdown;
    this.tvLogin = tvLogin;
    this.tvPhone = tvPhone;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityLoginVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default binding component; the two-argument overload then inflates with no parent
    // and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginVerificationCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_login_verification_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_login_verification_code, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere. The layout id passed on by the two-argument form tells the
   * binding mapper which binding class to build for that view.
   */
  public static ActivityLoginVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginVerificationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityLoginVerificationCodeBinding)bind(component, view, R.layout.activity_login_verification_code);
  }
}

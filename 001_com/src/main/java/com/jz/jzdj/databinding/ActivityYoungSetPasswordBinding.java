/*
 * Holds the six views of the activity_young_set_password layout, among them a PasswordEditText,
 * and gives static inflate and bind entry points. Every inflate overload reaches inflateInternal
 * with this layout id, and every bind overload reaches ViewDataBinding.bind. Callers therefore
 * always receive a subclass instance with the final view fields already set.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.app.widget.CustomToolBar;
import com.jz.jzdj.ui.view.PasswordEditText;
import com.jz.xydj.R;

public abstract class ActivityYoungSetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final PasswordEditText etPassword;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSetPwd;

  @NonNull
  public final TextView tvSetPwdTip;

  /**
   * Receives views already resolved by the subclass, in this order; being final, the references
   * never change afterwards.
   */
  public ActivityYoungSetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomToolBar customToolbar, PasswordEditText etPassword,
      TextView tvForgetPwd, TextView tvNext, TextView tvSetPwd,
      TextView tvSetPwdTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.etPassword = etPassword;
    this.tvForgetPwd = tvForgetPwd;
    this.tvNext = tvNext;
    this.tvSetPwd = tvSetPwd;
    this.tvSetPwdTip = tvSetPwdTip;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and may be null.
   */
  @NonNull
  public static ActivityYoungSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYoungSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoungSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoungSetPasswordBinding>inflateInternal(inflater, R.layout.activity_young_set_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityYoungSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching: the path the one-argument inflate uses.
    return ViewDataBinding.<ActivityYoungSetPasswordBinding>inflateInternal(inflater, R.layout.activity_young_set_password, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout rather than creating a new tree.
   */
  public static ActivityYoungSetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoungSetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from activity_young_set_password.
    return (ActivityYoungSetPasswordBinding)bind(component, view, R.layout.activity_young_set_password);
  }
}

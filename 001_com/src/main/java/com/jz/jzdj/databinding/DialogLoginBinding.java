/*
 * Declares the abstract data-binding holder for the dialog_login layout, exposing twelve views as
 * public final fields. These are three image views (check button, back, top background), five text
 * views (check text, code, login, one-key, title), two AppCompatEditText fields for phone and
 * password, a line view and the check row's LinearLayout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated ones, which give R.layout.dialog_login to
 * ViewDataBinding.inflateInternal or bind. DialogLoginBindingImpl maps the views and rounds the
 * login text's corners during binding.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public abstract class DialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBtn;

  @NonNull
  public final TextView checkTxt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView loginCode;

  @NonNull
  public final AppCompatEditText loginPhone;

  @NonNull
  public final AppCompatEditText loginPwd;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOneKey;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive already resolved and cast by the subclass, which passes zero for _localFieldCount
   * since nothing is observed.
   */
  public DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkBtn, TextView checkTxt, ImageView ivBack, View line, LinearLayout llCheck,
      TextView loginCode, AppCompatEditText loginPhone, AppCompatEditText loginPwd,
      ImageView topBg, TextView tvLogin, TextView tvOneKey, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBtn = checkBtn;
    this.checkTxt = checkTxt;
    this.ivBack = ivBack;
    this.line = line;
    this.llCheck = llCheck;
    this.loginCode = loginCode;
    this.loginPhone = loginPhone;
    this.loginPwd = loginPwd;
    this.topBg = topBg;
    this.tvLogin = tvLogin;
    this.tvOneKey = tvOneKey;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters and is not
    // attached.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, component);
  }

  public static DialogLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view; the cast is valid only for a view from
    // dialog_login.
    return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
  }
}

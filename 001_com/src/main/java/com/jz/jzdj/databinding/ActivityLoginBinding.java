/*
 * Declares the typed view holder for R.layout.activity_login. A generated subclass finds the views
 * and hands them to the protected constructor in a fixed order, and screen code reads them through
 * public final fields. It holds no bindable model, so the class is only views plus the inflate and
 * bind factories. The short forms of those factories add DataBindingUtil.getDefaultComponent()
 * before forwarding.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBtn;

  @NonNull
  public final TextView checkTxt;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIntoAccount;

  @NonNull
  public final RelativeLayout llCashTips;

  @NonNull
  public final LinearLayout llNormalTips;

  /**
   * Declared as AppCompatEditText, so the view passed at this position must be that class or a
   * subclass of it.
   */
  @NonNull
  public final AppCompatEditText loginPhone;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNewUserRedPacketCash;

  @NonNull
  public final TextView tvNewUserTip;

  @NonNull
  public final TextView tvSuffix;

  /**
   * Arguments are positional. checkTxt, tvGetCode and the other TextView parameters share a type,
   * so swapping any two compiles yet leaves each field pointing at the other's view.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkBtn,
      TextView checkTxt,
      ImageView ivBack,
      ImageView ivIntoAccount,
      RelativeLayout llCashTips,
      LinearLayout llNormalTips,
      AppCompatEditText loginPhone,
      TextView tvGetCode,
      TextView tvNewUserRedPacketCash,
      TextView tvNewUserTip,
      TextView tvSuffix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBtn = checkBtn;
    this.checkTxt = checkTxt;
    this.ivBack = ivBack;
    this.ivIntoAccount = ivIntoAccount;
    this.llCashTips = llCashTips;
    this.llNormalTips = llNormalTips;
    this.loginPhone = loginPhone;
    this.tvGetCode = tvGetCode;
    this.tvNewUserRedPacketCash = tvNewUserRedPacketCash;
    this.tvNewUserTip = tvNewUserTip;
    this.tvSuffix = tvSuffix;
  }

  /**
   * Short form of the factory: it adds the default component and adds activity_login to root only
   * when attachToRoot is true.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is detached and its layout_ attributes
   * get no parent to resolve against.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from activity_login, because bind picks the
   * binding class by that layout id.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}

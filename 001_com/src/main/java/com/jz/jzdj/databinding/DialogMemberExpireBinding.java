/*
 * Typed view holder for the dialog_member_expire layout, exposing two images, a pay button and two
 * text views for the title and tip. The inflate overloads resolve to
 * ViewDataBinding.inflateInternal with R.layout.dialog_member_expire, and bind wraps an existing
 * root. An implementation class supplies the located views to the constructor.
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

import com.jz.xydj.R;

/**
 * @see com.jz.xydj.R.layout#dialog_member_expire
 * */
public abstract class DialogMemberExpireBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final ImageView payImg;

  @NonNull
  public final TextView vipExpireTip;

  @NonNull
  public final TextView vipExpireTitle;

  /**
   * Fields are assigned by position. The implementation passes vipExpireTip before vipExpireTitle,
   * so any reordering of these parameters must be mirrored there.
   */
  public DialogMemberExpireBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView payBtn, ImageView payImg, TextView vipExpireTip,
      TextView vipExpireTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.payBtn = payBtn;
    this.payImg = payImg;
    this.vipExpireTip = vipExpireTip;
    this.vipExpireTitle = vipExpireTitle;
  }

  @NonNull
  public static DialogMemberExpireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMemberExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMemberExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMemberExpireBinding>inflateInternal(inflater, R.layout.dialog_member_expire, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogMemberExpireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<DialogMemberExpireBinding>inflateInternal(inflater, R.layout.dialog_member_expire, null, false, component);
  }

  public static DialogMemberExpireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for R.layout.dialog_member_expire to this type; the
   * view should be that layout's root.
   */
  @Deprecated
  public static DialogMemberExpireBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMemberExpireBinding)bind(component, view, R.layout.dialog_member_expire);
  }
}

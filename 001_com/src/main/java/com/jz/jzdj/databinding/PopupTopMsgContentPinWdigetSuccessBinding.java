/*
 * Declares the data-binding class for the top message popup content that reports a successful
 * widget pin. It exposes the root `ConstraintLayout`, a tag image and four text views. Concrete
 * instances come from `inflate` or `bind`, which pass the default binding component on to the
 * deprecated overloads. Those overloads use `ViewDataBinding`'s helpers with the
 * `popup_top_msg_content_pin_wdiget_success` layout id. The six fields are filled by the subclass
 * constructor from the library's array of mapped views.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

/**
 * The fields are final and set only through the constructor, so the subclass must pass the views
 * in the constructor's parameter order.
 */
public abstract class PopupTopMsgContentPinWdigetSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGetCoin;

  @NonNull
  public final TextView tvTitle;

  /**
   * `_localFieldCount` tells the base class how many observable local fields it should track.
   */
  public PopupTopMsgContentPinWdigetSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageView ivTag,
      TextView tvCoinCount, TextView tvContent, TextView tvGetCoin, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivTag = ivTag;
    this.tvCoinCount = tvCoinCount;
    this.tvContent = tvContent;
    this.tvGetCoin = tvGetCoin;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupTopMsgContentPinWdigetSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupTopMsgContentPinWdigetSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // The binding is created without a parent and is left unattached.
    return ViewDataBinding.<PopupTopMsgContentPinWdigetSuccessBinding>inflateInternal(inflater, R.layout.popup_top_msg_content_pin_wdiget_success, null, false, _bindingComponent);
  }

  @NonNull
  public static PopupTopMsgContentPinWdigetSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupTopMsgContentPinWdigetSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // The inflated view is attached to `root` only when `attachToRoot` is true.
    return ViewDataBinding.<PopupTopMsgContentPinWdigetSuccessBinding>inflateInternal(inflater, R.layout.popup_top_msg_content_pin_wdiget_success, root, attachToRoot, _bindingComponent);
  }

  public static PopupTopMsgContentPinWdigetSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTopMsgContentPinWdigetSuccessBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast is needed because the library's `bind` returns a general `ViewDataBinding`.
    return (PopupTopMsgContentPinWdigetSuccessBinding)bind(_bindingComponent, view, R.layout.popup_top_msg_content_pin_wdiget_success);
  }
}

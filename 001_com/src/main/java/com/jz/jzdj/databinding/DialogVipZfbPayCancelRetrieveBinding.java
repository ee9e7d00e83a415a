/*
 * Exposes four views of a dialog layout, a cancel text, a close image, a confirm text and a tip
 * text, along with static methods to inflate that layout or bind to an existing view from it. A
 * subclass locates the views and passes them to the protected constructor, which keeps them in
 * final fields. All overloads reach ViewDataBinding with the layout id set here. The overloads
 * without a component use DataBindingUtil's default component through the deprecated overloads.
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

public abstract class DialogVipZfbPayCancelRetrieveBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvTip;

  protected DialogVipZfbPayCancelRetrieveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel,
      ImageView btnClose,
      TextView btnConfirm,
      TextView tvTip) {
    // The local field count lets the parent size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // btnCancel and btnConfirm are both TextView, so their order in the subclass's call decides
    // which button is which.
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogVipZfbPayCancelRetrieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) gives the view parent's layout params but leaves
    // attaching it to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipZfbPayCancelRetrieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipZfbPayCancelRetrieveBinding>inflateInternal(inflater, R.layout.dialog_vip_zfb_pay_cancel_retrieve, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipZfbPayCancelRetrieveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the chain ends in a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipZfbPayCancelRetrieveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVipZfbPayCancelRetrieveBinding>inflateInternal(inflater, R.layout.dialog_vip_zfb_pay_cancel_retrieve, null, false, component);
  }

  public static DialogVipZfbPayCancelRetrieveBinding bind(@NonNull View view) {
    // The view must come from this layout, because the binding type is chosen by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipZfbPayCancelRetrieveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library producing this type for the layout id passed.
    return (DialogVipZfbPayCancelRetrieveBinding)bind(component, view, R.layout.dialog_vip_zfb_pay_cancel_retrieve);
  }
}

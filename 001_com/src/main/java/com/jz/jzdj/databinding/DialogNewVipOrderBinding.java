/*
 * Holds typed references to eight views of the dialog_new_vip_order layout and offers static
 * inflate and bind factories for it. Overloads without a component fill in DataBindingUtil's
 * default component and forward to the deprecated variants, which call inflateInternal or bind
 * with R.layout.dialog_new_vip_order.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;
import com.lib.common.widget.alpha.UITextView;

public abstract class DialogNewVipOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final UITextView payButton;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the field order: ivClose, containerLayout, agreementText,
   * payButton, descText, priceText, hintText, titleText. A subclass must pass views in this order,
   * and since several arguments share the TextView type, a swap among them still compiles.
   */
  public DialogNewVipOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ConstraintLayout containerLayout, TextView agreementText,
      UITextView payButton, TextView descText, TextView priceText, TextView hintText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementText = agreementText;
    this.ivClose = ivClose;
    this.descText = descText;
    this.priceText = priceText;
    this.hintText = hintText;
    this.payButton = payButton;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogNewVipOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewVipOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the view detached, with no parent layout params,
    // until the caller adds it.
    return ViewDataBinding.<DialogNewVipOrderBinding>inflateInternal(inflater, R.layout.dialog_new_vip_order, null, false, component);
  }

  @NonNull
  public static DialogNewVipOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewVipOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, if non-null, supplies layout params; with attachToRoot true the inflated view is also
    // added to it.
    return ViewDataBinding.<DialogNewVipOrderBinding>inflateInternal(inflater, R.layout.dialog_new_vip_order, root, attachToRoot, component);
  }

  public static DialogNewVipOrderBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewVipOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view using this layout's id; the cast assumes
    // that id maps to this binding type.
    return (DialogNewVipOrderBinding)bind(component, view, R.layout.dialog_new_vip_order);
  }
}

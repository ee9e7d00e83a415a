/*
 * Holds typed references to fourteen views of one dialog layout, and offers static entry points
 * that either inflate that layout or attach to a view already inflated from it. The abstract class
 * only stores the views. A concrete subclass finds them and hands them to the protected
 * constructor in parameter order. Every inflate and bind overload ends in a ViewDataBinding call
 * with the layout id fixed here, so callers never pass a layout id. The overloads without a
 * component argument supply DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Instances come only from the inflate and bind methods below, because the class is abstract and
 * its constructor protected.
 */
public abstract class DialogVipFinalRetrieveGoodsBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor, so a binding never switches
   * to a different view.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  /**
   * ivProtocol, ivTag and tvProtocol are declared with AppCompat types, so the subclass must cast
   * the matching views to exactly these types.
   */
  @NonNull
  public final AppCompatImageView ivProtocol;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final TextView tvNormalDesc;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProtocol;

  @NonNull
  public final TextView tvRetrieveDesc;

  @NonNull
  public final ImageView tvRetrieveIcon;

  @NonNull
  public final TextView tvRetrieveTitle;

  @NonNull
  public final TextView tvSubDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView vipGoodsDesc;

  protected DialogVipFinalRetrieveGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose,
      TextView btnConfirm,
      AppCompatImageView ivProtocol,
      AppCompatImageView ivTag,
      TextView tvNormalDesc,
      TextView tvPrice,
      TextView tvProductName,
      AppCompatTextView tvProtocol,
      TextView tvRetrieveDesc,
      ImageView tvRetrieveIcon,
      TextView tvRetrieveTitle,
      TextView tvSubDesc,
      TextView tvTitle,
      TextView vipGoodsDesc) {
    // The parent uses the local field count to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments copy the parameters one to one, so a subclass that swaps two arguments of
    // the same type would silently mislabel the views.
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.ivProtocol = ivProtocol;
    this.ivTag = ivTag;
    this.tvNormalDesc = tvNormalDesc;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvProtocol = tvProtocol;
    this.tvRetrieveDesc = tvRetrieveDesc;
    this.tvRetrieveIcon = tvRetrieveIcon;
    this.tvRetrieveTitle = tvRetrieveTitle;
    this.tvSubDesc = tvSubDesc;
    this.tvTitle = tvTitle;
    this.vipGoodsDesc = vipGoodsDesc;
  }

  @NonNull
  public static DialogVipFinalRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) becomes the four-argument call with the
    // default component: the view gets layout params from parent but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipFinalRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding built for it, cast to this
    // type.
    return ViewDataBinding.<DialogVipFinalRetrieveGoodsBinding>inflateInternal(inflater, R.layout.dialog_vip_final_retrieve_goods, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipFinalRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // This variant has no parent container; the overload below passes null and false for it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipFinalRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root the inflated view gets no layout params from a container.
    return ViewDataBinding.<DialogVipFinalRetrieveGoodsBinding>inflateInternal(inflater, R.layout.dialog_vip_final_retrieve_goods, null, false, component);
  }

  public static DialogVipFinalRetrieveGoodsBinding bind(@NonNull View view) {
    // The view passed in must come from this layout; the default component supplies any binding
    // adapters.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipFinalRetrieveGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class by this layout id, and the cast relies on that choice.
    return (DialogVipFinalRetrieveGoodsBinding)bind(component, view, R.layout.dialog_vip_final_retrieve_goods);
  }
}

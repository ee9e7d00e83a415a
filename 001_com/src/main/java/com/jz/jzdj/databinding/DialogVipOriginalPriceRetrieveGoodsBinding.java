/*
 * Holds the view references for the dialog_vip_original_price_retrieve_goods layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in the ViewDataBinding base class, which builds the concrete binding; that
 * binding's constructor fills these fields once, and they are not reassigned afterwards. Overloads
 * without a component argument pass DataBindingUtil's default component, and the overloads that
 * take one are deprecated.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

/**
 * Abstract so that callers see only the view fields and the factories; the subclass in the Impl
 * file supplies the binding logic.
 */
public abstract class DialogVipOriginalPriceRetrieveGoodsBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned once in the constructor from the view found in
   * the inflated layout.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final AppCompatTextView tvBtnPrice;

  @NonNull
  public final AppCompatImageView ivProtocol;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final View spaceBottom;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final AppCompatTextView tvDiscountPrice;

  @NonNull
  public final AppCompatTextView tvProtocol;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvVipNoAutoTag;

  /**
   * Views arrive in a fixed parameter order that the subclass must match when it casts entries of
   * its bindings array. Several parameters share a type, so swapping two arguments of the same
   * type would still compile but wire the wrong view.
   */
  public DialogVipOriginalPriceRetrieveGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, AppCompatImageView ivClose,
      ConstraintLayout clDialog, AppCompatTextView tvBtnPrice, AppCompatImageView ivProtocol,
      AppCompatTextView tvLeft, AppCompatTextView tvRight, ConstraintLayout clBottom,
      View spaceBottom, TextView tvTip, LinearLayout llTop, AppCompatTextView tvDiscountPrice,
      AppCompatTextView tvProtocol, AppCompatTextView tvTitle, TextView tvGoodsDesc,
      TextView tvVipNoAutoTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivClose = ivClose;
    this.clDialog = clDialog;
    this.tvBtnPrice = tvBtnPrice;
    this.ivProtocol = ivProtocol;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.clBottom = clBottom;
    this.spaceBottom = spaceBottom;
    this.tvTip = tvTip;
    this.llTop = llTop;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvProtocol = tvProtocol;
    this.tvTitle = tvTitle;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvVipNoAutoTag = tvVipNoAutoTag;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; otherwise root only supplies
   * layout parameters. Either way the default binding component is used.
   */
  @NonNull
  public static DialogVipOriginalPriceRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipOriginalPriceRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, typed
    // by the explicit type argument.
    return ViewDataBinding.<DialogVipOriginalPriceRetrieveGoodsBinding>inflateInternal(inflater, R.layout.dialog_vip_original_price_retrieve_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is unattached and has no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static DialogVipOriginalPriceRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipOriginalPriceRetrieveGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVipOriginalPriceRetrieveGoodsBinding>inflateInternal(inflater, R.layout.dialog_vip_original_price_retrieve_goods, null, false, component);
  }

  /**
   * Binds an existing view tree from this layout instead of inflating a new one.
   */
  public static DialogVipOriginalPriceRetrieveGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipOriginalPriceRetrieveGoodsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (DialogVipOriginalPriceRetrieveGoodsBinding)bind(component, view, R.layout.dialog_vip_original_price_retrieve_goods);
  }
}

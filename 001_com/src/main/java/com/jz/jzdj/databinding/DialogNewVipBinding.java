/*
 * Exposes typed, final references to the views of dialog_new_vip and the static factories that
 * create them. The constructor stores all 29 views once, in the same order as its parameters.
 * Factories without a component obtain DataBindingUtil.getDefaultComponent() and forward to the
 * component forms, which inflate R.layout.dialog_new_vip through ViewDataBinding.inflateInternal
 * or bind an existing view. No bindable variables are declared, so data is pushed into these views
 * by callers directly.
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

/**
 * Base binding for the dialog_new_vip layout: its views.
 */
public abstract class DialogNewVipBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView agreementTxt;

  @NonNull
  public final android.widget.ImageView checkBtn;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPay;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWechatSelect;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clZfbSelect;

  @NonNull
  public final android.widget.LinearLayout goodsContainer;

  /**
   * An AppCompatImageView rather than a plain ImageView; ivWechatMark below has the same type.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivAlipayMark;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivWechatMark;

  @NonNull
  public final android.widget.ImageView ivWx;

  @NonNull
  public final android.widget.ImageView ivZfb;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llPaySelect;

  @NonNull
  public final android.widget.LinearLayout llRights;

  @NonNull
  public final android.widget.TextView payHint;

  @NonNull
  public final android.widget.TextView price;

  @NonNull
  public final android.widget.TextView priceTxt;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGoods;

  /**
   * A project view type, so the layout must declare ShadowCardView for this id, or the cast that
   * fills this field fails.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.ShadowCardView shadowPayBtn;

  @NonNull
  public final android.widget.TextView tvAutoHint;

  /**
   * Despite the tv prefix, this field is a UIConstraintLayout container, not a TextView.
   */
  @NonNull
  public final com.lib.common.widget.alpha.UIConstraintLayout tvAutoHintBg;

  @NonNull
  public final android.widget.TextView tvPay;

  @NonNull
  public final android.widget.TextView tvPayBtn;

  @NonNull
  public final android.widget.TextView tvSavePrice;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvVipRightTip1;

  @NonNull
  public final android.widget.TextView tvWx;

  @NonNull
  public final android.widget.TextView tvWxDes;

  @NonNull
  public final android.widget.TextView tvZfb;

  @NonNull
  public final android.widget.TextView tvZfvDes;

  /**
   * The 29 views follow the field declaration order. Several neighbours share a type (TextView,
   * ConstraintLayout), so swapping two arguments compiles but binds the wrong view.
   */
  protected DialogNewVipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView agreementTxt, android.widget.ImageView checkBtn, androidx.constraintlayout.widget.ConstraintLayout clPay, androidx.constraintlayout.widget.ConstraintLayout clWechatSelect, androidx.constraintlayout.widget.ConstraintLayout clZfbSelect, android.widget.LinearLayout goodsContainer, androidx.appcompat.widget.AppCompatImageView ivAlipayMark, android.widget.ImageView ivClose, androidx.appcompat.widget.AppCompatImageView ivWechatMark, android.widget.ImageView ivWx, android.widget.ImageView ivZfb, androidx.constraintlayout.widget.ConstraintLayout llPaySelect, android.widget.LinearLayout llRights, android.widget.TextView payHint, android.widget.TextView price, android.widget.TextView priceTxt, androidx.recyclerview.widget.RecyclerView rvGoods, com.jz.jzdj.ui.view.ShadowCardView shadowPayBtn, android.widget.TextView tvAutoHint, com.lib.common.widget.alpha.UIConstraintLayout tvAutoHintBg, android.widget.TextView tvPay, android.widget.TextView tvPayBtn, android.widget.TextView tvSavePrice, android.widget.TextView tvTitle, android.widget.TextView tvVipRightTip1, android.widget.TextView tvWx, android.widget.TextView tvWxDes, android.widget.TextView tvZfb, android.widget.TextView tvZfvDes) {
    // Must run first: Java requires the super call before the field assignments, and
    // ViewDataBinding sets up its state there.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementTxt = agreementTxt;
    this.checkBtn = checkBtn;
    this.clPay = clPay;
    this.clWechatSelect = clWechatSelect;
    this.clZfbSelect = clZfbSelect;
    this.goodsContainer = goodsContainer;
    this.ivAlipayMark = ivAlipayMark;
    this.ivClose = ivClose;
    this.ivWechatMark = ivWechatMark;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.llPaySelect = llPaySelect;
    this.llRights = llRights;
    this.payHint = payHint;
    this.price = price;
    this.priceTxt = priceTxt;
    this.rvGoods = rvGoods;
    this.shadowPayBtn = shadowPayBtn;
    this.tvAutoHint = tvAutoHint;
    this.tvAutoHintBg = tvAutoHintBg;
    this.tvPay = tvPay;
    this.tvPayBtn = tvPayBtn;
    this.tvSavePrice = tvSavePrice;
    this.tvTitle = tvTitle;
    this.tvVipRightTip1 = tvVipRightTip1;
    this.tvWx = tvWx;
    this.tvWxDes = tvWxDes;
    this.tvZfb = tvZfb;
    this.tvZfvDes = tvZfvDes;
  }

  @NonNull
  public static DialogNewVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point; it supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created while inflating R.layout.dialog_new_vip. If attachToRoot is
    // true, the new view is also added to root.
    return ViewDataBinding.<DialogNewVipBinding>inflateInternal(inflater, R.layout.dialog_new_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent and the default component, which the overload below turns into a
    // detached inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means layout params on the XML root are not applied until the view is added
    // somewhere.
    return ViewDataBinding.<DialogNewVipBinding>inflateInternal(inflater, R.layout.dialog_new_vip, null, false, component);
  }

  public static DialogNewVipBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from dialog_new_vip, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewVipBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding for R.layout.dialog_new_vip to this type.
    return (DialogNewVipBinding)bind(component, view, R.layout.dialog_new_vip);
  }
}

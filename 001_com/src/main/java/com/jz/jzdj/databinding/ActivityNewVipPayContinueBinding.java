/*
 * Abstract data-binding base for a VIP payment-continuation screen. It holds final references to
 * twenty-two views of R.layout.activity_new_vip_pay_continue and a bindable VipOrderPayVO. The
 * static inflate overloads call ViewDataBinding.inflateInternal with that layout id and the
 * default component unless one is given, and bind wraps an already inflated view of the same
 * layout. setViewModel is left abstract; the shown ActivityNewVipPayContinueBindingImpl stores the
 * model, marks it dirty and schedules the rebind that copies its strings into the text views.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.ui.view.StatusBarPlaceHolder;
import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIConstraintLayout;

import app.ellatia.VipOrderPayVO;

public abstract class ActivityNewVipPayContinueBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * In the shown subclass this view comes from slot 8 and gets a 24f corner radius on the first
   * binding pass.
   */
  @NonNull
  public final TextView llBottom;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final UIConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayoutCompat llAlipay;

  @NonNull
  public final LinearLayoutCompat llWx;

  @NonNull
  public final TextView payHint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView priceTxt;

  @NonNull
  public final View sTitle;

  @NonNull
  public final StatusBarPlaceHolder statusBar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSavePrice;

  @NonNull
  public final TextView tvUnit;

  /**
   * Set it only through setViewModel: writing the field directly skips the dirty flag and the
   * rebind, so the views would keep the old values.
   */
  @Bindable
  public VipOrderPayVO mViewModel;

  /**
   * The parameter order must match the order of the casts in the subclass constructor, which fills
   * these fields from the bindings array.
   */
  public ActivityNewVipPayContinueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, TextView llBottom,
      ConstraintLayout rootLayout, UIConstraintLayout constraintLayout2, ImageView ivClose,
      ImageView ivTag, ImageView ivTopBg, LinearLayoutCompat llAlipay, LinearLayoutCompat llWx,
      TextView payHint, TextView tvPrice, TextView priceTxt, View sTitle,
      StatusBarPlaceHolder statusBar, TextView tvSubtitle, TextView tvOriginal, TextView tvDiscount,
      TextView tvTag, TextView tvBadge, TextView tvNote, TextView tvSavePrice, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.llBottom = llBottom;
    this.rootLayout = rootLayout;
    this.constraintLayout2 = constraintLayout2;
    this.ivClose = ivClose;
    this.ivTag = ivTag;
    this.ivTopBg = ivTopBg;
    this.llAlipay = llAlipay;
    this.llWx = llWx;
    this.payHint = payHint;
    this.tvPrice = tvPrice;
    this.priceTxt = priceTxt;
    this.sTitle = sTitle;
    this.statusBar = statusBar;
    this.tvSubtitle = tvSubtitle;
    this.tvOriginal = tvOriginal;
    this.tvDiscount = tvDiscount;
    this.tvTag = tvTag;
    this.tvBadge = tvBadge;
    this.tvNote = tvNote;
    this.tvSavePrice = tvSavePrice;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static ActivityNewVipPayContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewVipPayContinueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params of the layout's root element are not applied until the
    // view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewVipPayContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which generated binding inflateInternal builds.
    return ViewDataBinding.<ActivityNewVipPayContinueBinding>inflateInternal(inflater, R.layout.activity_new_vip_pay_continue, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewVipPayContinueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewVipPayContinueBinding>inflateInternal(inflater, R.layout.activity_new_vip_pay_continue, null, false, component);
  }

  public static ActivityNewVipPayContinueBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewVipPayContinueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_new_vip_pay_continue, because the lookup is keyed by that
    // layout id.
    return (ActivityNewVipPayContinueBinding)bind(component, view, R.layout.activity_new_vip_pay_continue);
  }

  /**
   * In the shown subclass, null is accepted: on the next rebind every bound text is set to null
   * and tvTag is passed false for visibility.
   */
  public abstract void setViewModel(@Nullable VipOrderPayVO viewModel);
}

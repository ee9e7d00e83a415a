/*
 * Typed holder for the seven views of dialog_coin_bag, a LinearLayout and six TextViews, plus
 * static factories that inflate or bind that layout. Each inflate overload ends in inflateInternal
 * with the layout id, and each bind overload ends in the base lookup. Where no component is
 * passed, DataBindingUtil's default component is used.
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

import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class DialogCoinBagBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llImproveBtn;

  @NonNull
  public final TextView tvBtnTitle;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitlePrefix;

  @NonNull
  public final TextView tvTitleSuffix;

  /**
   * The six TextView parameters share one type, so a subclass must keep this exact order. For
   * example, passing tvTitleSuffix before tvTitlePrefix would swap the two fields without any
   * error.
   */
  protected DialogCoinBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llImproveBtn,
      TextView tvBtnTitle,
      TextView tvCoin,
      TextView tvGiveUp,
      TextView tvRemark,
      TextView tvTitlePrefix,
      TextView tvTitleSuffix) {
    // The base constructor runs before the fields are set and receives the local field count for
    // its observer table.
    super(_bindingComponent, _root, _localFieldCount);
    this.llImproveBtn = llImproveBtn;
    this.tvBtnTitle = tvBtnTitle;
    this.tvCoin = tvCoin;
    this.tvGiveUp = tvGiveUp;
    this.tvRemark = tvRemark;
    this.tvTitlePrefix = tvTitlePrefix;
    this.tvTitleSuffix = tvTitleSuffix;
  }

  /**
   * Forwards with the default component; root and attachToRoot keep their LayoutInflater meaning.
   */
  @NonNull
  public static DialogCoinBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root means no parent. With attachToRoot true, the views are added to root.
   */
  @NonNull
  @Deprecated
  public static DialogCoinBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCoinBagBinding>inflateInternal(inflater, R.layout.dialog_coin_bag, root, attachToRoot, component);
  }

  /**
   * Returns a detached hierarchy that the caller places itself.
   */
  @NonNull
  public static DialogCoinBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, using the given component.
   */
  @NonNull
  @Deprecated
  public static DialogCoinBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCoinBagBinding>inflateInternal(inflater, R.layout.dialog_coin_bag, null, false, component);
  }

  /**
   * Needs a view inflated from dialog_coin_bag, because the lookup result is cast to this type.
   */
  public static DialogCoinBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same lookup with an explicit component, which may be null.
   */
  @Deprecated
  public static DialogCoinBagBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCoinBagBinding)bind(component, view, R.layout.dialog_coin_bag);
  }
}

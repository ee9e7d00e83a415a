/*
 * Declares the binding contract for one cash income row: three text views found in the inflated
 * layout, plus a nullable item model in mVm. Every inflate and bind factory ends in
 * ViewDataBinding's inflateInternal or bind for the cash item layout and casts the result to this
 * type. When no component is given, the factories use the default binding component. Callers then
 * hand an item to setVm, and the texts change on the next rebind, not inside that call.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

import com.jz.jzdj.data.vm.MineIncomeCashItemVM;

/**
 * Abstract binding for the cash income item layout; the subclass writes mVm into the three
 * text views and owns the details icon.
 */
public abstract class LayoutMineIncomeItemCashBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  /**
   * Last item passed to setVm, or null; the subclass reads it on every rebind and again at
   * click time.
   */
  @Bindable
  public MineIncomeCashItemVM mVm;

  /**
   * The three views arrive already resolved from the layout, and _localFieldCount, the count of
   * observed fields, goes straight to the superclass.
   */
  public LayoutMineIncomeItemCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText, TextView tertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  /**
   * The implementation in this package stores vm, flags it dirty and requests a rebind; null is
   * accepted and blanks the three texts.
   */
  public abstract void setVm(@Nullable MineIncomeCashItemVM vm);

  @NonNull
  public static LayoutMineIncomeItemCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing root lets the inflater build layout params for the row even when attachToRoot is
   * false, as when a list attaches the view later.
   */
  @NonNull
  public static LayoutMineIncomeItemCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineIncomeItemCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMineIncomeItemCashBinding>inflateInternal(inflater, R.layout.layout_mine_income_item_cash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMineIncomeItemCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMineIncomeItemCashBinding>inflateInternal(inflater, R.layout.layout_mine_income_item_cash, null, false, component);
  }

  public static LayoutMineIncomeItemCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from the cash item layout, since that layout id
   * decides which binding type is created.
   */
  @Deprecated
  public static LayoutMineIncomeItemCashBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutMineIncomeItemCashBinding)bind(component, view, R.layout.layout_mine_income_item_cash);
  }
}

/*
 * Declares the binding contract for one gold income row: the title, subtitle and value text views
 * plus a nullable item model in mVm. Each static inflate or bind call goes to ViewDataBinding's
 * inflateInternal or bind for the gold item layout and casts the result. The no-component
 * overloads pass the default binding component. A caller supplies the item through setVm, and the
 * texts update on the following rebind.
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

import com.jz.jzdj.data.vm.MineIncomeGoldItemVM;

/**
 * Abstract binding for the gold income item layout; the subclass copies mVm into the title,
 * subtitle and value text views.
 */
public abstract class LayoutMineIncomeItemGoldBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  /**
   * Last item passed to setVm, or null; read by the subclass on each rebind.
   */
  @Bindable
  public MineIncomeGoldItemVM mVm;

  /**
   * Views come in already resolved from the layout; _localFieldCount, the number of observed
   * fields, is handed unchanged to the superclass.
   */
  public LayoutMineIncomeItemGoldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView subtitleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  /**
   * The implementation here keeps vm, marks the binding dirty and schedules a rebind; passing null
   * empties the three texts.
   */
  public abstract void setVm(@Nullable MineIncomeGoldItemVM vm);

  @NonNull
  public static LayoutMineIncomeItemGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a root given, the inflater can create layout params for the row even though attachToRoot
   * false leaves attaching to the caller.
   */
  @NonNull
  public static LayoutMineIncomeItemGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineIncomeItemGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMineIncomeItemGoldBinding>inflateInternal(inflater, R.layout.layout_mine_income_item_gold, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutMineIncomeItemGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMineIncomeItemGoldBinding>inflateInternal(inflater, R.layout.layout_mine_income_item_gold, null, false, component);
  }

  public static LayoutMineIncomeItemGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast succeeds only for a view inflated from the gold item layout, because that layout id
   * selects the binding type.
   */
  @Deprecated
  public static LayoutMineIncomeItemGoldBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutMineIncomeItemGoldBinding)bind(component, view, R.layout.layout_mine_income_item_gold);
  }
}

/*
 * Typed handle for the item_rule_all_ranklist_tab row, holding its root layout, the rule
 * description text view and the bound RankRuleItemVM. setItem is left to the Impl subclass, which
 * stores the value and flags a rebind. getItem just returns the stored value, which stays null
 * until set. The static inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.item_rule_all_ranklist_tab.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.theater.tablist.RankRuleItemVM;
import com.jz.xydj.R;


public abstract class ItemRuleAllRanklistTabBinding extends ViewDataBinding {
  /** The row itself; a tap opens the rule dialog. */
  @NonNull
  public final LinearLayout container;

  /**
   * Shows the item's rule description once bindings execute.
   */
  @NonNull
  public final TextView tvRuleDesc;

  /**
   * Written by setItem in the subclass and read by executeBindings there.
   */
  @Bindable
  protected RankRuleItemVM mItem;

  /**
   * container receives the same root view that the subclass also keeps as mboundView0.
   */
  protected ItemRuleAllRanklistTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView tvRuleDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvRuleDesc = tvRuleDesc;
  }

  /**
   * Implementations store the item and schedule a rebind; null is accepted and blanks the
   * description.
   */
  public abstract void setItem(@Nullable RankRuleItemVM item);

  @Nullable
  public RankRuleItemVM getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRuleAllRanklistTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the row to the parent; false only borrows the parent's layout params.
   */
  @NonNull
  @Deprecated
  public static ItemRuleAllRanklistTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRuleAllRanklistTabBinding>inflateInternal(inflater, R.layout.item_rule_all_ranklist_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRuleAllRanklistTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRuleAllRanklistTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflate, so the caller adds the returned row itself.
    return ViewDataBinding.<ItemRuleAllRanklistTabBinding>inflateInternal(inflater, R.layout.item_rule_all_ranklist_tab, null, false, component);
  }

  public static ItemRuleAllRanklistTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRuleAllRanklistTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_rule_all_ranklist_tab.
    return (ItemRuleAllRanklistTabBinding)bind(component, view, R.layout.item_rule_all_ranklist_tab);
  }
}

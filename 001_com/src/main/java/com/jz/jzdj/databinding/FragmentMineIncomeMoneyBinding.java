/*
 * Maps the fragment_mine_income_money layout to three typed fields for its refresh layout, list
 * and status view, set once in the constructor. The inflate overloads all pass that layout id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. Each
 * caller gets this abstract type while the runtime supplies the concrete class. Where no component
 * is given, DataBindingUtil.getDefaultComponent() is used; where no parent is given, the tree is
 * inflated unattached.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.xydj.R;

public abstract class FragmentMineIncomeMoneyBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  /**
   * The views are already located when they reach here and are only stored; component, root and
   * field count are handed to ViewDataBinding.
   */
  public FragmentMineIncomeMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout refresh, RecyclerView recyclerView,
      StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  @NonNull
  public static FragmentMineIncomeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload, keeping one path for
    // inflation with a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineIncomeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which uses a null root and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineIncomeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the tree gets no layout params from a parent and stays detached until the
    // caller adds it.
    return ViewDataBinding.<FragmentMineIncomeMoneyBinding>inflateInternal(inflater, R.layout.fragment_mine_income_money, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineIncomeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is also placed in root; it is reachable through the binding
    // either way.
    return ViewDataBinding.<FragmentMineIncomeMoneyBinding>inflateInternal(inflater, R.layout.fragment_mine_income_money, root, attachToRoot, component);
  }

  public static FragmentMineIncomeMoneyBinding bind(@NonNull View view) {
    // Builds a binding over a view that was already inflated, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineIncomeMoneyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of fragment_mine_income_money, since that layout id is the
    // only hint bind receives.
    return (FragmentMineIncomeMoneyBinding)bind(component, view, R.layout.fragment_mine_income_money);
  }
}

/*
 * Abstract data-binding class for the item_all_rank_list_sub_tab layout that holds the sub-tab
 * view model in mVm. The static inflate and bind methods build instances from the layout id
 * through ViewDataBinding. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

import com.jz.jzdj.theatertab.model.AllRankListSubTabVM;
import com.jz.xydj.R;

public abstract class ItemAllRankListSubTabBinding extends ViewDataBinding {
  @Bindable
  public AllRankListSubTabVM mVm;

  public ItemAllRankListSubTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Holds no view references, because the layout's only bound view is kept by the concrete
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAllRankListSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAllRankListSubTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAllRankListSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_all_rank_list_sub_tab and returns the binding object mapped to that layout id.
    return ViewDataBinding.<ItemAllRankListSubTabBinding>inflateInternal(inflater, R.layout.item_all_rank_list_sub_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAllRankListSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attachToRoot returns an unattached view, for a caller such as a
    // list adapter that adds it later.
    return ViewDataBinding.<ItemAllRankListSubTabBinding>inflateInternal(inflater, R.layout.item_all_rank_list_sub_tab, null, false, component);
  }

  public static ItemAllRankListSubTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllRankListSubTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_all_rank_list_sub_tab.
    return (ItemAllRankListSubTabBinding)bind(component, view, R.layout.item_all_rank_list_sub_tab);
  }
}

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

import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;

public abstract class ItemMineLikeitBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refresh;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvVideoLikeit;

  @NonNull
  public final PageRefreshLayout statusview;

  protected ItemMineLikeitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout refresh,
      PageRefreshLayout refreshLayout,
      RecyclerView rvVideoLikeit,
      PageRefreshLayout statusview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.refreshLayout = refreshLayout;
    this.rvVideoLikeit = rvVideoLikeit;
    this.statusview = statusview;
  }

  @NonNull
  public static ItemMineLikeitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineLikeitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineLikeitBinding>inflateInternal(inflater, R.layout.item_mine_likeit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineLikeitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineLikeitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMineLikeitBinding>inflateInternal(inflater, R.layout.item_mine_likeit, null, false, component);
  }

  public static ItemMineLikeitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineLikeitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMineLikeitBinding)bind(component, view, R.layout.item_mine_likeit);
  }
}

/*
 * Declares typed, final references to the six views of the activity_vip_recharge_list layout: a
 * toolbar frame with back icon and title, a status view, and a refreshable recycler list. It also
 * provides static factories that inflate or bind that layout. The subclass resolves the views and
 * passes them through the constructor once. All the inflate and bind overloads end in
 * ViewDataBinding with this layout id, using either the default component or the one passed in.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.xydj.R;

public abstract class ActivityVipRechargeListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout toolbarLayout;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rechargeList;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Views must arrive in this parameter order. Since each has a distinct type except the layouts,
   * a mix-up would usually show up as a ClassCastException in the subclass cast rather than here.
   */
  public ActivityVipRechargeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout toolbarLayout, PageRefreshLayout refreshLayout,
      RecyclerView rechargeList, StatusView statusView, AppCompatImageView toolbarBack,
      AppCompatTextView toolbarTitle) {
    // The parent receives the observed-field count before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.refreshLayout = refreshLayout;
    this.rechargeList = rechargeList;
    this.statusView = statusView;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityVipRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument overload with DataBindingUtil's default component; root may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_vip_recharge_list and attaches it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityVipRechargeListBinding>inflateInternal(inflater, R.layout.activity_vip_recharge_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVipRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached: a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityVipRechargeListBinding>inflateInternal(inflater, R.layout.activity_vip_recharge_list, null, false, component);
  }

  public static ActivityVipRechargeListBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipRechargeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from R.layout.activity_vip_recharge_list.
    return (ActivityVipRechargeListBinding)bind(component, view, R.layout.activity_vip_recharge_list);
  }
}

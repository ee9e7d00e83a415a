/*
 * Declares the binding for the item_therater_tab_banner layout, with one ImageView field for the
 * banner and a bindable TheaterBannerItemBean. The static inflate and bind factories hand the
 * layout id to ViewDataBinding. ItemTheraterTabBannerBindingImpl provides the constructor
 * arguments and the binding pass.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.theatertab.model.TheaterBannerItemBean;
import com.jz.xydj.R;

public abstract class ItemTheraterTabBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  /**
   * Holds the bean last passed to setBanner, and is null until one is set.
   */
  @Bindable
  public TheaterBannerItemBean mBanner;

  public ItemTheraterTabBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }

  /**
   * Implemented in the Impl, where setVariable also routes variable id 16 to this method.
   */
  public abstract void setBanner(@Nullable TheaterBannerItemBean banner);

  @NonNull
  public static ItemTheraterTabBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component and forward to the
    // deprecated variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheraterTabBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTheraterTabBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheraterTabBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTheraterTabBannerBinding>inflateInternal(inflater, R.layout.item_therater_tab_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTheraterTabBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return ViewDataBinding.<ItemTheraterTabBannerBinding>inflateInternal(inflater, R.layout.item_therater_tab_banner, null, false, component);
  }

  @Deprecated
  public static ItemTheraterTabBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from item_therater_tab_banner.
    return (ItemTheraterTabBannerBinding) bind(component, view, R.layout.item_therater_tab_banner);
  }
}

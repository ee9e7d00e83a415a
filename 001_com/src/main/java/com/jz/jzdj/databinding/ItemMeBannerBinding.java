/*
 * Declares the binding for the item_me_banner row. It keeps the single banner ImageView and a
 * bindable MeFragmentBannerVM. Its inflate and bind factories build the subclass registered for
 * R.layout.item_me_banner.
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

/**
 * Base binding for the item_me_banner layout: one banner of the me page.
 */
public abstract class ItemMeBannerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bannerImage;

  /**
   * Written by the implementation's setVm and returned by getVm. It is null until a view model is
   * set.
   */
  @Bindable
  protected com.jz.jzdj.data.vm.MeFragmentBannerVM mVm;

  protected ItemMeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }

  public abstract void setVm(@Nullable com.jz.jzdj.data.vm.MeFragmentBannerVM vm);

  @Nullable
  public com.jz.jzdj.data.vm.MeFragmentBannerVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by its id and returns the typed binding. With attachToRoot false, the
    // row is created detached and root only supplies layout parameters.
    return ViewDataBinding.<ItemMeBannerBinding>inflateInternal(inflater, R.layout.item_me_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemMeBannerBinding>inflateInternal(inflater, R.layout.item_me_banner, null, false, component);
  }

  public static ItemMeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_me_banner, and the cast relies on that layout id.
    return (ItemMeBannerBinding)bind(component, view, R.layout.item_me_banner);
  }
}

/*
 * Declares the eleven view and include fields of the dialog_video_lock_with_vip layout, plus
 * static factories that either inflate that layout or bind an existing view tree to it. Every
 * factory ends in a ViewDataBinding call keyed by R.layout.dialog_video_lock_with_vip. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones. A subclass assigns the fields once through the protected constructor, after which they
 * stay fixed.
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
 * Base binding for the dialog_video_lock_with_vip layout: the unlock dialog with look-ad and VIP entries: its views and the loading include.
 */
public abstract class DialogVideoLockWithVipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bgAdUnlock;

  /**
   * Holds a binding for the included loading layout rather than a view; callers reach its views
   * through that binding's own fields.
   */
  @NonNull
  public final com.jz.jzdj.databinding.StatusLayoutLoadingDefaultBinding incLoading;

  @NonNull
  public final android.widget.LinearLayout llLookAd;

  @NonNull
  public final android.widget.LinearLayout llOpenVipPay;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvMore;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvUnlockCount;

  @NonNull
  public final android.widget.TextView tvUnlockTip;

  @NonNull
  public final android.widget.FrameLayout vipLay;

  @NonNull
  public final android.widget.TextView vipTip;

  /**
   * Fields are stored in parameter order, so a subclass must pass the views in exactly this
   * sequence; three LinearLayouts and several TextViews share types, so a swap compiles yet binds
   * the wrong view.
   */
  protected DialogVideoLockWithVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout bgAdUnlock,
      com.jz.jzdj.databinding.StatusLayoutLoadingDefaultBinding incLoading,
      android.widget.LinearLayout llLookAd,
      android.widget.LinearLayout llOpenVipPay,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvMore,
      android.widget.TextView tvPrice,
      android.widget.TextView tvUnlockCount,
      android.widget.TextView tvUnlockTip,
      android.widget.FrameLayout vipLay,
      android.widget.TextView vipTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgAdUnlock = bgAdUnlock;
    this.incLoading = incLoading;
    this.llLookAd = llLookAd;
    this.llOpenVipPay = llOpenVipPay;
    this.toolbar = toolbar;
    this.tvMore = tvMore;
    this.tvPrice = tvPrice;
    this.tvUnlockCount = tvUnlockCount;
    this.tvUnlockTip = tvUnlockTip;
    this.vipLay = vipLay;
    this.vipTip = vipTip;
  }

  @NonNull
  public static DialogVideoLockWithVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root provides layout parameters and, when attachToRoot is true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoLockWithVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoLockWithVipBinding>inflateInternal(inflater, R.layout.dialog_video_lock_with_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoLockWithVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoLockWithVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach; the caller adds the root view itself.
    return ViewDataBinding.<DialogVideoLockWithVipBinding>inflateInternal(inflater, R.layout.dialog_video_lock_with_vip, null, false, component);
  }

  public static DialogVideoLockWithVipBinding bind(@NonNull View view) {
    // Binds an already inflated tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoLockWithVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class for this layout id; the cast narrows it to this type.
    return (DialogVideoLockWithVipBinding)bind(component, view, R.layout.dialog_video_lock_with_vip);
  }
}

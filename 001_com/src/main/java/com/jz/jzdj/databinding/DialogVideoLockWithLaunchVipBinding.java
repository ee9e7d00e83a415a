/*
 * Declares the ten view and include fields of the dialog_video_lock_with_launch_vip layout, plus
 * static factories that produce a bound instance either by inflating that layout or by binding an
 * existing tree. Every factory reaches ViewDataBinding with
 * R.layout.dialog_video_lock_with_launch_vip. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. A subclass fills the fields once
 * through the protected constructor.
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
 * Base binding for the dialog_video_lock_with_launch_vip layout: the unlock dialog with a VIP offer: its views and the loading include.
 */
public abstract class DialogVideoLockWithLaunchVipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bgAdUnlock;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  /**
   * Holds a binding object for the included loading layout rather than a view; its own fields
   * reach the views inside that include.
   */
  @NonNull
  public final com.jz.jzdj.databinding.StatusLayoutLoadingDefaultBinding incLoading;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvMore;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvUnlockRange;

  @NonNull
  public final android.widget.LinearLayout vipGroup;

  @NonNull
  public final android.widget.FrameLayout vipLay;

  /**
   * Parameters are stored in the order received; the subclass passes its array slots 1 to 10 in
   * this same order, with the include already wrapped as a binding.
   */
  protected DialogVideoLockWithLaunchVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout bgAdUnlock,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      com.jz.jzdj.databinding.StatusLayoutLoadingDefaultBinding incLoading,
      android.widget.TextView titleText,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvMore,
      android.widget.TextView tvPrice,
      android.widget.TextView tvUnlockRange,
      android.widget.LinearLayout vipGroup,
      android.widget.FrameLayout vipLay) {
    // _localFieldCount sizes the library's per-field observer storage; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgAdUnlock = bgAdUnlock;
    this.contentLayout = contentLayout;
    this.incLoading = incLoading;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.tvMore = tvMore;
    this.tvPrice = tvPrice;
    this.tvUnlockRange = tvUnlockRange;
    this.vipGroup = vipGroup;
    this.vipLay = vipLay;
  }

  @NonNull
  public static DialogVideoLockWithLaunchVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root gives the new view its layout parameters and, when attachToRoot is true, becomes its
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoLockWithLaunchVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoLockWithLaunchVipBinding>inflateInternal(inflater, R.layout.dialog_video_lock_with_launch_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoLockWithLaunchVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoLockWithLaunchVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller places the returned root view itself.
    return ViewDataBinding.<DialogVideoLockWithLaunchVipBinding>inflateInternal(inflater, R.layout.dialog_video_lock_with_launch_vip, null, false, component);
  }

  public static DialogVideoLockWithLaunchVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoLockWithLaunchVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding class registered for this layout id; the cast narrows the
    // result.
    return (DialogVideoLockWithLaunchVipBinding)bind(component, view, R.layout.dialog_video_lock_with_launch_vip);
  }
}

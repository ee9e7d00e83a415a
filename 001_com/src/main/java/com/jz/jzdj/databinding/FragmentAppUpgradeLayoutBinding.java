/*
 * Base binding for the app-upgrade layout: it holds the six views that have ids and the bindable
 * UpgradeDialogVm, while the concrete subclass applies the updates. Every static inflate and bind
 * overload ends in inflateInternal or bind with R.layout.fragment_app_upgrade_layout. The shorter
 * overloads fill in the default binding component, or a null parent that is not attached.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

import upgrade.dialog.UpgradeDialogVm;

public abstract class FragmentAppUpgradeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final View mainBackground;

  @NonNull
  public final AppCompatImageView topImage;

  /**
   * Read by the subclass's executeBindings; assign it through setUpgradeInfo so the dirty bit is
   * raised and a rebind is requested.
   */
  @Bindable
  public UpgradeDialogVm mUpgradeInfo;

  /**
   * Parameter order differs from the field order above. The subclass passes views from its
   * bindings array in exactly this order, so reordering here needs the same change there.
   */
  public FragmentAppUpgradeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space bottomSpace, AppCompatTextView cancelButton, AppCompatTextView confirmButton,
      View mainBackground, AppCompatImageView topImage, ScrollView contentScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.mainBackground = mainBackground;
    this.topImage = topImage;
    this.contentScroll = contentScroll;
  }

  @NonNull
  public static FragmentAppUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAppUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the caller adds the root
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAppUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppUpgradeLayoutBinding>inflateInternal(inflater, R.layout.fragment_app_upgrade_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAppUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentAppUpgradeLayoutBinding>inflateInternal(inflater, R.layout.fragment_app_upgrade_layout, null, false, component);
  }

  public static FragmentAppUpgradeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppUpgradeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the layout id tells the library which
    // binding to build, and the result is cast to this type.
    return (FragmentAppUpgradeLayoutBinding)bind(component, view, R.layout.fragment_app_upgrade_layout);
  }
}

/*
 * Holds typed references to a theater tab-bar tab's icon, badge image, title and background view
 * and offers static factories to create or attach it. Every inflate overload calls inflateInternal
 * with the tab item layout, detached or under a given parent, and bind wraps a tab view that
 * already exists.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public abstract class TheaterTabbarTabItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final ImageView tabBadge;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final View tabBackground;

  public TheaterTabbarTabItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView tabIcon, ImageView tabBadge, TextView tabTitle,
      View tabBackground) {
    // The four views come from the subclass's mapped bindings in this order, and the field count
    // sizes the base observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIcon = tabIcon;
    this.tabBadge = tabBadge;
    this.tabTitle = tabTitle;
    this.tabBackground = tabBackground;
  }

  @NonNull
  public static TheaterTabbarTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so it is the same as calling the deprecated overload
    // with it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TheaterTabbarTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tab view comes back detached and without parent
    // layout params.
    return ViewDataBinding.<TheaterTabbarTabItemBinding>inflateInternal(inflater, R.layout.theater_tabbar_tab_item, null, false, component);
  }

  @NonNull
  public static TheaterTabbarTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TheaterTabbarTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given parent supplies layout params, and the tab is attached to it only when attachToRoot
    // is true.
    return ViewDataBinding.<TheaterTabbarTabItemBinding>inflateInternal(inflater, R.layout.theater_tabbar_tab_item, root, attachToRoot, component);
  }

  public static TheaterTabbarTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TheaterTabbarTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // No inflation here; the cast requires the view to come from the tab item layout.
    return (TheaterTabbarTabItemBinding)bind(component, view, R.layout.theater_tabbar_tab_item);
  }
}

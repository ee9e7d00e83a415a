/*
 * Abstract binding type for the speed_menu_layout layout, exposing an arrow image, the
 * LinearLayoutCompat that holds the menu, and a bindable SpeedViewModel. The constructor receives
 * the two views already located by the concrete binding and keeps them as final fields. All static
 * factories resolve to ViewDataBinding.inflateInternal or bind with speed_menu_layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.app.player.speed.SpeedViewModel;
import com.jz.xydj.R;

public abstract class SpeedMenuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowView;

  @NonNull
  public final LinearLayoutCompat menuLayout;

  @Bindable
  public SpeedViewModel mViewModel;

  public SpeedMenuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowView, LinearLayoutCompat menuLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.menuLayout = menuLayout;
  }

  @NonNull
  public static SpeedMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpeedMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpeedMenuLayoutBinding>inflateInternal(inflater, R.layout.speed_menu_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SpeedMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpeedMenuLayoutBinding>inflateInternal(inflater, R.layout.speed_menu_layout, null, false, component);
  }

  public static SpeedMenuLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeedMenuLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpeedMenuLayoutBinding)bind(component, view, R.layout.speed_menu_layout);
  }
}

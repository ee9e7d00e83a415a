/*
 * Binding for activity_young_mode that exposes two views, a RecyclerView and a TextView, and
 * provides factory methods that inflate the layout or attach to an existing view of it. Inflation
 * goes through inflateInternal with the layout id, and binding goes through the base lookup. The
 * default component fills in whenever none is passed.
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


public abstract class ActivityYoungModeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvYoungTheater;

  @NonNull
  public final android.widget.TextView tvQuit;

  /**
   * Parameter order is the RecyclerView first, then the TextView. The subclass must pass them in
   * this order even though its slot numbers run the other way.
   */
  protected ActivityYoungModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvYoungTheater, android.widget.TextView tvQuit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvYoungTheater = rvYoungTheater;
    this.tvQuit = tvQuit;
  }

  /**
   * Uses the default component and forwards root and attachToRoot unchanged.
   */
  @NonNull
  public static ActivityYoungModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityYoungModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoungModeBinding>inflateInternal(inflater, R.layout.activity_young_mode, root, attachToRoot, component);
  }

  /**
   * Inflates detached; the caller is responsible for attaching the returned root.
   */
  @NonNull
  public static ActivityYoungModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoungModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoungModeBinding>inflateInternal(inflater, R.layout.activity_young_mode, null, false, component);
  }

  /**
   * Expects a view from activity_young_mode. The cast relies on the lookup returning this type.
   */
  public static ActivityYoungModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the component, which may be null.
   */
  @Deprecated
  public static ActivityYoungModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYoungModeBinding)bind(component, view, R.layout.activity_young_mode);
  }
}

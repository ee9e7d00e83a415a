/*
 * Wraps the default loading-state layout, whose only bound view is a FrameLayout container. The
 * static inflate overloads all pass through inflateInternal with this layout resource, either
 * detached or under a given parent, and bind attaches the binding to a view that already exists.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public abstract class StatusLayoutLoadingDefaultItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loadingContainer;

  public StatusLayoutLoadingDefaultItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout loadingContainer) {
    // The local field count sizes the base class's observer slots, and the container reference
    // comes from the subclass's mapped views.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingContainer = loadingContainer;
  }

  @NonNull
  public static StatusLayoutLoadingDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, so it behaves like the deprecated overload
    // given that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusLayoutLoadingDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout detached, so the caller must add it
    // to a container itself.
    return ViewDataBinding.<StatusLayoutLoadingDefaultItemBinding>inflateInternal(inflater, R.layout.status_layout_loading_default_item, null, false, component);
  }

  @NonNull
  public static StatusLayoutLoadingDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusLayoutLoadingDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent, layout params are taken from it, and the view is attached only if
    // attachToRoot is true.
    return ViewDataBinding.<StatusLayoutLoadingDefaultItemBinding>inflateInternal(inflater, R.layout.status_layout_loading_default_item, root, attachToRoot, component);
  }

  public static StatusLayoutLoadingDefaultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusLayoutLoadingDefaultItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // No inflation happens; the cast assumes the view was inflated from this same loading layout.
    return (StatusLayoutLoadingDefaultItemBinding)bind(component, view, R.layout.status_layout_loading_default_item);
  }
}

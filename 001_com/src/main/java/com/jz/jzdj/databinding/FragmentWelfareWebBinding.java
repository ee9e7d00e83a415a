/*
 * Gives typed access to a fragment layout that holds a StatusView and a FrameLayout container. It
 * builds that binding either by inflating R.layout.fragment_welfare_web or by binding a view that
 * is already inflated. Each factory without a component passes DataBindingUtil's default component
 * to a deprecated overload. That overload calls the base class with the layout id and casts the
 * result to this type.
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

import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.xydj.R;

public abstract class FragmentWelfareWebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final StatusView statusView;

  /**
   * The parameters come in the order statusView then container, which differs from the field
   * order, so a concrete subclass must pass views in this positional order.
   */
  public FragmentWelfareWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusView statusView, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.container = container;
  }

  public static FragmentWelfareWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWelfareWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWelfareWebBinding)bind(component, view, R.layout.fragment_welfare_web);
  }

  @NonNull
  public static FragmentWelfareWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWelfareWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWelfareWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWelfareWebBinding)inflateInternal(inflater, R.layout.fragment_welfare_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWelfareWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached view, so no layout params from a
    // parent are applied to the root.
    return (FragmentWelfareWebBinding)inflateInternal(inflater, R.layout.fragment_welfare_web, null, false, component);
  }
}

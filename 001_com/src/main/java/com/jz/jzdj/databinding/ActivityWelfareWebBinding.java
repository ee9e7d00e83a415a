/*
 * Exposes the single container view of the welfare web screen. The static inflate and bind
 * overloads create or attach an instance for R.layout.activity_welfare_web, and the overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). No bindable variable exists,
 * so the container is the only thing callers get from it.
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

import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class ActivityWelfareWebBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and declared non-null; callers add their content to this
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Stores the container located by the subclass's mapping step.
   */
  protected ActivityWelfareWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityWelfareWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot chooses between adding the tree to root and borrowing only root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelfareWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelfareWebBinding>inflateInternal(inflater, R.layout.activity_welfare_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelfareWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller must attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelfareWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWelfareWebBinding>inflateInternal(inflater, R.layout.activity_welfare_web, null, false, component);
  }

  public static ActivityWelfareWebBinding bind(@NonNull View view) {
    // Expects the root view of an activity_welfare_web inflation, since the layout id selects the
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelfareWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWelfareWebBinding)bind(component, view, R.layout.activity_welfare_web);
  }
}

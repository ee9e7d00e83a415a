/*
 * Typed holder for the five id-bearing views of activity_young_introduce, including a
 * CustomToolBar, plus static factories for creating or recovering it. The inflate overloads end in
 * inflateInternal with that layout id, and the bind overloads end in the base lookup. Overloads
 * without a component use DataBindingUtil's default.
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

import android.widget.ImageView;
import android.widget.TextView;
import com.jz.jzdj.app.widget.CustomToolBar;
import com.jz.xydj.R;


public abstract class ActivityYoungIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final TextView tvAgreeTip;

  @NonNull
  public final TextView tvChildPolicy;

  @NonNull
  public final TextView tvOpen;

  /**
   * Fields are final and assigned only here, in parameter order. A subclass must pass ivAgree as
   * the ImageView and the three TextViews in the declared order.
   */
  protected ActivityYoungIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolBar customToolbar, ImageView ivAgree, TextView tvAgreeTip, TextView tvChildPolicy, TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.ivAgree = ivAgree;
    this.tvAgreeTip = tvAgreeTip;
    this.tvChildPolicy = tvChildPolicy;
    this.tvOpen = tvOpen;
  }

  /**
   * Forwards with the default component. For root and attachToRoot, the usual LayoutInflater rules
   * apply.
   */
  @NonNull
  public static ActivityYoungIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends layout parameters; with true, the inflated views are
   * also added to it.
   */
  @NonNull
  @Deprecated
  public static ActivityYoungIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoungIntroduceBinding>inflateInternal(inflater, R.layout.activity_young_introduce, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the returned root is not attached anywhere until the caller adds it.
   */
  @NonNull
  public static ActivityYoungIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoungIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoungIntroduceBinding>inflateInternal(inflater, R.layout.activity_young_introduce, null, false, component);
  }

  /**
   * Intended for a view inflated from activity_young_introduce. The cast assumes the lookup
   * returns this binding type.
   */
  public static ActivityYoungIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant of the lookup with an explicit, possibly null, component.
   */
  @Deprecated
  public static ActivityYoungIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYoungIntroduceBinding)bind(component, view, R.layout.activity_young_introduce);
  }
}

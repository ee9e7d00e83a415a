/*
 * Holds typed references to the six views of the layout_simple_theater_item_top layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory without a component argument fetches DataBindingUtil's default component and
 * forwards to the overload that takes one. Every path therefore ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 * LayoutSimpleTheaterItemTopBindingImpl fills the final fields through the constructor, and no
 * bindable variable is declared here.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UIImageView;

public abstract class LayoutSimpleTheaterItemTopBinding extends ViewDataBinding {
  @NonNull
  public final UIConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final UIImageView coverImage;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView titleText;

  /**
   * The fields are final and assigned only here, so a binding keeps the same view objects for its
   * whole lifetime; _localFieldCount tells the base class how many observer slots to reserve.
   */
  public LayoutSimpleTheaterItemTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIConstraintLayout clTop, ConstraintLayout rootLayout, UIImageView coverImage,
      LinearLayoutCompat container, TextView descText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.container = container;
    this.descText = descText;
    this.titleText = titleText;
  }

  @NonNull
  public static LayoutSimpleTheaterItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSimpleTheaterItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no layout params
    // from a parent until the caller adds it somewhere.
    return ViewDataBinding.<LayoutSimpleTheaterItemTopBinding>inflateInternal(inflater, R.layout.layout_simple_theater_item_top, null, false, component);
  }

  @NonNull
  public static LayoutSimpleTheaterItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return bind(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSimpleTheaterItemTopBinding bind(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload inflates rather than binding an existing view, and the three-argument inflate
    // relies on it.
    return ViewDataBinding.<LayoutSimpleTheaterItemTopBinding>inflateInternal(inflater, R.layout.layout_simple_theater_item_top, root, attachToRoot, component);
  }

  public static LayoutSimpleTheaterItemTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSimpleTheaterItemTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout, since the lookup is keyed by
    // that layout id.
    return (LayoutSimpleTheaterItemTopBinding)bind(component, view, R.layout.layout_simple_theater_item_top);
  }
}

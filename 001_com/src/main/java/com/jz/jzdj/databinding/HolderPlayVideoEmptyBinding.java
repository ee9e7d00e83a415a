/*
 * Declares the binding for the holder_play_video_empty layout. It exposes the layout's FrameLayout
 * and ConstraintLayout, with static factories that either inflate the layout or bind a view that
 * is already inflated. Every factory reaches ViewDataBinding with the layout id, and the overloads
 * without a component use DataBindingUtil's default component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

@SuppressWarnings("deprecation")
public abstract class HolderPlayVideoEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The local field count is passed to the base class, and the two views are stored as given.
   */
  public HolderPlayVideoEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ConstraintLayout constraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.constraintLayout = constraintLayout;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static HolderPlayVideoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the component overload.
   */
  @NonNull
  public static HolderPlayVideoEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderPlayVideoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderPlayVideoEmptyBinding>inflateInternal(inflater, R.layout.holder_play_video_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HolderPlayVideoEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderPlayVideoEmptyBinding>inflateInternal(inflater, R.layout.holder_play_video_empty, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout with the default component, and returns the
   * result cast to this abstract type.
   */
  public static HolderPlayVideoEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderPlayVideoEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderPlayVideoEmptyBinding) ViewDataBinding.bind(component, view, R.layout.holder_play_video_empty);
  }
}

/*
 * Typed data binding for the holder_play_video_recommend_ad layout, exposing its image and its
 * container as final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, and both bind overloads end in the base class's bind followed by a cast. The
 * one-argument forms fill in DataBindingUtil's default component. The class is abstract, so the
 * object returned is a concrete subclass supplied by the data binding runtime.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public abstract class HolderPlayVideoRecommendAdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView adImage;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Takes views already found in the inflated hierarchy and stores each once; the component and
   * local field count go to the base class unchanged.
   */
  public HolderPlayVideoRecommendAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView adImage, FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.adContainer = adContainer;
  }

  @NonNull
  public static HolderPlayVideoRecommendAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderPlayVideoRecommendAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderPlayVideoRecommendAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<HolderPlayVideoRecommendAdBinding>inflateInternal(inflater, R.layout.holder_play_video_recommend_ad, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HolderPlayVideoRecommendAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null root and attachToRoot false, so the returned root view has no
    // parent and the caller must add it.
    return ViewDataBinding.<HolderPlayVideoRecommendAdBinding>inflateInternal(inflater, R.layout.holder_play_video_recommend_ad, null, false, component);
  }

  public static HolderPlayVideoRecommendAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderPlayVideoRecommendAdBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout; the base result is narrowed to this type
    // by the cast.
    return (HolderPlayVideoRecommendAdBinding)bind(component, view, R.layout.holder_play_video_recommend_ad);
  }
}

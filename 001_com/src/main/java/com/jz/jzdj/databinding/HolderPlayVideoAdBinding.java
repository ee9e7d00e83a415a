/*
 * Declares the views of a video-ad item: a close button, an ad label, a frame for ad content and
 * the root ConstraintLayout. It also declares a bindable ShortVideoViewModel that is set through
 * an abstract setter. Static factories bind an existing view or inflate
 * R.layout.holder_play_video_ad. The overloads without a component pass DataBindingUtil's default
 * one to the deprecated overloads, which cast the base-class result to this type.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;
import com.jz.xydj.R;

public abstract class HolderPlayVideoAdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnCloseFendeLin;

  /**
   * Holds the ad content; the subclass takes it from the view with id cl_container.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvAd;

  /**
   * Holds the last model given to setViewModel, and the implementing class decides whether storing
   * it refreshes any view.
   */
  @Bindable
  public ShortVideoViewModel mViewModel;

  /**
   * Argument order differs from field order: btnCloseFendeLin, tvAd, adContainer, rootLayout.
   * Positional callers must follow this list.
   */
  public HolderPlayVideoAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnCloseFendeLin, AppCompatTextView tvAd, FrameLayout adContainer,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseFendeLin = btnCloseFendeLin;
    this.tvAd = tvAd;
    this.adContainer = adContainer;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable ShortVideoViewModel viewModel);

  /**
   * Binds an existing view from this layout using the default component.
   */
  public static HolderPlayVideoAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderPlayVideoAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderPlayVideoAdBinding)bind(component, view, R.layout.holder_play_video_ad);
  }

  @NonNull
  public static HolderPlayVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates against the given parent and attaches the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderPlayVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderPlayVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HolderPlayVideoAdBinding)inflateInternal(inflater, R.layout.holder_play_video_ad, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HolderPlayVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates a detached view, which is what the single-argument
    // inflate relies on.
    return (HolderPlayVideoAdBinding)inflateInternal(inflater, R.layout.holder_play_video_ad, null, false, component);
  }
}

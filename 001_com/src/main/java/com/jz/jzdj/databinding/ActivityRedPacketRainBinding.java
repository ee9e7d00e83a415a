/*
 * Binding base for the red packet rain layout. It stores fifteen views from the layout and the
 * view model, declares setViewModel for a subclass to implement, and provides bind and inflate
 * entry points tied to R.layout.activity_red_packet_rain. Callers obtain a binding through the
 * static methods, then hand it the view model.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jz.jzdj.ui.activity.redPacketRain.model.RedPacketRainViewModel;
import com.jz.jzdj.ui.view.StatusBarPlaceHolder;
import com.jz.jzdj.ui.view.redPacketRain.RedPacketRainView;
import com.jz.xydj.R;

public abstract class ActivityRedPacketRainBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvCountdown;

  /**
   * Lottie view that plays the layout's animation.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatTextView tvHint;

  @NonNull
  public final AppCompatImageView ivRedPacket;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clRain;

  /**
   * Custom view from the red packet rain widget package.
   */
  @NonNull
  public final RedPacketRainView rainView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView ivRule;

  @NonNull
  public final StatusBarPlaceHolder statusBar;

  @NonNull
  public final AppCompatImageView ivRight;

  @Bindable
  public RedPacketRainViewModel mViewModel;

  /**
   * Stores each view passed in; the subclass must supply them in this parameter order.
   */
  public ActivityRedPacketRainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBg, AppCompatImageView ivClose, AppCompatTextView tvTitle,
      AppCompatTextView tvCountdown, LottieAnimationView animationView,
      ConstraintLayout clContent, AppCompatTextView tvHint, AppCompatImageView ivRedPacket,
      ConstraintLayout clBottom, ConstraintLayout clRain, RedPacketRainView rainView,
      ConstraintLayout clTop, AppCompatImageView ivRule, StatusBarPlaceHolder statusBar,
      AppCompatImageView ivRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvCountdown = tvCountdown;
    this.animationView = animationView;
    this.clContent = clContent;
    this.tvHint = tvHint;
    this.ivRedPacket = ivRedPacket;
    this.clBottom = clBottom;
    this.clRain = clRain;
    this.rainView = rainView;
    this.clTop = clTop;
    this.ivRule = ivRule;
    this.statusBar = statusBar;
    this.ivRight = ivRight;
  }

  /**
   * Left to the subclass, which decides how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable RedPacketRainViewModel viewModel);

  public static ActivityRedPacketRainBinding bind(@NonNull View view) {
    // Binds with the default data binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedPacketRainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Resolves the binding for a view of the red packet rain layout and casts it to this type.
    return (ActivityRedPacketRainBinding)bind(bindingComponent, view, R.layout.activity_red_packet_rain);
  }

  @NonNull
  public static ActivityRedPacketRainBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRedPacketRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRedPacketRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root is not attached and no parent layout params are applied.
    return (ActivityRedPacketRainBinding)inflateInternal(inflater, R.layout.activity_red_packet_rain, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityRedPacketRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated root is added to root.
    return (ActivityRedPacketRainBinding)inflateInternal(inflater, R.layout.activity_red_packet_rain, root, attachToRoot, bindingComponent);
  }
}

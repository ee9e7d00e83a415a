/*
 * Exposes the fifteen views of the welfare_circle layout: several ConstraintLayout groups holding
 * icons, texts, a Lottie animation and a CircularProgressView. The constructor stores each view
 * once. The static factories reach it only through ViewDataBinding, keyed by the welfare_circle
 * layout id. Callers either inflate a fresh tree or bind one already inflated. In both cases
 * DataBindingUtil's default component is supplied unless the caller passes one to a deprecated
 * overload.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jz.jzdj.ui.view.CircularProgressView;
import com.jz.xydj.R;

public abstract class WelfareCircleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout rewardLayout;

  @NonNull
  public final ImageView rewardIcon;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final ImageView progressIcon;

  @NonNull
  public final TextView timeText;

  /**
   * The binding only holds the LottieAnimationView; nothing here starts, stops or loads an
   * animation.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final ConstraintLayout bonusLayout;

  @NonNull
  public final ConstraintLayout labelLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView hintText;

  public WelfareCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, ConstraintLayout rewardLayout, ImageView rewardIcon,
      ConstraintLayout progressLayout, ImageView progressIcon, TextView timeText,
      LottieAnimationView animationView, ImageView checkIcon, CircularProgressView progressView,
      ConstraintLayout bonusLayout, ConstraintLayout labelLayout, TextView titleText,
      TextView dayText, TextView amountText, TextView hintText) {
    // _localFieldCount is passed through unchanged; this class declares no bindable variable of
    // its own, so the superclass does any tracking it implies.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.rewardLayout = rewardLayout;
    this.rewardIcon = rewardIcon;
    this.progressLayout = progressLayout;
    this.progressIcon = progressIcon;
    this.timeText = timeText;
    this.animationView = animationView;
    this.checkIcon = checkIcon;
    this.progressView = progressView;
    this.bonusLayout = bonusLayout;
    this.labelLayout = labelLayout;
    this.titleText = titleText;
    this.dayText = dayText;
    this.amountText = amountText;
    this.hintText = hintText;
  }

  @NonNull
  public static WelfareCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with a null root and attachToRoot
    // false, giving a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WelfareCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets LayoutInflater derive layout params for the circle's root from that
    // parent, whether or not it is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WelfareCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WelfareCircleBinding>inflateInternal(inflater, R.layout.welfare_circle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WelfareCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout id as the four-argument form, with the parent fixed to null and attachment off.
    return ViewDataBinding.<WelfareCircleBinding>inflateInternal(inflater, R.layout.welfare_circle, null, false, component);
  }

  public static WelfareCircleBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating; the view must have been inflated from
    // welfare_circle for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WelfareCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // If ViewDataBinding returns a binding of another type for this view, the cast throws
    // ClassCastException; a null result is returned as null.
    return (WelfareCircleBinding)bind(component, view, R.layout.welfare_circle);
  }
}

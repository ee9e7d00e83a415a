/*
 * Gives typed access to the two views of the dialog_swipe_left layout, a Lottie animation and a
 * hint text, and offers static factories to create a binding for it. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent(). The overloads that take one inflate through
 * inflateInternal, or bind to an existing view, using this layout's id.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jz.xydj.R;

/**
 * Abstract; the runtime returns the subclass for dialog_swipe_left, whose constructor supplies
 * both views.
 */
public abstract class DialogSwipeLeftBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView hintText;

  /**
   * Only stores the views; nothing here starts, stops or loads an animation on animationView.
   */
  public DialogSwipeLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.hintText = hintText;
  }

  @NonNull
  public static DialogSwipeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSwipeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_swipe_left, null, false, component);
  }

  @NonNull
  public static DialogSwipeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSwipeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_swipe_left, root, attachToRoot, component);
  }

  /**
   * For a view already built from dialog_swipe_left; the layout id passed on picks the concrete
   * binding.
   */
  public static DialogSwipeLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSwipeLeftBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogSwipeLeftBinding)bind(component, view, R.layout.dialog_swipe_left);
  }
}

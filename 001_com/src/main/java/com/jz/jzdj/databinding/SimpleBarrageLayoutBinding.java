/*
 * Declares the base binding for a layout with an image, a text view and a divider. It also holds
 * two boxed Boolean variables, barrage visibility and turn-on state, for the subclass to bind. The
 * static factories create or attach it through ViewDataBinding, using DataBindingUtil's default
 * component unless one is passed.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public abstract class SimpleBarrageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * No getter or setter is declared in this class, so writing this field directly marks nothing
   * for rebind.
   */
  @Bindable
  public Boolean mBarrageVisible;

  /**
   * Boxed like mBarrageVisible, so it is null until assigned.
   */
  @Bindable
  public Boolean mBarrageTurnOn;

  /**
   * The view parameters come in a different order from the fields: image, text, then divider.
   */
  public SimpleBarrageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatTextView textView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
    this.dividerView = dividerView;
  }

  @NonNull
  public static SimpleBarrageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimpleBarrageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleBarrageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view is returned detached.
    return (SimpleBarrageLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.simple_barrage_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SimpleBarrageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root.
    return (SimpleBarrageLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.simple_barrage_layout, root, attachToRoot, component);
  }

  public static SimpleBarrageLayoutBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static SimpleBarrageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SimpleBarrageLayoutBinding)ViewDataBinding.bind(component, view, R.layout.simple_barrage_layout);
  }
}

/*
 * Holds the root FrameLayout of the fragment_theater_book layout and offers static inflate and
 * bind entry points for that layout. It declares no bindable variable, so once inflated the
 * binding only exposes rootFrame. Every overload ends in ViewDataBinding.inflateInternal or the
 * base bind with R.layout.fragment_theater_book, and uses the default component unless one is
 * given.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public abstract class FragmentTheaterBookBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  /**
   * _localFieldCount reserves observer slots in the base class; rootFrame is the only view this
   * binding keeps.
   */
  public FragmentTheaterBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
  }

  @NonNull
  public static FragmentTheaterBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the component overload with the default
   * component.
   */
  @NonNull
  public static FragmentTheaterBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTheaterBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads funnel here or to the parentless variant, with the layout id fixed.
    return ViewDataBinding.<FragmentTheaterBookBinding>inflateInternal(inflater, R.layout.fragment_theater_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTheaterBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTheaterBookBinding>inflateInternal(inflater, R.layout.fragment_theater_book, null, false, component);
  }

  public static FragmentTheaterBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from fragment_theater_book.
   */
  @Deprecated
  public static FragmentTheaterBookBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTheaterBookBinding)bind(component, view, R.layout.fragment_theater_book);
  }
}

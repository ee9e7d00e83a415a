/*
 * Binding for the collect layout, exposing a ViewPager2 and two text views; it declares no
 * bindable variables. Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.fragment_collect. The shorter ones fill in the default component or a null parent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.jz.xydj.R;

public abstract class FragmentCollectBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TextView secondText;

  /**
   * Argument order (pager, firstText, secondText) is what the subclass casts from bindings slots
   * 3, 2 and 1, so keep both in step.
   */
  public FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the caller adds the root
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, null, false, component);
  }

  public static FragmentCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the library builds for this view and layout id.
    return (FragmentCollectBinding)bind(component, view, R.layout.fragment_collect);
  }
}

/*
 * Declares the data-binding class for the bottom recommendation popup layout, exposing its two
 * text views. The non-deprecated `inflate` and `bind` overloads fill in `DataBindingUtil`'s
 * default binding component. They then delegate to the deprecated overloads, which pass the layout
 * id to `ViewDataBinding`'s inflate and bind helpers.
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

import com.jz.xydj.R;

/**
 * Concrete instances are built by the data binding library through `inflate` or `bind`, never with
 * `new` on this abstract type.
 */
public abstract class PopupBottomRecommandTheaterBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public PopupBottomRecommandTheaterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static PopupBottomRecommandTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupBottomRecommandTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // This path uses a null parent and attach set to false, so the root has no layout parent when
    // it is returned.
    return ViewDataBinding.<PopupBottomRecommandTheaterBinding>inflateInternal(inflater, R.layout.popup_bottom_recommand_theater, null, false, _bindingComponent);
  }

  @NonNull
  public static PopupBottomRecommandTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupBottomRecommandTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // When `attachToRoot` is true, the inflated view is added to `root` as well as being wrapped
    // by the binding.
    return ViewDataBinding.<PopupBottomRecommandTheaterBinding>inflateInternal(inflater, R.layout.popup_bottom_recommand_theater, root, attachToRoot, _bindingComponent);
  }

  public static PopupBottomRecommandTheaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBottomRecommandTheaterBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast relies on the view having been inflated from `popup_bottom_recommand_theater`, the
    // layout id passed here.
    return (PopupBottomRecommandTheaterBinding)bind(_bindingComponent, view, R.layout.popup_bottom_recommand_theater);
  }
}

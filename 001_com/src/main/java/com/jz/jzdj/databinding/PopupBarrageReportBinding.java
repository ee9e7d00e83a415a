/*
 * Declares the data-binding class for the barrage report popup layout, exposing two images and a
 * text view. The static `inflate` and `bind` methods pass the default binding component into the
 * deprecated overloads, which take an explicit component. Those overloads hand the layout id to
 * the `ViewDataBinding` helpers, which construct the concrete binding subclass.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

/**
 * The class is abstract, so instances come only from `inflate` or `bind`, which create the
 * concrete binding through the data binding library.
 */
public abstract class PopupBarrageReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView textView;

  public PopupBarrageReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.textView = textView;
  }

  @NonNull
  public static PopupBarrageReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupBarrageReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The layout is inflated with no parent and is not attached, so the returned binding's root
    // stands alone until the caller adds it somewhere.
    return ViewDataBinding.<PopupBarrageReportBinding>inflateInternal(inflater, R.layout.popup_barrage_report, null, false, _bindingComponent);
  }

  @NonNull
  public static PopupBarrageReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupBarrageReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<PopupBarrageReportBinding>inflateInternal(inflater, R.layout.popup_barrage_report, root, attachToRoot, _bindingComponent);
  }

  public static PopupBarrageReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupBarrageReportBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The library looks up the binding for this layout id and returns it as a general
    // `ViewDataBinding`, which is why the cast is needed.
    return (PopupBarrageReportBinding)bind(_bindingComponent, view, R.layout.popup_barrage_report);
  }
}

/*
 * Declares the data-binding class for the top message popup container, whose one named view is a
 * `ShadowCardView`. Callers reach it through `inflate` or `bind`. The overloads without a
 * component pass `DataBindingUtil`'s default component on to the deprecated overloads, which call
 * `ViewDataBinding`'s helpers with the `popup_top_msg_container` layout id.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.ui.view.ShadowCardView;
import com.jz.xydj.R;

/**
 * Only the `ShadowCardView` is exposed as a field. Any other views in the layout must be reached
 * through the root.
 */
public abstract class PopupTopMsgContainerBinding extends ViewDataBinding {
  @NonNull
  public final ShadowCardView shadowCard;

  public PopupTopMsgContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowCardView shadowCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowCard = shadowCard;
  }

  @NonNull
  public static PopupTopMsgContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupTopMsgContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The layout is inflated without a parent, so layout parameters that depend on a parent are
    // not applied at inflation.
    return ViewDataBinding.<PopupTopMsgContainerBinding>inflateInternal(inflater, R.layout.popup_top_msg_container, null, false, _bindingComponent);
  }

  @NonNull
  public static PopupTopMsgContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupTopMsgContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // Every inflate overload passes the same layout id, so all of them produce the same binding
    // type.
    return ViewDataBinding.<PopupTopMsgContainerBinding>inflateInternal(inflater, R.layout.popup_top_msg_container, root, attachToRoot, _bindingComponent);
  }

  public static PopupTopMsgContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupTopMsgContainerBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binding an existing view does not inflate anything. It wraps the view already given.
    return (PopupTopMsgContainerBinding)bind(_bindingComponent, view, R.layout.popup_top_msg_container);
  }
}

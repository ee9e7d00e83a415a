/*
 * Holds typed references to the empty-state layout's title, icon and text views and offers static
 * inflate and bind entry points for it. Every inflate overload ends in inflateInternal with the
 * same layout resource, and bind attaches to an already inflated view, so callers get a binding
 * whichever way the view was created.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public abstract class StatusLayoutEmptyCommonItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emptyTitle;

  @NonNull
  public final AppCompatImageView emptyIcon;

  @NonNull
  public final AppCompatTextView emptyText;

  public StatusLayoutEmptyCommonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView emptyTitle, AppCompatImageView emptyIcon, AppCompatTextView emptyText) {
    // The local field count is passed through so the base class can size its observer slots; the
    // view arguments come from the subclass's mapped bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyTitle = emptyTitle;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
  }

  @NonNull
  public static StatusLayoutEmptyCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, so the result is the same as calling the
    // deprecated overload with it directly.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusLayoutEmptyCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned detached and its layout
    // params are not taken from any parent.
    return ViewDataBinding.<StatusLayoutEmptyCommonItemBinding>inflateInternal(inflater, R.layout.status_layout_empty_common_item, null, false, component);
  }

  @NonNull
  public static StatusLayoutEmptyCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatusLayoutEmptyCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here a parent may be given, so layout params come from it, and the view is added to it only
    // when attachToRoot is true.
    return ViewDataBinding.<StatusLayoutEmptyCommonItemBinding>inflateInternal(inflater, R.layout.status_layout_empty_common_item, root, attachToRoot, component);
  }

  public static StatusLayoutEmptyCommonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatusLayoutEmptyCommonItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind does not inflate; it attaches to a view already inflated from this layout, and the cast
    // relies on that view coming from the same layout.
    return (StatusLayoutEmptyCommonItemBinding)bind(component, view, R.layout.status_layout_empty_common_item);
  }
}

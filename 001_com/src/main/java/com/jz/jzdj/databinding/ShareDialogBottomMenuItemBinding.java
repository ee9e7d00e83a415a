/*
 * Declares the binding base for a layout that shows a ShareBottomItem, holding iconView and the
 * item; the subclass keeps the text view itself. Factory overloads without a component use
 * DataBindingUtil's default one, and all target share_dialog_bottom_menu_item through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ui.share.ShareBottomItem;

import com.jz.xydj.R;

public abstract class ShareDialogBottomMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  /**
   * This class declares no getItem or abstract setItem, so callers reach the setter through the
   * subclass or setVariable.
   */
  @Bindable
  public ShareBottomItem mItem;

  public ShareDialogBottomMenuItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iconView) {
    // The subclass passes 0 here, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
  }

  @NonNull
  public static ShareDialogBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShareDialogBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareDialogBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view.
    return (ShareDialogBottomMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_dialog_bottom_menu_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ShareDialogBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShareDialogBottomMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.share_dialog_bottom_menu_item, root, attachToRoot, component);
  }

  public static ShareDialogBottomMenuItemBinding bind(@NonNull View view) {
    // Binds to a view that already exists rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static ShareDialogBottomMenuItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ShareDialogBottomMenuItemBinding)ViewDataBinding.bind(component, view, R.layout.share_dialog_bottom_menu_item);
  }
}

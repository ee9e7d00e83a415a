/*
 * Gives typed access to the two text views of the dialog_permission_alert layout and provides
 * factories that either bind an existing view or inflate the layout. Each plain bind or inflate
 * call forwards to a deprecated variant using the default binding component. That variant calls
 * the ViewDataBinding helpers with this layout's id and casts the result to this type.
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

public abstract class DialogPermissionAlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  public DialogPermissionAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public static DialogPermissionAlertBinding bind(@NonNull View view) {
    // The lookup is keyed by the dialog_permission_alert layout id, so view should be the root of
    // that layout.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionAlertBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (DialogPermissionAlertBinding) bind(component, view, R.layout.dialog_permission_alert);
  }

  @NonNull
  @Deprecated
  public static DialogPermissionAlertBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (DialogPermissionAlertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission_alert, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPermissionAlertBinding inflateStandalone(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root comes back detached. The layout_
    // attributes on its root are not resolved against any parent.
    return (DialogPermissionAlertBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_permission_alert, null, false, component);
  }

  @NonNull
  public static DialogPermissionAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new view is added to root. The binding is returned in either
    // case.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Exposes the two TextViews of the permission-tips dialog layout as fields and offers two ways to
 * get such a binding. inflate builds the views from the layout, and bind wraps a view that is
 * already inflated. Both go through the default binding component and, through the module's
 * mapper, end in DialogCommonPermissionTipsBindingImpl.
 */
package com.lib.base_module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.base_module.R;

/**
 * Holds the views in R.layout.dialog_common_permission_tips that have an id.
 */
public abstract class DialogCommonPermissionTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  public DialogCommonPermissionTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tip, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tip = tip;
    this.title = title;
  }

  @NonNull
  public static DialogCommonPermissionTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only matters with a non-null root; otherwise the views are built but not added
    // to any parent.
    return ViewDataBinding.<DialogCommonPermissionTipsBinding>inflateInternal(inflater, R.layout.dialog_common_permission_tips, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent's layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  public static DialogCommonPermissionTipsBinding bind(@NonNull View view) {
    return (DialogCommonPermissionTipsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_common_permission_tips);
  }
}

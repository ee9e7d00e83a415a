/*
 * Exposes the four TextViews of the permission-reject dialog layout as fields: cancel, ok, tip and
 * title. inflate builds the views from the layout, and bind wraps a view that is already inflated.
 * Both use the default binding component, and for this layout the module's mapper answers with
 * DialogCommonPermisstionRejectBindingImpl once the root tag matches.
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
 * Holds the views in R.layout.dialog_common_permisstion_reject that have an id.
 */
public abstract class DialogCommonPermisstionRejectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  public DialogCommonPermisstionRejectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvOk, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommonPermisstionRejectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating and binding happen in one call; the views are added to root only when attachToRoot
    // is true and root is not null.
    return ViewDataBinding.<DialogCommonPermisstionRejectBinding>inflateInternal(inflater, R.layout.dialog_common_permisstion_reject, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonPermisstionRejectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  public static DialogCommonPermisstionRejectBinding bind(@NonNull View view) {
    // The cast works on the mapper's answer for this layout id, so the view has to come from this
    // same layout.
    return (DialogCommonPermisstionRejectBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_common_permisstion_reject);
  }
}

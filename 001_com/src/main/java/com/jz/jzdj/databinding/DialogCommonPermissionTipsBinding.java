/*
 * Gives typed access to the single TextView tip of R.layout.dialog_common_permission_tips. A
 * subclass finds that view and passes it to the constructor, which stores it once in a final
 * field. The inflate overloads end in inflateInternal with this layout id. The bind overloads wrap
 * an existing view. Calls without a component use DataBindingUtil.getDefaultComponent.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

import android.widget.TextView;

public abstract class DialogCommonPermissionTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tip;

  /**
   * _localFieldCount goes to the parent to size its table of observed fields; tip must already be
   * found in the tree.
   */
  protected DialogCommonPermissionTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tip = tip;
  }

  @NonNull
  public static DialogCommonPermissionTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonPermissionTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root lends its layout params, and attachToRoot true also adds the view to root.
    return ViewDataBinding.<DialogCommonPermissionTipsBinding>inflateInternal(inflater, R.layout.dialog_common_permission_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonPermissionTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false give a detached view with no parent layout params.
    return ViewDataBinding.<DialogCommonPermissionTipsBinding>inflateInternal(inflater, R.layout.dialog_common_permission_tips, null, false, component);
  }

  public static DialogCommonPermissionTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonPermissionTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the binding already stored on the view, or builds one for this layout; the cast
    // assumes it is of this type.
    return (DialogCommonPermissionTipsBinding)bind(component, view, R.layout.dialog_common_permission_tips);
  }
}

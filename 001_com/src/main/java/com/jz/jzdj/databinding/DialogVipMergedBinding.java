/*
 * Exposes three typed views of a small dialog layout, and gives callers static ways to inflate
 * that layout or bind to a view already inflated from it. A concrete subclass locates the views
 * and passes them to the protected constructor, which stores them in final fields. All overloads
 * route to ViewDataBinding with the layout id fixed here. The overloads without a component fall
 * back to DataBindingUtil's default component through the deprecated ones.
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

import android.widget.ImageView;
import android.widget.TextView;

public abstract class DialogVipMergedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvValidDate;

  protected DialogVipMergedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose,
      TextView btnConfirm,
      TextView tvValidDate) {
    // The local field count goes to the parent, which sizes its observed-field table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.tvValidDate = tvValidDate;
  }

  @NonNull
  public static DialogVipMergedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: inflate(inflater, parent, true) inflates the layout and adds the result to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipMergedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipMergedBinding>inflateInternal(inflater, R.layout.dialog_vip_merged, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipMergedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the overload below inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipMergedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVipMergedBinding>inflateInternal(inflater, R.layout.dialog_vip_merged, null, false, component);
  }

  public static DialogVipMergedBinding bind(@NonNull View view) {
    // The view must come from this layout, since the library selects the binding by its layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipMergedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library built this type's binding for the given layout id.
    return (DialogVipMergedBinding)bind(component, view, R.layout.dialog_vip_merged);
  }
}

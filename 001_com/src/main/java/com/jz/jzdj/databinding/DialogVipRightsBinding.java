/*
 * Gives typed access to a close image, a RecyclerView and a confirm text of one dialog layout,
 * together with static inflate and bind entry points for that layout. A subclass resolves the
 * three views and passes them to the protected constructor, which stores them once. Every overload
 * reaches ViewDataBinding with this layout id. The overloads without a component use
 * DataBindingUtil's default component by delegating to the deprecated variants.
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
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogVipRightsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * The RecyclerView is only stored here; its adapter and layout manager are set outside this
   * class.
   */
  @NonNull
  public final RecyclerView rvRights;

  @NonNull
  public final TextView tvOk;

  protected DialogVipRightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      RecyclerView rvRights,
      TextView tvOk) {
    // The parent sizes its observed-field storage from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvRights = rvRights;
    this.tvOk = tvOk;
  }

  @NonNull
  public static DialogVipRightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) builds the view with parent's layout params but
    // leaves adding it to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipRightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipRightsBinding>inflateInternal(inflater, R.layout.dialog_vip_rights, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVipRightsBinding inflate(@NonNull LayoutInflater inflater) {
    // This variant has no parent, so it ends in a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVipRightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogVipRightsBinding>inflateInternal(inflater, R.layout.dialog_vip_rights, null, false, component);
  }

  public static DialogVipRightsBinding bind(@NonNull View view) {
    // The view must have been inflated from this layout for the lookup by layout id to produce
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipRightsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library mapping this layout id to this binding type.
    return (DialogVipRightsBinding)bind(component, view, R.layout.dialog_vip_rights);
  }
}

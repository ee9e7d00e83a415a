/*
 * Declares the binding for one reserved-item row: the ConstraintLayout that holds its content, a
 * cancel TextView, and a bindable MineAppointmentItemVM. Its factories inflate
 * R.layout.item_mine_appointment or wrap an existing view, and return the registered
 * implementation. The setter is abstract.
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

/**
 * Base binding for the item_mine_appointment layout: one reserved theater.
 */
public abstract class ItemMineAppointmentBinding extends ViewDataBinding {
  /**
   * This is the row's content container. The image and texts inside it are held privately by the
   * implementation, not here.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemContent;

  /**
   * The implementation's executeBindings does not touch this view.
   */
  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * Null until setVm runs. It supplies the image URL, title and description to the implementation.
   */
  @Bindable
  protected com.jz.jzdj.data.vm.MineAppointmentItemVM mVm;

  protected ItemMineAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout itemContent, android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContent = itemContent;
    this.tvCancel = tvCancel;
  }

  public abstract void setVm(@Nullable com.jz.jzdj.data.vm.MineAppointmentItemVM vm);

  @Nullable
  public com.jz.jzdj.data.vm.MineAppointmentItemVM getVm() {
    return mVm;
  }

  @NonNull
  public static ItemMineAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Overload that uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the row to root now and only using root's layout
    // parameters.
    return ViewDataBinding.<ItemMineAppointmentBinding>inflateInternal(inflater, R.layout.item_mine_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemMineAppointmentBinding>inflateInternal(inflater, R.layout.item_mine_appointment, null, false, component);
  }

  public static ItemMineAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineAppointmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, and a view from any other layout fails the
    // cast.
    return (ItemMineAppointmentBinding)bind(component, view, R.layout.item_mine_appointment);
  }
}

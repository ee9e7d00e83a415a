/*
 * Declares the binding type for the item_theater_sub_tab_in_filter_dialog layout, which holds a
 * SecondaryCateItem view model and offers static bind and inflate entry points. Each entry point
 * without a component argument passes DataBindingUtil.getDefaultComponent() to a deprecated
 * overload. That overload calls the ViewDataBinding helpers with this layout id and casts the
 * result, and the concrete subclass does the view wiring.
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

import app.theater.tablist.SecondaryCateItem;

import com.jz.xydj.R;

public abstract class ItemTheaterSubTabInFilterDialogBinding extends ViewDataBinding {
  /**
   * Holds the last model passed to setViewModel. Assigning the field directly does not mark the
   * binding dirty, so the views refresh only through the setter.
   */
  @Bindable
  public SecondaryCateItem mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the implementation
   * passes 1, for the isSelected LiveData.
   */
  public ItemTheaterSubTabInFilterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemTheaterSubTabInFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTheaterSubTabInFilterDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTheaterSubTabInFilterDialogBinding)bind(component, view, R.layout.item_theater_sub_tab_in_filter_dialog);
  }

  @NonNull
  public static ItemTheaterSubTabInFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterSubTabInFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterSubTabInFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTheaterSubTabInFilterDialogBinding)inflateInternal(inflater, R.layout.item_theater_sub_tab_in_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTheaterSubTabInFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTheaterSubTabInFilterDialogBinding)inflateInternal(inflater, R.layout.item_theater_sub_tab_in_filter_dialog, null, false, component);
  }

  /**
   * Implemented to store the model, mark it dirty and schedule a rebind. A null model is accepted
   * and makes every bound value null.
   */
  public abstract void setViewModel(@Nullable SecondaryCateItem viewModel);
}

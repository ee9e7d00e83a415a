/*
 * Declares the binding type for the item_theater_sub_tab_title_in_filter_dialog layout, with a
 * CateTitleItem view model. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which call the ViewDataBinding
 * helpers with this layout id and cast to this type. The subclass fills in the view wiring.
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

import app.theater.tablist.CateTitleItem;

import com.jz.xydj.R;

public abstract class ItemTheaterSubTabTitleInFilterDialogBinding extends ViewDataBinding {
  /**
   * Only setViewModel marks the binding dirty; writing this field directly leaves the displayed
   * title unchanged until something else triggers a rebind.
   */
  @Bindable
  public CateTitleItem mViewModel;

  public ItemTheaterSubTabTitleInFilterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemTheaterSubTabTitleInFilterDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTheaterSubTabTitleInFilterDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTheaterSubTabTitleInFilterDialogBinding)bind(component, view, R.layout.item_theater_sub_tab_title_in_filter_dialog);
  }

  @NonNull
  public static ItemTheaterSubTabTitleInFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterSubTabTitleInFilterDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemTheaterSubTabTitleInFilterDialogBinding)inflateInternal(inflater, R.layout.item_theater_sub_tab_title_in_filter_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTheaterSubTabTitleInFilterDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the
    // returned root view itself.
    return (ItemTheaterSubTabTitleInFilterDialogBinding)inflateInternal(inflater, R.layout.item_theater_sub_tab_title_in_filter_dialog, null, false, component);
  }

  @NonNull
  public static ItemTheaterSubTabTitleInFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null model is allowed and binds a null title.
   */
  public abstract void setViewModel(@Nullable CateTitleItem viewModel);
}

/*
 * Holds typed references to the four views of the item_theater_num_chose_num_dialog layout, plus
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Each plain bind or inflate overload passes DataBindingUtil's default component to a
 * component-taking variant. That variant calls the ViewDataBinding helper with this layout's id
 * and casts the result to this type. No variables are declared, so the binding only exposes views.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public abstract class ItemTheaterNumChoseNumDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final ConstraintLayout rlItem;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ImageView ivTag;

  /**
   * The views arrive already resolved from the subclass's mapped array, and _localFieldCount is
   * the number of observed fields, which the subclass passes as 0.
   */
  public ItemTheaterNumChoseNumDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLook, ConstraintLayout rlItem, TextView tvNum,
      ImageView ivTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLook = ivLook;
    this.rlItem = rlItem;
    this.tvNum = tvNum;
    this.ivTag = ivTag;
  }

  public static ItemTheaterNumChoseNumDialogBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTheaterNumChoseNumDialogBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here tells the data binding runtime which binding to build around the
    // given view, and the cast narrows the general ViewDataBinding result.
    return (ItemTheaterNumChoseNumDialogBinding)bind(component, view, R.layout.item_theater_num_chose_num_dialog);
  }

  @Deprecated
  @NonNull
  public static ItemTheaterNumChoseNumDialogBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemTheaterNumChoseNumDialogBinding)inflateInternal(inflater, R.layout.item_theater_num_chose_num_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTheaterNumChoseNumDialogBinding inflateNoParent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root without layout params from a
    // container, so the caller must add it somewhere itself.
    return (ItemTheaterNumChoseNumDialogBinding)inflateInternal(inflater, R.layout.item_theater_num_chose_num_dialog, null, false, component);
  }

  @NonNull
  public static ItemTheaterNumChoseNumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterNumChoseNumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Holds the views of a collected-book list item: a background, a check button, a cover, title and
 * count texts, and the root ConstraintLayout. It also holds the BookCollectItemVM they display.
 * The constructor only stores the view references handed to it. Filling them from the model is
 * left to the subclass's setItem, which is why setItem is abstract while getItem just returns the
 * field. Static inflate overloads create the views from R.layout.layout_mine_book_collect_item,
 * bind wraps an existing view, and each overload defaults the binding component when none is
 * passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

import com.jz.jzdj.data.vm.BookCollectItemVM;

public abstract class LayoutMineBookCollectItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgView;

  @NonNull
  public final ImageView checkBtn;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvNum;

  /**
   * Holds the last model passed to setItem, or null; change it only through setItem so a rebind is
   * scheduled.
   */
  @Bindable
  public BookCollectItemVM mItem;

  /**
   * The argument order must match the casts in the subclass constructor, which takes each view
   * from its slot in the mapped bindings array.
   */
  public LayoutMineBookCollectItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgView, ImageView checkBtn, ConstraintLayout root,
      ImageView ivCover, TextView tvTitle, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.checkBtn = checkBtn;
    this.root = root;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvNum = tvNum;
  }

  @Nullable
  public BookCollectItemVM getItem() {
    return mItem;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules one rebind that refreshes the
   * texts, cover and check-button state together.
   */
  public abstract void setItem(@Nullable BookCollectItemVM item);

  @NonNull
  public static LayoutMineBookCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineBookCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent and attachToRoot false; the caller must attach getRoot()
    // itself.
    return (LayoutMineBookCollectItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_book_collect_item, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutMineBookCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineBookCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutMineBookCollectItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_book_collect_item, root, attachToRoot, bindingComponent);
  }

  public static LayoutMineBookCollectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineBookCollectItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing view inflated from this layout instead of inflating a new one.
    return (LayoutMineBookCollectItemBinding)bind(bindingComponent, view, R.layout.layout_mine_book_collect_item);
  }
}

/*
 * Holds typed references to the six views of the hot grid item layout, among them two UIImageView
 * fields and one UITextView. It provides bind and two inflate factories for layout_hot_grid_item.
 * Each factory goes through the default binding component and casts the result to this abstract
 * type; a subclass supplies the views by calling the constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIImageView;
import com.lib.common.widget.alpha.UITextView;

@SuppressWarnings({
  "ClassWithTooManyFields",
  "ClassWithTooManyMethods"
})
public abstract class LayoutHotGridItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final UIImageView ivCover;

  @NonNull
  public final UIImageView ivNun;

  @NonNull
  public final UITextView tvNum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  public LayoutHotGridItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, UIImageView ivCover, UIImageView ivNun, UITextView tvNum,
      TextView tvState, TextView tvTitle) {
    // No observable fields are registered, so only explicit invalidation schedules a rebind.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.ivCover = ivCover;
    this.ivNun = ivNun;
    this.tvNum = tvNum;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutHotGridItemBinding bind(@NonNull View view) {
    // bind expects a view already inflated from layout_hot_grid_item; the cast throws
    // ClassCastException if the layout id resolves to another binding type.
    return (LayoutHotGridItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_hot_grid_item);
  }

  @NonNull
  public static LayoutHotGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return (LayoutHotGridItemBinding) inflateInternal(inflater, R.layout.layout_hot_grid_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHotGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the returned root has no parent until the caller adds it.
    return (LayoutHotGridItemBinding) inflateInternal(inflater, R.layout.layout_hot_grid_item, null, false, DataBindingUtil.getDefaultComponent());
  }
}

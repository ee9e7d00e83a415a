/*
 * Holds the views of a collected-item row: a check button, an AI icon, a TagImageView cover, and
 * three texts (look count, number and title) inside a root ConstraintLayout. It has no bindable
 * variables, so callers set these views directly through the public final fields. The static
 * inflate overloads create the views from R.layout.layout_mine_collect_item, and bind wraps an
 * existing view. Overloads that lack a binding component use DataBindingUtil's default and then
 * delegate.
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

import com.jz.jzdj.ui.view.TagImageView;
import com.jz.xydj.R;

public abstract class LayoutMineCollectItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBtn;

  @NonNull
  public final ImageView aiIcon;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TagImageView ivCover;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the subclass, which passes bindings[5], [6], [0], [1], [4], [3]
   * and [2] in this sequence; a mismatch would put views in the wrong fields.
   */
  public LayoutMineCollectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkBtn, ImageView aiIcon, ConstraintLayout root, TagImageView ivCover,
      TextView tvLookNum, TextView tvNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBtn = checkBtn;
    this.aiIcon = aiIcon;
    this.root = root;
    this.ivCover = ivCover;
    this.tvLookNum = tvLookNum;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutMineCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false; the caller must add getRoot() to its
    // container.
    return (LayoutMineCollectItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_collect_item, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutMineCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root with attachToRoot false contributes only layout params, and the view stays
    // unattached.
    return (LayoutMineCollectItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_collect_item, root, attachToRoot, bindingComponent);
  }

  public static LayoutMineCollectItemBinding bind(@NonNull View view) {
    // Wraps an existing view using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineCollectItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Uses this layout id so ViewDataBinding returns the binding class for this row.
    return (LayoutMineCollectItemBinding)bind(bindingComponent, view, R.layout.layout_mine_collect_item);
  }
}

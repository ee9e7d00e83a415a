/*
 * Holds the views of a collection list item: background and check button images, a TagImageView
 * cover, and number and title texts inside a root ConstraintLayout. It declares no bindable
 * variables, so callers fill these views directly through the public final fields. The static
 * inflate overloads build the tree from R.layout.layout_mine_collect_collection_item, and bind
 * wraps a view already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent before delegating.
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

public abstract class LayoutMineCollectCollectionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgView;

  @NonNull
  public final ImageView checkBtn;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TagImageView ivCover;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is fixed by the subclass, which passes bindings[2], [5], [0], [1], [4] and
   * [3] in exactly this sequence; reordering either side would put views in the wrong fields.
   */
  public LayoutMineCollectCollectionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgView, ImageView checkBtn, ConstraintLayout root,
      TagImageView ivCover, TextView tvNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.checkBtn = checkBtn;
    this.root = root;
    this.ivCover = ivCover;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutMineCollectCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineCollectCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached until the
    // caller adds it.
    return (LayoutMineCollectCollectionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_collect_collection_item, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutMineCollectCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMineCollectCollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing a root with attachToRoot false only gives the inflated view that root's layout
    // params.
    return (LayoutMineCollectCollectionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_mine_collect_collection_item, root, attachToRoot, bindingComponent);
  }

  public static LayoutMineCollectCollectionItemBinding bind(@NonNull View view) {
    // Forwards with the default binding component so that callers can wrap an existing view
    // without supplying one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineCollectCollectionItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Uses this layout id so ViewDataBinding wraps the view with the binding class for this item.
    return (LayoutMineCollectCollectionItemBinding)bind(bindingComponent, view, R.layout.layout_mine_collect_collection_item);
  }
}

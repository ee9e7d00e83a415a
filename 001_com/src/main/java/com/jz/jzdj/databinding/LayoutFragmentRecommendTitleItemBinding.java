/*
 * Defines the typed view handle for the recommend-title list item. It holds one root
 * ConstraintLayout and a bindable RecommendForYouTitleVM that a subclass pushes into the views.
 * The static inflate overloads build the view tree from
 * R.layout.layout_fragment_recommend_title_item and return the typed binding. The bind overloads
 * wrap a view that already exists. Each overload without a binding component fills in
 * DataBindingUtil.getDefaultComponent and forwards to its longer sibling.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

import app.rewards.RecommendForYouTitleVM;

public abstract class LayoutFragmentRecommendTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Write this only through setRecommendTitle; assigning the field directly skips the dirty-flag
   * update in the subclass, so the views would not refresh.
   */
  @Bindable
  public RecommendForYouTitleVM recommendTitle;

  public LayoutFragmentRecommendTitleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; null is accepted and
   * leads to a null title text.
   */
  public abstract void setRecommendTitle(@Nullable RecommendForYouTitleVM recommendTitle);

  @NonNull
  public static LayoutFragmentRecommendTitleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentRecommendTitleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return (LayoutFragmentRecommendTitleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_fragment_recommend_title_item, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutFragmentRecommendTitleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFragmentRecommendTitleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When root is given but attachToRoot is false, root only supplies layout params and the view
    // is not added to it.
    return (LayoutFragmentRecommendTitleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_fragment_recommend_title_item, root, attachToRoot, bindingComponent);
  }

  public static LayoutFragmentRecommendTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentRecommendTitleItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return (LayoutFragmentRecommendTitleItemBinding)bind(bindingComponent, view, R.layout.layout_fragment_recommend_title_item);
  }
}

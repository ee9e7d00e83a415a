/*
 * Declares the four view references of layout_new_recommend_item, a TagImageView, a LinearLayout
 * and two TextViews, together with the static factories for that layout. The inflate overloads
 * either take a parent and attach flag or inflate detached with no parent. All of them, like bind,
 * go to ViewDataBinding with the same layout resource id, which returns the concrete subclass
 * already holding the views. No bindable variable is declared, so the fields are the only way this
 * class gives access to the views.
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
 * Base binding for the layout_new_recommend_item layout: one recommended theater: cover, name and episode info.
 */
public abstract class LayoutNewRecommendItemBinding extends ViewDataBinding {
  /**
   * The concrete binding casts the found view to this app-specific type, so the layout's view must
   * be a TagImageView.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.TagImageView ivCover;

  @NonNull
  public final android.widget.LinearLayout layoutRoot;

  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Views come in the order the subclass casts them; the two TextViews are adjacent, so tvInfo and
   * tvName could be swapped without a compile error.
   */
  protected LayoutNewRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jz.jzdj.ui.view.TagImageView ivCover,
      android.widget.LinearLayout layoutRoot,
      android.widget.TextView tvInfo,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.layoutRoot = layoutRoot;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutNewRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent gives LayoutParams only; with true the root is added to
    // it as well.
    return ViewDataBinding.<LayoutNewRecommendItemBinding>inflateInternal(inflater, R.layout.layout_new_recommend_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNewRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNewRecommendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root that the caller must attach.
    return ViewDataBinding.<LayoutNewRecommendItemBinding>inflateInternal(inflater, R.layout.layout_new_recommend_item, null, false, component);
  }

  public static LayoutNewRecommendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewRecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind is typed ViewDataBinding, so the result is cast.
    return (LayoutNewRecommendItemBinding)bind(component, view, R.layout.layout_new_recommend_item);
  }
}

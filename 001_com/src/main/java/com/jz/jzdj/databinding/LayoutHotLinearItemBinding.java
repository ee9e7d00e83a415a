/*
 * Presents the seven views of the hot linear item layout as final fields, including a RecyclerView
 * for tags and a text view for the look count. It offers bind and two inflate factories for
 * layout_hot_linear_item. All factories pass the default binding component, and the results are
 * cast to this abstract type, which a subclass builds through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIImageView;

@SuppressWarnings({
  "ClassWithTooManyFields",
  "ClassWithTooManyMethods"
})
public abstract class LayoutHotLinearItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final UIImageView ivCover;

  // A nested list inside the item; this binding sets no adapter or layout manager on it, so the
  // caller must set both.
  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvLookCount;

  public LayoutHotLinearItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, UIImageView ivCover, RecyclerView rvTags, TextView tvNum,
      TextView tvState, TextView tvTitle, TextView tvLookCount) {
    // The 0 tells the base class that no observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.ivCover = ivCover;
    this.rvTags = rvTags;
    this.tvNum = tvNum;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvLookCount = tvLookCount;
  }

  @NonNull
  public static LayoutHotLinearItemBinding bind(@NonNull View view) {
    // bind expects a view that was inflated from layout_hot_linear_item, or the cast fails.
    return (LayoutHotLinearItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_hot_linear_item);
  }

  @NonNull
  public static LayoutHotLinearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null only when attachToRoot is false; a non-null root also supplies layout
    // parameters.
    return (LayoutHotLinearItemBinding) inflateInternal(inflater, R.layout.layout_hot_linear_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHotLinearItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root that the caller must add to a container.
    return (LayoutHotLinearItemBinding) inflateInternal(inflater, R.layout.layout_hot_linear_item, null, false, DataBindingUtil.getDefaultComponent());
  }
}

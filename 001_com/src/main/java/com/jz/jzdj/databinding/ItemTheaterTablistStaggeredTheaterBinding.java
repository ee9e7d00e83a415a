package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.ui.view.TagImageView;
import com.jz.xydj.R;

import app.rank.model.TabListStaggeredTheaterItem;

/**
 * Typed view holder for R.layout.item_theater_tablist_staggered_theater. It holds a cover and nine
 * text views named by position. mStaggeredItem is the bindable input.
 */
public abstract class ItemTheaterTablistStaggeredTheaterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAiIcon;

  @NonNull
  public final TagImageView ivCover;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvFifth;

  @NonNull
  public final TextView tvSixth;

  @NonNull
  public final TextView tvSeventh;

  @NonNull
  public final TextView tvEighth;

  @NonNull
  public final TextView tvNinth;

  /**
   * Change it through setStaggeredItem; a plain field write schedules no rebind.
   */
  @Bindable
  public TabListStaggeredTheaterItem mStaggeredItem;

  /**
   * Views are stored in parameter order. Callers must pass tvFirst through tvNinth in that same
   * order, or fields get the wrong views.
   */
  public ItemTheaterTablistStaggeredTheaterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAiIcon, TagImageView ivCover, TextView tvFirst, TextView tvSecond,
      TextView tvThird, TextView tvFourth, TextView tvFifth, TextView tvSixth,
      TextView tvSeventh, TextView tvEighth, TextView tvNinth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAiIcon = ivAiIcon;
    this.ivCover = ivCover;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.tvFifth = tvFifth;
    this.tvSixth = tvSixth;
    this.tvSeventh = tvSeventh;
    this.tvEighth = tvEighth;
    this.tvNinth = tvNinth;
  }

  /**
   * Null is accepted.
   */
  public abstract void setStaggeredItem(@Nullable TabListStaggeredTheaterItem staggeredItem);

  @NonNull
  public static ItemTheaterTablistStaggeredTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterTablistStaggeredTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view gets no parent layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterTablistStaggeredTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. root also supplies the layout
    // params.
    return ViewDataBinding.<ItemTheaterTablistStaggeredTheaterBinding>inflateInternal(inflater, R.layout.item_theater_tablist_staggered_theater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTheaterTablistStaggeredTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTheaterTablistStaggeredTheaterBinding>inflateInternal(inflater, R.layout.item_theater_tablist_staggered_theater, null, false, component);
  }

  public static ItemTheaterTablistStaggeredTheaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTheaterTablistStaggeredTheaterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_theater_tablist_staggered_theater.
    return (ItemTheaterTablistStaggeredTheaterBinding)bind(component, view, R.layout.item_theater_tablist_staggered_theater);
  }
}

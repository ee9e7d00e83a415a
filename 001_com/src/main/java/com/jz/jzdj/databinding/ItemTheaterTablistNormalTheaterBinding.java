/*
 * Abstract data-binding holder for the item_theater_tablist_normal_theater row. The constructor
 * stores each view it is given, and the static inflate and bind factories go through
 * ViewDataBinding with that layout id to return a concrete subclass that implements
 * setTheaterItem. Callers inflate or bind once, then hand a TheaterItemVM to setTheaterItem, and
 * the subclass fills the views from mTheaterItem.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.ui.view.TagImageView;
import com.jz.xydj.R;

import app.theater.tablist.TheaterItemVM;

public abstract class ItemTheaterTablistNormalTheaterBinding extends ViewDataBinding {
  @NonNull
  public final TagImageView ivCover;

  @NonNull
  public final ImageView ivMoreRankDes;

  @NonNull
  public final ImageView ivRankDes;

  @NonNull
  public final LinearLayout llNoRankDes;

  @NonNull
  public final LinearLayout llRankDes;

  @NonNull
  public final TextView tvNumLabel;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvRankDes;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvTitle;

  /**
   * Current row model. setTheaterItem is what flags it dirty and schedules a rebind, so writing
   * this field by itself updates no view.
   */
  @Bindable
  public TheaterItemVM mTheaterItem;

  /**
   * Views are assigned in parameter order, so callers must pass them in exactly this sequence or
   * fields get the wrong views.
   */
  public ItemTheaterTablistNormalTheaterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagImageView ivCover, ImageView ivMoreRankDes, ImageView ivRankDes,
      LinearLayout llNoRankDes, LinearLayout llRankDes, TextView tvNumLabel, TextView tvPlayNum,
      TextView tvRankDes, TextView tvTheme, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivMoreRankDes = ivMoreRankDes;
    this.ivRankDes = ivRankDes;
    this.llNoRankDes = llNoRankDes;
    this.llRankDes = llRankDes;
    this.tvNumLabel = tvNumLabel;
    this.tvPlayNum = tvPlayNum;
    this.tvRankDes = tvRankDes;
    this.tvTheme = tvTheme;
    this.tvTitle = tvTitle;
  }

  public abstract void setTheaterItem(@Nullable TheaterItemVM theaterItem);

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout params
   * and the inflated row stays detached.
   */
  @NonNull
  public static ItemTheaterTablistNormalTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the row comes back unattached and without
   * parent layout params.
   */
  @NonNull
  public static ItemTheaterTablistNormalTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterTablistNormalTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTheaterTablistNormalTheaterBinding>inflateInternal(inflater, R.layout.item_theater_tablist_normal_theater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTheaterTablistNormalTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTheaterTablistNormalTheaterBinding>inflateInternal(inflater, R.layout.item_theater_tablist_normal_theater, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the two-argument form passes
   * item_theater_tablist_normal_theater to the generic bind and casts the result.
   */
  public static ItemTheaterTablistNormalTheaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTheaterTablistNormalTheaterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTheaterTablistNormalTheaterBinding)bind(component, view, R.layout.item_theater_tablist_normal_theater);
  }
}

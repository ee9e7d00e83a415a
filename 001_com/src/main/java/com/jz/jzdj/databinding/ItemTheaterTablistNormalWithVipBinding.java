/*
 * Abstract binding for the item_theater_tablist_normal_with_vip row. Its inflate and bind
 * factories create the concrete subclass through ViewDataBinding with that layout id, using the
 * default component unless one is passed. After creation, callers pass a TheaterTopItemVM to
 * setVipItem, which the subclass turns into view updates.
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

import app.theater.tablist.TheaterTopItemVM;

/**
 * Typed view holder for R.layout.item_theater_tablist_normal_with_vip. Each final field is one
 * view of that layout. mVipItem, a TheaterTopItemVM, is the only bindable input.
 */
public abstract class ItemTheaterTablistNormalWithVipBinding extends ViewDataBinding {
  @NonNull
  public final TagImageView ivCover;

  @NonNull
  public final ImageView ivMoreRankDes;

  @NonNull
  public final ImageView ivRankDes;

  @NonNull
  public final ImageView ivWatch;

  @NonNull
  public final LinearLayout llRankDes;

  @NonNull
  public final TextView tvRankDes;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchNum;

  /**
   * Written by setVipItem and read by executeBindings in the subclass; assigning it directly
   * schedules no rebind.
   */
  @Bindable
  public TheaterTopItemVM mVipItem;

  /**
   * Each view argument is stored unchanged in its field, in parameter order, so callers must keep
   * that order.
   */
  public ItemTheaterTablistNormalWithVipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagImageView ivCover, ImageView ivMoreRankDes, ImageView ivRankDes,
      ImageView ivWatch, LinearLayout llRankDes, TextView tvRankDes, TextView tvTheme,
      TextView tvTitle, TextView tvWatchNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivMoreRankDes = ivMoreRankDes;
    this.ivRankDes = ivRankDes;
    this.ivWatch = ivWatch;
    this.llRankDes = llRankDes;
    this.tvRankDes = tvRankDes;
    this.tvTheme = tvTheme;
    this.tvTitle = tvTitle;
    this.tvWatchNum = tvWatchNum;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind. Null is accepted and
   * leaves the bound texts null.
   */
  public abstract void setVipItem(@Nullable TheaterTopItemVM vipItem);

  /**
   * Delegates to the four-argument form with the default component. attachToRoot decides whether
   * the inflated row is added to root.
   */
  @NonNull
  public static ItemTheaterTablistNormalWithVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the result carries no parent layout params and is not attached.
   */
  @NonNull
  public static ItemTheaterTablistNormalWithVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterTablistNormalWithVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTheaterTablistNormalWithVipBinding>inflateInternal(inflater, R.layout.item_theater_tablist_normal_with_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTheaterTablistNormalWithVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTheaterTablistNormalWithVipBinding>inflateInternal(inflater, R.layout.item_theater_tablist_normal_with_vip, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemTheaterTablistNormalWithVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTheaterTablistNormalWithVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTheaterTablistNormalWithVipBinding)bind(component, view, R.layout.item_theater_tablist_normal_with_vip);
  }
}

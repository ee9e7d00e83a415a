/*
 * Declares the view fields and the bindable view model for the
 * item_theater_ranklist_search_home_new layout, plus static factories that inflate the layout or
 * bind an existing view to it. Each plain bind or inflate overload forwards the default binding
 * component to a component-taking variant. That variant calls the ViewDataBinding helper with this
 * layout's id and casts the result to this type. Values reach the views only through the
 * subclass's setViewModel and its binding pass.
 */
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

import com.jz.jzdj.search.vm.SearchRankListTheaterItemVM;
import com.jz.xydj.R;

public abstract class ItemTheaterRanklistSearchHomeNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewDivider;

  /**
   * Written by setViewModel in ItemTheaterRanklistSearchHomeNewBindingImpl, which also marks the
   * binding dirty. Assigning this field directly schedules no rebind, so the views keep their old
   * values.
   */
  @Bindable
  public SearchRankListTheaterItemVM mViewModel;

  /**
   * Fields are assigned in parameter order, and the subclass supplies each view from its mapped
   * array slot.
   */
  public ItemTheaterRanklistSearchHomeNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, ImageView ivBadge, TextView tvTitle, TextView tvRank,
      TextView tvSubtitle, TextView tvScore, View viewBackground, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivBadge = ivBadge;
    this.tvTitle = tvTitle;
    this.tvRank = tvRank;
    this.tvSubtitle = tvSubtitle;
    this.tvScore = tvScore;
    this.viewBackground = viewBackground;
    this.viewDivider = viewDivider;
  }

  public static ItemTheaterRanklistSearchHomeNewBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTheaterRanklistSearchHomeNewBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding runtime which binding to build around the given view.
    return (ItemTheaterRanklistSearchHomeNewBinding)bind(component, view, R.layout.item_theater_ranklist_search_home_new);
  }

  @Deprecated
  @NonNull
  public static ItemTheaterRanklistSearchHomeNewBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated item is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return (ItemTheaterRanklistSearchHomeNewBinding)inflateInternal(inflater, R.layout.item_theater_ranklist_search_home_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTheaterRanklistSearchHomeNewBinding inflateNoParent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must add the returned root to a
    // container.
    return (ItemTheaterRanklistSearchHomeNewBinding)inflateInternal(inflater, R.layout.item_theater_ranklist_search_home_new, null, false, component);
  }

  @NonNull
  public static ItemTheaterRanklistSearchHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterRanklistSearchHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }
}

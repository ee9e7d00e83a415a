/*
 * Binding base for the rank list layout. It holds nine views from the layout and the page view
 * model, and offers bind and inflate entry points tied to R.layout.activity_rank_list. A subclass
 * looks up the views, passes them through the constructor and turns view model changes into view
 * updates.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.jzdj.ui.activity.rank.model.RankListPageVm;
import com.jz.jzdj.ui.view.StatusBarPlaceHolder;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.xydj.R;

public abstract class ActivityRankListBinding extends ViewDataBinding {

  @NonNull
  public final View statusBarBg;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivHeadRight;

  @NonNull
  public final AppCompatImageView ivRankBack;

  @NonNull
  public final AppCompatImageView ivRankListTitle;

  @NonNull
  public final RecyclerView rvRankList;

  @NonNull
  public final Space spaceToolBar;

  @NonNull
  public final StatusBarPlaceHolder statusBar;

  @NonNull
  public final StatusView statusView;

  @Bindable
  public RankListPageVm mViewModel;

  /**
   * Stores views already found by the subclass; the parameter order is the contract the subclass's
   * casts must follow.
   */
  public ActivityRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBarBg, AppCompatImageView ivHead, AppCompatImageView ivHeadRight,
      AppCompatImageView ivRankBack, AppCompatImageView ivRankListTitle,
      RecyclerView rvRankList, Space spaceToolBar, StatusBarPlaceHolder statusBar,
      StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarBg = statusBarBg;
    this.ivHead = ivHead;
    this.ivHeadRight = ivHeadRight;
    this.ivRankBack = ivRankBack;
    this.ivRankListTitle = ivRankListTitle;
    this.rvRankList = rvRankList;
    this.spaceToolBar = spaceToolBar;
    this.statusBar = statusBar;
    this.statusView = statusView;
  }

  public static ActivityRankListBinding bind(@NonNull View view) {
    // Uses the default data binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Resolves the binding for a view of the rank list layout and casts it to this type.
    return (ActivityRankListBinding)bind(bindingComponent, view, R.layout.activity_rank_list);
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return (ActivityRankListBinding)inflateInternal(inflater, R.layout.activity_rank_list, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Adds the inflated root to root only when attachToRoot is true.
    return (ActivityRankListBinding)inflateInternal(inflater, R.layout.activity_rank_list, root, attachToRoot, bindingComponent);
  }
}

/*
 * Gives typed access to the views of the activity_collect_collected layout: a top
 * ConstraintLayout, back and collect images with their text, a title, a status bar placeholder, a
 * status view, and a PageRefreshLayout around a RecyclerView. The constructor only stores views
 * that a subclass has already located. The static bind and inflate methods resolve that subclass
 * through ViewDataBinding using this layout id and cast the result. Overloads without a component
 * argument fill in DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jz.jzdj.ui.view.StatusBarPlaceHolder;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIConstraintLayout;

public abstract class ActivityCollectCollectedBinding extends ViewDataBinding {

  @NonNull
  public final UIConstraintLayout clCollect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  /**
   * Filled from the view with id R.id.refresh, which the subclass's id table puts in slot 9.
   */
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCollected;

  @NonNull
  public final StatusBarPlaceHolder statusBar;

  /**
   * Filled from the view with id R.id.statusview, in slot 8 of the subclass's array.
   */
  @NonNull
  public final StatusView statusView;

  /**
   * Filled from the view with id R.id.top in slot 2, not from an id named after this field.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes these parameters by position from its bindings array. Reordering them
   * without changing that caller would put views in the wrong fields or fail a cast.
   */
  public ActivityCollectCollectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UIConstraintLayout clCollect, ImageView ivBack, ImageView ivCollect,
      PageRefreshLayout refreshLayout, RecyclerView rvCollected, StatusBarPlaceHolder statusBar,
      StatusView statusView, ConstraintLayout topLayout, TextView tvCollect, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCollect = clCollect;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.refreshLayout = refreshLayout;
    this.rvCollected = rvCollected;
    this.statusBar = statusBar;
    this.statusView = statusView;
    this.topLayout = topLayout;
    this.tvCollect = tvCollect;
    this.tvTitle = tvTitle;
  }

  /**
   * Takes a view tree already inflated from this layout and goes through the deprecated
   * bindWithComponent with the default component.
   */
  public static ActivityCollectCollectedBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectCollectedBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityCollectCollectedBinding)bind(bindingComponent, view, R.layout.activity_collect_collected);
  }

  @Deprecated
  @NonNull
  public static ActivityCollectCollectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityCollectCollectedBinding)inflateInternal(inflater, R.layout.activity_collect_collected, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityCollectCollectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return (ActivityCollectCollectedBinding)inflateInternal(inflater, R.layout.activity_collect_collected, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityCollectCollectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCollectCollectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Abstract binding for the item_theater_tablist_staggered_theater cell. The static inflate and
 * bind factories produce the concrete subclass through ViewDataBinding with that layout id. The
 * subclass implements setStaggeredTheaterInfo to push a StaggeredTheaterItem into the stored
 * views.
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

import com.jz.jzdj.ui.view.TagImageView;
import com.jz.xydj.R;

import app.theater.tablist.StaggeredTheaterItem;

/**
 * Typed view holder for R.layout.item_theater_tablist_staggered_theater. It holds a cover and nine
 * text views named by their ids. mStaggeredTheaterInfo is the bindable input.
 */
public abstract class ItemTheaterTablistStaggeredTheaterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAiIcon;

  @NonNull
  public final TagImageView ivCover;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHeatValue;

  @NonNull
  public final TextView tvNumLabel;

  @NonNull
  public final TextView tvPlayNum;

  @NonNull
  public final TextView tvRanklist;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaitUpdateNum;

  /**
   * Change it through setStaggeredTheaterInfo; a plain field write schedules no rebind.
   */
  @Bindable
  public StaggeredTheaterItem mStaggeredTheaterInfo;

  /**
   * Views are stored in parameter order. Callers must pass tvCollectNum through tvWaitUpdateNum in that same
   * order, or fields get the wrong views.
   */
  public ItemTheaterTablistStaggeredTheaterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAiIcon, TagImageView ivCover, TextView tvCollectNum, TextView tvDesc,
      TextView tvHeatValue, TextView tvNumLabel, TextView tvPlayNum, TextView tvRanklist,
      TextView tvScore, TextView tvTitle, TextView tvWaitUpdateNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAiIcon = ivAiIcon;
    this.ivCover = ivCover;
    this.tvCollectNum = tvCollectNum;
    this.tvDesc = tvDesc;
    this.tvHeatValue = tvHeatValue;
    this.tvNumLabel = tvNumLabel;
    this.tvPlayNum = tvPlayNum;
    this.tvRanklist = tvRanklist;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.tvWaitUpdateNum = tvWaitUpdateNum;
  }

  public abstract void setStaggeredTheaterInfo(@Nullable StaggeredTheaterItem staggeredTheaterInfo);

  /**
   * With attachToRoot true the row is added to root at once; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static ItemTheaterTablistStaggeredTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the cell comes back detached and without parent layout params.
   */
  @NonNull
  public static ItemTheaterTablistStaggeredTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument replaces the default one that the non-deprecated overloads pass in.
   */
  @NonNull
  @Deprecated
  public static ItemTheaterTablistStaggeredTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTheaterTablistStaggeredTheaterBinding>inflateInternal(inflater, R.layout.item_theater_tablist_staggered_theater, root, attachToRoot, component);
  }

  /**
   * Same as the one-argument inflate but with an explicit component, parent null and attachToRoot
   * false.
   */
  @NonNull
  @Deprecated
  public static ItemTheaterTablistStaggeredTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTheaterTablistStaggeredTheaterBinding>inflateInternal(inflater, R.layout.item_theater_tablist_staggered_theater, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static ItemTheaterTablistStaggeredTheaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout id to the generic bind and casts its result to this binding type.
   */
  @Deprecated
  public static ItemTheaterTablistStaggeredTheaterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTheaterTablistStaggeredTheaterBinding)bind(component, view, R.layout.item_theater_tablist_staggered_theater);
  }
}

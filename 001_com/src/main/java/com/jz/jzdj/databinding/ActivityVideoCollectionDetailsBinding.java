/*
 * Declares typed, final references to the 24 views of the activity_video_collection_details
 * layout, plus static factories that inflate or bind that layout. A subclass creates the instance
 * and passes the views in through the constructor, after which the references never change. Every
 * inflate and bind overload ends in ViewDataBinding with this layout id, either DataBindingUtil's
 * default component or the component the caller supplies. No variable setters are declared at this
 * level.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drake.brv.PageRefreshLayout;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.jz.jzdj.ui.view.StatusBarPlaceHolder;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIConstraintLayout;

public abstract class ActivityVideoCollectionDetailsBinding extends ViewDataBinding {
  /**
   * Each view field below is assigned once in the constructor from the value the subclass
   * resolved. Callers can rely on it being present for the life of the binding.
   */
  @NonNull
  public final UIConstraintLayout collectLayout;

  @NonNull
  public final FrameLayout adBottomLayout;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final UIConstraintLayout collectionLookTop;

  @NonNull
  public final UIConstraintLayout collectionLookTopTip;

  @NonNull
  public final TextView collectionLookUp;

  @NonNull
  public final DirectionPreferenceRecyclerView collectionListTop;

  @NonNull
  public final TextView collectionTip;

  @NonNull
  public final ImageView collectionTopCover;

  @NonNull
  public final ConstraintLayout collectionTopRoot;

  @NonNull
  public final View collectionTopRootBg;

  @NonNull
  public final DirectionPreferenceRecyclerView collectionVideoList;

  @NonNull
  public final ConstraintLayout hintOpenVipLayout;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final StatusBarPlaceHolder statusBar;

  @NonNull
  public final StatusBarPlaceHolder statusBarTop;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View titleEmpty;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * The parameter order differs from the field declaration order. Subclasses must pass views in
   * exactly this order, or views of the same type, such as the two StatusBarPlaceHolders or the
   * ConstraintLayouts, would be silently swapped.
   */
  public ActivityVideoCollectionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UIConstraintLayout collectLayout, ConstraintLayout hintOpenVipLayout,
      DirectionPreferenceRecyclerView collectionListTop,
      UIConstraintLayout collectionLookTop, UIConstraintLayout collectionLookTopTip,
      TextView collectionLookUp, TextView collectionTip, ImageView collectionTopCover,
      ConstraintLayout collectionTopRoot, View collectionTopRootBg,
      DirectionPreferenceRecyclerView collectionVideoList, FrameLayout adBottomLayout,
      FrameLayout bottomLayout, ImageView backIcon, ImageView collectIcon, ImageView rightIcon,
      PageRefreshLayout refreshLayout, StatusBarPlaceHolder statusBar,
      StatusBarPlaceHolder statusBarTop, StatusView statusView, View titleEmpty,
      ConstraintLayout topLayout, TextView collectText, TextView titleText) {
    // Forwards the number of observed local fields, which the parent uses to size its field
    // listeners, before any view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.collectLayout = collectLayout;
    this.hintOpenVipLayout = hintOpenVipLayout;
    this.collectionListTop = collectionListTop;
    this.collectionLookTop = collectionLookTop;
    this.collectionLookTopTip = collectionLookTopTip;
    this.collectionLookUp = collectionLookUp;
    this.collectionTip = collectionTip;
    this.collectionTopCover = collectionTopCover;
    this.collectionTopRoot = collectionTopRoot;
    this.collectionTopRootBg = collectionTopRootBg;
    this.collectionVideoList = collectionVideoList;
    this.adBottomLayout = adBottomLayout;
    this.bottomLayout = bottomLayout;
    this.backIcon = backIcon;
    this.collectIcon = collectIcon;
    this.rightIcon = rightIcon;
    this.refreshLayout = refreshLayout;
    this.statusBar = statusBar;
    this.statusBarTop = statusBarTop;
    this.statusView = statusView;
    this.titleEmpty = titleEmpty;
    this.topLayout = topLayout;
    this.collectText = collectText;
    this.titleText = titleText;
  }

  /**
   * Inflates the layout into an optional parent with the default component. When attachToRoot is
   * true and root is non-null, the new view is added to root.
   */
  @NonNull
  public static ActivityVideoCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is created detached and the caller must add binding.getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCollectionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_video_collection_details and returns the binding
    // created for it, typed by the generic argument.
    return ViewDataBinding.<ActivityVideoCollectionDetailsBinding>inflateInternal(inflater, R.layout.activity_video_collection_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoCollectionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the root is never attached, and its layout params come
    // from no parent.
    return ViewDataBinding.<ActivityVideoCollectionDetailsBinding>inflateInternal(inflater, R.layout.activity_video_collection_details, null, false, component);
  }

  public static ActivityVideoCollectionDetailsBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCollectionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since the superclass bind is asked
    // for R.layout.activity_video_collection_details.
    return (ActivityVideoCollectionDetailsBinding)bind(component, view, R.layout.activity_video_collection_details);
  }
}

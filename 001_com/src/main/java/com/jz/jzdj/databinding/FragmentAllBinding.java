/*
 * Holds typed references to the views of the fragment_all layout, plus the static inflate and bind
 * entry points for it. A subclass supplies all twenty-three views through the constructor, which
 * stores each one in a public final field. Nothing in this class binds variables, and the
 * constructor fixes the local observable field count at 0. The inflate overloads route to
 * ViewDataBinding.inflateInternal with R.layout.fragment_all, and bind goes through
 * ViewDataBinding.bind with the same id and casts the result. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.gongwen.marqueen.MarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lib.common.widget.alpha.UIImageView;

/**
 * Base binding for the fragment_all layout: its views.
 */
public abstract class FragmentAllBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout clContent;

  @NonNull
  public final ConstraintLayout clLastWatch;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivLastClose;

  /**
   * Declared as UIImageView rather than ImageView, so callers get that type directly without a
   * cast.
   */
  @NonNull
  public final UIImageView ivLastCover;

  /**
   * This is a LinearLayoutCompat, while llVideo below is a ConstraintLayout despite the shared
   * prefix. Go by the declared types when building layout params for either.
   */
  @NonNull
  public final LinearLayoutCompat llSearchBar;

  @NonNull
  public final ConstraintLayout llVideo;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final FrameLayout playerPlayClickFL;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Declared as MarqueeView from the marqueen library, so its API, not TextView's, applies.
   */
  @NonNull
  public final MarqueeView tsHotKeyword;

  @NonNull
  public final TextView tvHotMore;

  /**
   * Declared as an ImageView even though its name starts like the TextView fields, so TextView
   * methods do not apply to it.
   */
  @NonNull
  public final ImageView tvHotMoreArrow;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * There is no _localFieldCount parameter, and 0 goes to the superclass, so no observable fields
   * are tracked. A subclass must pass the views in exactly this order. Swapping two of the same
   * type, such as the TextViews, compiles but wires the wrong views.
   */
  protected FragmentAllBinding(Object _bindingComponent, View _root, AppBarLayout appBar, CoordinatorLayout clContent, ConstraintLayout clLastWatch, ConstraintLayout clSearch, CardView cvVideo, FrameLayout flContent, ImageView ivLastClose, UIImageView ivLastCover, LinearLayoutCompat llSearchBar, ConstraintLayout llVideo, NestedScrollView nsv, ViewPager2 pager, FrameLayout playerPlayClickFL, RecyclerView rvHot, TabLayout tabLayout, MarqueeView tsHotKeyword, TextView tvHotMore, ImageView tvHotMoreArrow, TextView tvInfo, TextView tvLastName, TextView tvSearch, TextView tvSearchHint, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.clContent = clContent;
    this.clLastWatch = clLastWatch;
    this.clSearch = clSearch;
    this.cvVideo = cvVideo;
    this.flContent = flContent;
    this.ivLastClose = ivLastClose;
    this.ivLastCover = ivLastCover;
    this.llSearchBar = llSearchBar;
    this.llVideo = llVideo;
    this.nsv = nsv;
    this.pager = pager;
    this.playerPlayClickFL = playerPlayClickFL;
    this.rvHot = rvHot;
    this.tabLayout = tabLayout;
    this.tsHotKeyword = tsHotKeyword;
    this.tvHotMore = tvHotMore;
    this.tvHotMoreArrow = tvHotMoreArrow;
    this.tvInfo = tvInfo;
    this.tvLastName = tvLastName;
    this.tvSearch = tvSearch;
    this.tvSearchHint = tvSearchHint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload and its sibling below do the actual inflation. The non-deprecated
    // forms only fill in the default component.
    return ViewDataBinding.<FragmentAllBinding>inflateInternal(inflater, R.layout.fragment_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root's layout params are not resolved against any parent, and the
    // caller must attach the view itself.
    return ViewDataBinding.<FragmentAllBinding>inflateInternal(inflater, R.layout.fragment_all, null, false, component);
  }

  public static FragmentAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_all layout.
    return (FragmentAllBinding)bind(component, view, R.layout.fragment_all);
  }
}

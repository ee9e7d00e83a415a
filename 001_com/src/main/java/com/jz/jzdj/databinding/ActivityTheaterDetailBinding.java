/*
 * Collects typed references to the 39 views of the theater detail screen, including four
 * RecyclerViews, a NestedScrollView and several custom views, along with a bindable
 * FollowInfoSyncVM. Callers get an instance from the static inflate or bind methods, which resolve
 * R.layout.activity_theater_detail through ViewDataBinding. The constructor copies each located
 * view into its final field. The view model is a protected field written through the abstract
 * setViewModel and read through getViewModel. Adapters, listeners and text are not set here; this
 * class only exposes the views.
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

/**
 * Base binding for the activity_theater_detail layout: its views.
 */
public abstract class ActivityTheaterDetailBinding extends ViewDataBinding {

  /**
   * Each view field is set exactly once, in the constructor, and is declared non-null, so holders
   * of the binding can use it without further lookups.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLay;

  @NonNull
  public final android.widget.ImageView bookIcon;

  @NonNull
  public final com.jz.jzdj.ui.activity.ClipImageView ciTopBg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBook;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTitle;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout enterBookLay;

  @NonNull
  public final android.widget.TextView enterBookText;

  @NonNull
  public final android.widget.FrameLayout flUpdateMsg;

  @NonNull
  public final android.widget.ImageView ivCoverBg;

  @NonNull
  public final com.jz.jzdj.ui.view.TagImageView topCover;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivGoScore;

  @NonNull
  public final android.widget.LinearLayout layoutBottomBar;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutRecommendTheaterTip;

  @NonNull
  public final android.view.View line;

  /**
   * This is one of four RecyclerViews along with rvChapter, rvSection and rvTags. Each needs its
   * own adapter from the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRecyclerView;

  @NonNull
  public final androidx.core.widget.NestedScrollView nsv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout collectView;

  @NonNull
  public final com.jz.jzdj.ui.view.QButton qbtnPlay;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChapter;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSection;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTags;

  @NonNull
  public final com.jz.jzdj.ui.view.StatusBarPlaceHolder statusBar;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusview;

  @NonNull
  public final android.widget.ImageView toolbarBack;

  @NonNull
  public final android.widget.TextView tvBook;

  @NonNull
  public final android.widget.TextView tvBookTime;

  @NonNull
  public final android.widget.TextView tvBookedNum;

  @NonNull
  public final android.widget.TextView tvChapterCount;

  @NonNull
  public final android.widget.TextView collectText;

  @NonNull
  public final android.widget.TextView tvGoScore;

  @NonNull
  public final com.jz.jzdj.ui.view.MoreTextView tvIntro;

  @NonNull
  public final android.widget.TextView tvLabel;

  @NonNull
  public final android.widget.TextView tvEllatiaTitle;

  @NonNull
  public final android.widget.TextView tvRefresh;

  @NonNull
  public final android.widget.TextView tvScore;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvUpdateMsg;

  @NonNull
  public final android.widget.TextView tvWatch;

  @Bindable
  protected com.jz.jzdj.data.response.FollowInfoSyncVM mViewModel;

  /**
   * Stores the located views in the order the subclass supplies them. The order must line up with
   * the parameter list, because several arguments share a type and a mismatch would compile
   * unnoticed.
   */
  protected ActivityTheaterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLay, android.widget.ImageView bookIcon, com.jz.jzdj.ui.activity.ClipImageView ciTopBg, androidx.constraintlayout.widget.ConstraintLayout clBook, androidx.constraintlayout.widget.ConstraintLayout clTitle, androidx.constraintlayout.widget.ConstraintLayout enterBookLay, android.widget.TextView enterBookText, android.widget.FrameLayout flUpdateMsg, android.widget.ImageView ivCoverBg, com.jz.jzdj.ui.view.TagImageView topCover, androidx.appcompat.widget.AppCompatImageView ivGoScore, android.widget.LinearLayout layoutBottomBar, androidx.appcompat.widget.LinearLayoutCompat layoutRecommendTheaterTip, android.view.View line, androidx.recyclerview.widget.RecyclerView mRecyclerView, androidx.core.widget.NestedScrollView nsv, androidx.constraintlayout.widget.ConstraintLayout collectView, com.jz.jzdj.ui.view.QButton qbtnPlay, androidx.recyclerview.widget.RecyclerView rvChapter, androidx.recyclerview.widget.RecyclerView rvSection, androidx.recyclerview.widget.RecyclerView rvTags, com.jz.jzdj.ui.view.StatusBarPlaceHolder statusBar, com.jz.jzdj.ui.view.statusview.StatusView statusview, android.widget.ImageView toolbarBack, android.widget.TextView tvBook, android.widget.TextView tvBookTime, android.widget.TextView tvBookedNum, android.widget.TextView tvChapterCount, android.widget.TextView collectText, android.widget.TextView tvGoScore, com.jz.jzdj.ui.view.MoreTextView tvIntro, android.widget.TextView tvLabel, android.widget.TextView tvEllatiaTitle, android.widget.TextView tvRefresh, android.widget.TextView tvScore, android.widget.TextView tvTip, android.widget.TextView tvTitle, android.widget.TextView tvUpdateMsg, android.widget.TextView tvWatch) {
    // Passes the observable-field count on to ViewDataBinding, which sizes its change-tracking for
    // this binding from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLay = rootLay;
    this.bookIcon = bookIcon;
    this.ciTopBg = ciTopBg;
    this.clBook = clBook;
    this.clTitle = clTitle;
    this.enterBookLay = enterBookLay;
    this.enterBookText = enterBookText;
    this.flUpdateMsg = flUpdateMsg;
    this.ivCoverBg = ivCoverBg;
    this.topCover = topCover;
    this.ivGoScore = ivGoScore;
    this.layoutBottomBar = layoutBottomBar;
    this.layoutRecommendTheaterTip = layoutRecommendTheaterTip;
    this.line = line;
    this.mRecyclerView = mRecyclerView;
    this.nsv = nsv;
    this.collectView = collectView;
    this.qbtnPlay = qbtnPlay;
    this.rvChapter = rvChapter;
    this.rvSection = rvSection;
    this.rvTags = rvTags;
    this.statusBar = statusBar;
    this.statusview = statusview;
    this.toolbarBack = toolbarBack;
    this.tvBook = tvBook;
    this.tvBookTime = tvBookTime;
    this.tvBookedNum = tvBookedNum;
    this.tvChapterCount = tvChapterCount;
    this.collectText = collectText;
    this.tvGoScore = tvGoScore;
    this.tvIntro = tvIntro;
    this.tvLabel = tvLabel;
    this.tvEllatiaTitle = tvEllatiaTitle;
    this.tvRefresh = tvRefresh;
    this.tvScore = tvScore;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUpdateMsg = tvUpdateMsg;
    this.tvWatch = tvWatch;
  }

  /**
   * Abstract, so the concrete binding controls storing the model and scheduling a refresh of views
   * that depend on it.
   */
  public abstract void setViewModel(@Nullable com.jz.jzdj.data.response.FollowInfoSyncVM ViewModel);

  @Nullable
  public com.jz.jzdj.data.response.FollowInfoSyncVM getViewModel() {
    // Returns the protected field, which is null when no model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityTheaterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the new tree is added to root or
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheaterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_theater_detail and returns the binding created for that
    // layout, cast to this class.
    return ViewDataBinding.<ActivityTheaterDetailBinding>inflateInternal(inflater, R.layout.activity_theater_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTheaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached anywhere, so the caller is responsible for placing it in the window
    // or a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTheaterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false skips parent layout parameters entirely.
    return ViewDataBinding.<ActivityTheaterDetailBinding>inflateInternal(inflater, R.layout.activity_theater_detail, null, false, component);
  }

  public static ActivityTheaterDetailBinding bind(@NonNull View view) {
    // Works on a view tree that was already inflated from this layout, picking up or creating its
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTheaterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class created for the view before it is cast.
    return (ActivityTheaterDetailBinding)bind(component, view, R.layout.activity_theater_detail);
  }
}

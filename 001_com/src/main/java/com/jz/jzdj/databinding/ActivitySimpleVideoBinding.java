/*
 * Exposes the views of the activity_simple_video layout as final fields and provides static
 * factories that inflate that layout or attach to a view already inflated from it. Each factory
 * without a component argument passes DataBindingUtil's default component to a matching overload.
 * Those overloads call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_simple_video. A concrete subclass supplies the views through the constructor
 * and implements setViewModel, so the view fields are fixed once built and mViewModel is the only
 * state that changes.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.jzdj.ui.view.StatusBarPlaceHolder;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel;
import com.jz.xydj.R;

public abstract class ActivitySimpleVideoBinding extends ViewDataBinding {

  /**
   * Each view field below is assigned once in the constructor and, being final, never reassigned,
   * so callers may keep these references for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout adBottom;

  @NonNull
  public final ConstraintLayout clHintOpenVip;

  @NonNull
  public final ConstraintLayout clIgnoreAd;

  @NonNull
  public final FrameLayout flAdBottom;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivScrollArrow;

  @NonNull
  public final RelativeLayout playerContainer;

  @NonNull
  public final ConstraintLayout scrollBottom;

  @NonNull
  public final ConstraintLayout shakeView;

  @NonNull
  public final RecyclerView shortVideoRv;

  @NonNull
  public final StatusBarPlaceHolder statusBar;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvIgnoreAdDramaText;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvScrollNext;

  @NonNull
  public final TextView tvScrollOpenVip;

  @NonNull
  public final TextView tvScrollVipPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final View vSeekhit;

  @NonNull
  public final FrameLayout videoDebug;

  @Bindable
  public SimpleVideoViewModel mViewModel;

  /**
   * A subclass must pass views in exactly this order; swapping two parameters of the same type
   * would still compile but would bind the wrong view.
   */
  public ActivitySimpleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adBottom, ConstraintLayout clHintOpenVip, ConstraintLayout clIgnoreAd,
      FrameLayout flAdBottom, FrameLayout flBottom, ImageView ivArrow, ImageView ivBack,
      ImageView ivRight, ImageView ivScrollArrow, RelativeLayout playerContainer,
      ConstraintLayout scrollBottom, ConstraintLayout shakeView, RecyclerView shortVideoRv,
      StatusBarPlaceHolder statusBar, StatusView statusView, ConstraintLayout topLayout,
      TextView tvIgnoreAdDramaText, TextView tvNext, TextView tvOpenVip, TextView tvScrollNext,
      TextView tvScrollOpenVip, TextView tvScrollVipPrice, TextView tvTime, TextView tvTitle,
      TextView tvVipPrice, View vSeekhit, FrameLayout videoDebug) {
    // _localFieldCount tells the base class how many observable slots to reserve for field-change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.adBottom = adBottom;
    this.clHintOpenVip = clHintOpenVip;
    this.clIgnoreAd = clIgnoreAd;
    this.flAdBottom = flAdBottom;
    this.flBottom = flBottom;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivScrollArrow = ivScrollArrow;
    this.playerContainer = playerContainer;
    this.scrollBottom = scrollBottom;
    this.shakeView = shakeView;
    this.shortVideoRv = shortVideoRv;
    this.statusBar = statusBar;
    this.statusView = statusView;
    this.topLayout = topLayout;
    this.tvIgnoreAdDramaText = tvIgnoreAdDramaText;
    this.tvNext = tvNext;
    this.tvOpenVip = tvOpenVip;
    this.tvScrollNext = tvScrollNext;
    this.tvScrollOpenVip = tvScrollOpenVip;
    this.tvScrollVipPrice = tvScrollVipPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVipPrice = tvVipPrice;
    this.vSeekhit = vSeekhit;
    this.videoDebug = videoDebug;
  }

  /**
   * The subclass stores the model, marks its bindings dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SimpleVideoViewModel viewModel);

  @NonNull
  public static ActivitySimpleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySimpleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and has no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySimpleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared inflation path: inflateInternal inflates R.layout.activity_simple_video and returns
    // its binding typed as this class.
    return ViewDataBinding.<ActivitySimpleVideoBinding>inflateInternal(inflater, R.layout.activity_simple_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySimpleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivitySimpleVideoBinding>inflateInternal(inflater, R.layout.activity_simple_video, null, false, component);
  }

  public static ActivitySimpleVideoBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimpleVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast; the layout id
    // selects which binding to build.
    return (ActivitySimpleVideoBinding)bind(component, view, R.layout.activity_simple_video);
  }
}

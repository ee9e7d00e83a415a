/*
 * Holds typed references to the 37 views of the short video screen, together with a bindable
 * ShortVideoViewModel. The static inflate and bind methods create an instance: they resolve
 * R.layout.activity_short_video through ViewDataBinding and return the concrete subclass as this
 * type. The constructor receives the views already located and stores each one in a final field,
 * so callers read them directly afterwards. The view model sits in a protected field that the
 * abstract setViewModel is left to fill and that getViewModel reads back.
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
 * Base binding for the activity_short_video layout: its views.
 */
public abstract class ActivityShortVideoBinding extends ViewDataBinding {

  /**
   * Every view field is final and declared non-null. It is set once in the constructor and keeps
   * that reference for the whole life of the binding.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout adBottom;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHintOpenVip;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clIgnoreAd;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clIgnoreAdV2;

  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final android.widget.FrameLayout flAdBottom;

  @NonNull
  public final android.widget.FrameLayout vipLayout;

  @NonNull
  public final android.widget.FrameLayout flBottomLay;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivRight;

  @NonNull
  public final android.widget.ImageView ivScrollArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView loadingImage;

  @NonNull
  public final android.widget.RelativeLayout roundLayout;

  @NonNull
  public final android.widget.RelativeLayout secondRoundLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout scrollBottom;

  @NonNull
  public final android.view.View scrollVipBg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout shakeView;

  /**
   * The RecyclerView is only referenced here; its adapter and layout manager are attached by
   * whichever code holds the binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView shortVideoRV;

  @NonNull
  public final com.jz.jzdj.ui.view.StatusBarPlaceHolder statusBar;

  @NonNull
  public final com.jz.jzdj.ui.view.statusview.StatusView statusView;

  @NonNull
  public final android.widget.TextView tvIgnoreAdDramaText;

  @NonNull
  public final android.widget.TextView tvIgnoreAdDramaTextV2;

  @NonNull
  public final android.widget.TextView tvNext;

  @NonNull
  public final android.widget.TextView tvOpenVip;

  @NonNull
  public final android.widget.TextView tvOpenVipPrice;

  @NonNull
  public final android.widget.TextView tvOpenVipUnit;

  @NonNull
  public final android.widget.TextView tvScrollNext;

  @NonNull
  public final android.widget.TextView tvScrollOpenVip;

  @NonNull
  public final android.widget.TextView tvScrollOpenVipPrice;

  @NonNull
  public final android.widget.TextView tvScrollOpenVipUnit;

  @NonNull
  public final android.widget.TextView tvScrollVipPrice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleView;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvVipPrice;

  @NonNull
  public final android.widget.FrameLayout videoDebug;

  @NonNull
  public final android.view.View vipBg;

  @Bindable
  protected com.jz.jzdj.ui.viewmodel.ShortVideoViewModel viewModel;

  /**
   * Arguments are assigned to the field of the same name. Since many share a type, such as the
   * TextViews, swapping two of them would still compile but attach the wrong view, so the order
   * must match what the subclass passes.
   */
  protected ActivityShortVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout adBottom, androidx.constraintlayout.widget.ConstraintLayout clHintOpenVip, androidx.constraintlayout.widget.ConstraintLayout clIgnoreAd, androidx.constraintlayout.widget.ConstraintLayout clIgnoreAdV2, android.widget.FrameLayout container, android.widget.FrameLayout flAdBottom, android.widget.FrameLayout vipLayout, android.widget.FrameLayout flBottomLay, android.widget.ImageView ivArrow, android.widget.ImageView ivBack, android.widget.ImageView ivRight, android.widget.ImageView ivScrollArrow, androidx.appcompat.widget.AppCompatImageView loadingImage, android.widget.RelativeLayout roundLayout, android.widget.RelativeLayout secondRoundLayout, androidx.constraintlayout.widget.ConstraintLayout scrollBottom, android.view.View scrollVipBg, androidx.constraintlayout.widget.ConstraintLayout shakeView, androidx.recyclerview.widget.RecyclerView shortVideoRV, com.jz.jzdj.ui.view.StatusBarPlaceHolder statusBar, com.jz.jzdj.ui.view.statusview.StatusView statusView, android.widget.TextView tvIgnoreAdDramaText, android.widget.TextView tvIgnoreAdDramaTextV2, android.widget.TextView tvNext, android.widget.TextView tvOpenVip, android.widget.TextView tvOpenVipPrice, android.widget.TextView tvOpenVipUnit, android.widget.TextView tvScrollNext, android.widget.TextView tvScrollOpenVip, android.widget.TextView tvScrollOpenVipPrice, android.widget.TextView tvScrollOpenVipUnit, android.widget.TextView tvScrollVipPrice, androidx.appcompat.widget.AppCompatTextView titleView, android.widget.TextView tvTime, android.widget.TextView tvVipPrice, android.widget.FrameLayout videoDebug, android.view.View vipBg) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks for
    // change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.adBottom = adBottom;
    this.clHintOpenVip = clHintOpenVip;
    this.clIgnoreAd = clIgnoreAd;
    this.clIgnoreAdV2 = clIgnoreAdV2;
    this.container = container;
    this.flAdBottom = flAdBottom;
    this.vipLayout = vipLayout;
    this.flBottomLay = flBottomLay;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivScrollArrow = ivScrollArrow;
    this.loadingImage = loadingImage;
    this.roundLayout = roundLayout;
    this.secondRoundLayout = secondRoundLayout;
    this.scrollBottom = scrollBottom;
    this.scrollVipBg = scrollVipBg;
    this.shakeView = shakeView;
    this.shortVideoRV = shortVideoRV;
    this.statusBar = statusBar;
    this.statusView = statusView;
    this.tvIgnoreAdDramaText = tvIgnoreAdDramaText;
    this.tvIgnoreAdDramaTextV2 = tvIgnoreAdDramaTextV2;
    this.tvNext = tvNext;
    this.tvOpenVip = tvOpenVip;
    this.tvOpenVipPrice = tvOpenVipPrice;
    this.tvOpenVipUnit = tvOpenVipUnit;
    this.tvScrollNext = tvScrollNext;
    this.tvScrollOpenVip = tvScrollOpenVip;
    this.tvScrollOpenVipPrice = tvScrollOpenVipPrice;
    this.tvScrollOpenVipUnit = tvScrollOpenVipUnit;
    this.tvScrollVipPrice = tvScrollVipPrice;
    this.titleView = titleView;
    this.tvTime = tvTime;
    this.tvVipPrice = tvVipPrice;
    this.videoDebug = videoDebug;
    this.vipBg = vipBg;
  }

  /**
   * Abstract: the concrete binding decides how the new model is stored and when dependent views
   * refresh.
   */
  public abstract void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.ShortVideoViewModel viewModel);

  @Nullable
  public com.jz.jzdj.ui.viewmodel.ShortVideoViewModel getViewModel() {
    // Returns the field as it stands, which is null if no model has been assigned.
    return viewModel;
  }

  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then follows the same path as the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource, creates the binding registered for it and
    // casts it to this type.
    return ViewDataBinding.<ActivityShortVideoBinding>inflateInternal(inflater, R.layout.activity_short_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached, ready for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout parameters are applied to the
    // root view.
    return ViewDataBinding.<ActivityShortVideoBinding>inflateInternal(inflater, R.layout.activity_short_video, null, false, component);
  }

  public static ActivityShortVideoBinding bind(@NonNull View view) {
    // Intended for a view that was already inflated from activity_short_video, for example by
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShortVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the given root; the
    // result is cast to this type.
    return (ActivityShortVideoBinding)bind(component, view, R.layout.activity_short_video);
  }
}

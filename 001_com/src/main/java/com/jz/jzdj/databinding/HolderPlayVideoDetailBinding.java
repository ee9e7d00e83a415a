/*
 * Declares the typed view references and bindable variables for the holder_play_video_detail
 * layout, leaving the binding logic to a subclass. The subclass constructor passes each located
 * view, including the bindings of two nested layouts, into the protected constructor. That
 * constructor stores them in public final fields and reserves 17 observable-field slots in
 * ViewDataBinding. Four bindable variables live in protected fields, which the getters return and
 * the abstract setters are declared to receive. Static inflate and bind overloads produce an
 * instance either from the layout resource or from a view that is already inflated.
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
 * Base binding for the holder_play_video_detail layout: its views and the variables that the implementation binds.
 */
public abstract class HolderPlayVideoDetailBinding extends ViewDataBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAutoAd;

  @NonNull
  public final android.widget.FrameLayout clContainer;

  /**
   * This is the binding of an included layout rather than a plain view; the included layout's own
   * views are reached through this object, as with vBottomBarrage below.
   */
  @NonNull
  public final com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding vBarrage;

  @NonNull
  public final com.jz.jzdj.databinding.BottomBarrageLayoutBinding vBottomBarrage;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final com.jz.jzdj.ui.view.LottieStateView lsvFollow;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final com.jz.jzdj.ui.view.LottieStateView lsvPraise;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBarrage;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat secondaryTags;

  @NonNull
  public final android.widget.TextView tvAutoHintStart;

  @NonNull
  public final android.widget.TextView tvAutoHintTime;

  @NonNull
  public final com.jz.jzdj.app.gold.view.TaskNodeTipView tvBarrageTaskNode;

  @NonNull
  public final com.jz.jzdj.app.gold.view.TaskNodeTipView tvBottomBarrageTaskNode;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final com.jz.jzdj.ui.view.MoreTextView tvDesc;

  @NonNull
  public final android.widget.TextView tvPraise;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.widget.TextView tvShare;

  @NonNull
  public final com.jz.jzdj.app.gold.view.TaskNodeTipView tvTipsLike;

  @NonNull
  public final com.jz.jzdj.app.gold.view.TaskNodeTipView tvTipsShare;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.lib.common.widget.alpha.UIImageView uvIcon;

  /**
   * Each bindable field starts null and is returned as-is by its getter, with no copy and no
   * change tracking in this class.
   */
  @Bindable
  protected com.jz.jzdj.data.response.FollowVO mFollowVO;

  @Bindable
  protected com.jz.jzdj.data.response.PraiseVO mPraiseVO;

  @Bindable
  protected com.jz.jzdj.data.response.TheaterDetailBean mTheaterDetailBean;

  @Bindable
  protected com.jz.jzdj.ui.viewmodel.ShortVideoViewModel mShortVideoViewModel;

  protected HolderPlayVideoDetailBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout clAutoAd, android.widget.FrameLayout clContainer, com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding vBarrage, com.jz.jzdj.databinding.BottomBarrageLayoutBinding vBottomBarrage, androidx.constraintlayout.widget.ConstraintLayout clRoot, com.jz.jzdj.ui.view.LottieStateView lsvFollow, android.widget.ImageView ivCover, com.jz.jzdj.ui.view.LottieStateView lsvPraise, android.widget.ImageView ivIcon, androidx.constraintlayout.widget.ConstraintLayout clBarrage, androidx.appcompat.widget.LinearLayoutCompat secondaryTags, android.widget.TextView tvAutoHintStart, android.widget.TextView tvAutoHintTime, com.jz.jzdj.app.gold.view.TaskNodeTipView tvBarrageTaskNode, com.jz.jzdj.app.gold.view.TaskNodeTipView tvBottomBarrageTaskNode, android.widget.TextView tvFollow, com.jz.jzdj.ui.view.MoreTextView tvDesc, android.widget.TextView tvPraise, android.widget.TextView tvHint, android.widget.TextView tvShare, com.jz.jzdj.app.gold.view.TaskNodeTipView tvTipsLike, com.jz.jzdj.app.gold.view.TaskNodeTipView tvTipsShare, android.widget.TextView tvTitle, com.lib.common.widget.alpha.UIImageView uvIcon) {
    // The 17 tells ViewDataBinding how many observable-field slots to allocate; the localFieldId
    // values that the library passes to onFieldChange index into these slots.
    super(_bindingComponent, _root, 17);
    this.clAutoAd = clAutoAd;
    this.clContainer = clContainer;
    this.vBarrage = vBarrage;
    this.vBottomBarrage = vBottomBarrage;
    this.clRoot = clRoot;
    this.lsvFollow = lsvFollow;
    this.ivCover = ivCover;
    this.lsvPraise = lsvPraise;
    this.ivIcon = ivIcon;
    this.clBarrage = clBarrage;
    this.secondaryTags = secondaryTags;
    this.tvAutoHintStart = tvAutoHintStart;
    this.tvAutoHintTime = tvAutoHintTime;
    this.tvBarrageTaskNode = tvBarrageTaskNode;
    this.tvBottomBarrageTaskNode = tvBottomBarrageTaskNode;
    this.tvFollow = tvFollow;
    this.tvDesc = tvDesc;
    this.tvPraise = tvPraise;
    this.tvHint = tvHint;
    this.tvShare = tvShare;
    this.tvTipsLike = tvTipsLike;
    this.tvTipsShare = tvTipsShare;
    this.tvTitle = tvTitle;
    this.uvIcon = uvIcon;
  }

  /**
   * Abstract; how storing a new value marks the binding dirty and triggers a rebind is decided by
   * the subclass.
   */
  public abstract void setFollowVO(@Nullable com.jz.jzdj.data.response.FollowVO FollowVO);

  @Nullable
  public com.jz.jzdj.data.response.FollowVO getFollowVO() {
    return mFollowVO;
  }

  public abstract void setPraiseVO(@Nullable com.jz.jzdj.data.response.PraiseVO PraiseVO);

  @Nullable
  public com.jz.jzdj.data.response.PraiseVO getPraiseVO() {
    return mPraiseVO;
  }

  public abstract void setTheaterDetailBean(@Nullable com.jz.jzdj.data.response.TheaterDetailBean TheaterDetailBean);

  @Nullable
  public com.jz.jzdj.data.response.TheaterDetailBean getTheaterDetailBean() {
    return mTheaterDetailBean;
  }

  public abstract void setShortVideoViewModel(@Nullable com.jz.jzdj.ui.viewmodel.ShortVideoViewModel shortVideoViewModel);

  @Nullable
  public com.jz.jzdj.ui.viewmodel.ShortVideoViewModel getShortVideoViewModel() {
    return mShortVideoViewModel;
  }

  @NonNull
  public static HolderPlayVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and delegates to the four-argument overload, so
    // both public paths share one inflation route. When attachToRoot is true, the inflated tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderPlayVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.holder_play_video_detail through DataBindingUtil, which
    // picks the implementation class for that layout and returns it typed as this base class.
    return ViewDataBinding.<HolderPlayVideoDetailBinding>inflateInternal(inflater, R.layout.holder_play_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HolderPlayVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderPlayVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the tree detached, without layout params from
    // a parent, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<HolderPlayVideoDetailBinding>inflateInternal(inflater, R.layout.holder_play_video_detail, null, false, component);
  }

  public static HolderPlayVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderPlayVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only when the view was inflated from
    // R.layout.holder_play_video_detail.
    return (HolderPlayVideoDetailBinding)bind(component, view, R.layout.holder_play_video_detail);
  }
}

/*
 * Declares typed view references and bindable variables for the holder_play_video_recommend
 * layout, while a subclass carries out the actual binding. The protected constructor takes thirty
 * views, one of them the binding of a nested barrage layout, and stores each in a public final
 * field. It also asks ViewDataBinding for 11 observable-field slots. Three bindable variables are
 * kept in protected fields that the getters expose and the abstract setters are declared to
 * receive. Static inflate and bind overloads create an instance from the layout resource or from
 * an already inflated view.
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
 * Base binding for the holder_play_video_recommend layout: its views and the variables that the implementation binds.
 */
public abstract class HolderPlayVideoRecommendBinding extends ViewDataBinding {

  @NonNull
  public final android.view.View bgTopMask;

  @NonNull
  public final android.widget.FrameLayout clContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clIntroduction;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout enterInfoLay;

  @NonNull
  public final android.widget.TextView enterTopText;

  @NonNull
  public final android.widget.ImageView hotListIcon;

  /**
   * This is a nested layout's binding, not a view; its inner views are reached through this
   * object.
   */
  @NonNull
  public final com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding barrageLayout;

  @NonNull
  public final com.jz.jzdj.ui.view.LottieStateView followView;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final com.jz.jzdj.ui.view.LottieStateView praiseView;

  @NonNull
  public final android.widget.ImageView playIcon;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout followHintView;

  @NonNull
  public final com.lib.common.widget.alpha.UIImageView playImg;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat secondaryTags;

  @NonNull
  public final com.jz.jzdj.app.gold.view.TaskNodeTipView tvBarrageTaskNode;

  @NonNull
  public final android.widget.TextView followLabel;

  @NonNull
  public final com.jz.jzdj.ui.view.MoreTextView tvDesc;

  @NonNull
  public final android.widget.TextView tvIntroduction;

  @NonNull
  public final android.widget.TextView praiseLabel;

  @NonNull
  public final android.widget.TextView tvLook;

  @NonNull
  public final android.widget.TextView tvNext;

  @NonNull
  public final android.widget.TextView tvRecTitle;

  @NonNull
  public final android.widget.TextView tvShareCount;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final com.jz.jzdj.app.gold.view.TaskNodeTipView tvTipsLike;

  @NonNull
  public final com.jz.jzdj.app.gold.view.TaskNodeTipView tvTipsShare;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvType;

  @NonNull
  public final android.widget.TextView tvWatch;

  @NonNull
  public final com.lib.common.widget.alpha.UIImageView uvIcon;

  /**
   * The bindable fields start null, and each getter returns the field as it stands, with no copy
   * and no change tracking here.
   */
  @Bindable
  protected com.jz.jzdj.data.response.FollowVO mFollowVo;

  @Bindable
  protected com.jz.jzdj.data.response.PraiseVO mPraiseVo;

  @Bindable
  protected com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel mRecommendViewModel;

  protected HolderPlayVideoRecommendBinding(Object _bindingComponent, View _root, android.view.View bgTopMask, android.widget.FrameLayout clContainer, androidx.constraintlayout.widget.ConstraintLayout clIntroduction, androidx.constraintlayout.widget.ConstraintLayout enterInfoLay, android.widget.TextView enterTopText, android.widget.ImageView hotListIcon, com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding barrageLayout, com.jz.jzdj.ui.view.LottieStateView followView, android.widget.ImageView ivCover, com.jz.jzdj.ui.view.LottieStateView praiseView, android.widget.ImageView playIcon, androidx.constraintlayout.widget.ConstraintLayout followHintView, com.lib.common.widget.alpha.UIImageView playImg, androidx.appcompat.widget.LinearLayoutCompat secondaryTags, com.jz.jzdj.app.gold.view.TaskNodeTipView tvBarrageTaskNode, android.widget.TextView followLabel, com.jz.jzdj.ui.view.MoreTextView tvDesc, android.widget.TextView tvIntroduction, android.widget.TextView praiseLabel, android.widget.TextView tvLook, android.widget.TextView tvNext, android.widget.TextView tvRecTitle, android.widget.TextView tvShareCount, android.widget.TextView tvTime, com.jz.jzdj.app.gold.view.TaskNodeTipView tvTipsLike, com.jz.jzdj.app.gold.view.TaskNodeTipView tvTipsShare, android.widget.TextView tvTitle, android.widget.TextView tvType, android.widget.TextView tvWatch, com.lib.common.widget.alpha.UIImageView uvIcon) {
    // The 11 sets how many observable-field slots ViewDataBinding allocates for change listeners;
    // localFieldId values passed to onFieldChange index into these slots.
    super(_bindingComponent, _root, 11);
    this.bgTopMask = bgTopMask;
    this.clContainer = clContainer;
    this.clIntroduction = clIntroduction;
    this.enterInfoLay = enterInfoLay;
    this.enterTopText = enterTopText;
    this.hotListIcon = hotListIcon;
    this.barrageLayout = barrageLayout;
    this.followView = followView;
    this.ivCover = ivCover;
    this.praiseView = praiseView;
    this.playIcon = playIcon;
    this.followHintView = followHintView;
    this.playImg = playImg;
    this.secondaryTags = secondaryTags;
    this.tvBarrageTaskNode = tvBarrageTaskNode;
    this.followLabel = followLabel;
    this.tvDesc = tvDesc;
    this.tvIntroduction = tvIntroduction;
    this.praiseLabel = praiseLabel;
    this.tvLook = tvLook;
    this.tvNext = tvNext;
    this.tvRecTitle = tvRecTitle;
    this.tvShareCount = tvShareCount;
    this.tvTime = tvTime;
    this.tvTipsLike = tvTipsLike;
    this.tvTipsShare = tvTipsShare;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvWatch = tvWatch;
    this.uvIcon = uvIcon;
  }

  /**
   * Abstract; storing the value and scheduling a rebind are left to the subclass.
   */
  public abstract void setFollowVo(@Nullable com.jz.jzdj.data.response.FollowVO FollowVo);

  @Nullable
  public com.jz.jzdj.data.response.FollowVO getFollowVo() {
    return mFollowVo;
  }

  public abstract void setPraiseVo(@Nullable com.jz.jzdj.data.response.PraiseVO PraiseVo);

  @Nullable
  public com.jz.jzdj.data.response.PraiseVO getPraiseVo() {
    return mPraiseVo;
  }

  /**
   * The setter is named after the view-model type, while the field is mRecommendViewModel; callers
   * read the value back through getRecommendViewModel.
   */
  public abstract void setRecommendVideoListViewModel(@Nullable com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel RecommendViewModel);

  @Nullable
  public com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel getRecommendViewModel() {
    return mRecommendViewModel;
  }

  @NonNull
  public static HolderPlayVideoRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload; a
    // true attachToRoot adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderPlayVideoRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.holder_play_video_recommend, and DataBindingUtil supplies
    // the implementation class registered for that layout, returned typed as this base class.
    return ViewDataBinding.<HolderPlayVideoRecommendBinding>inflateInternal(inflater, R.layout.holder_play_video_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static HolderPlayVideoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads accept an untyped component object, whereas the non-deprecated ones
   * pass DataBindingUtil.getDefaultComponent() in its place.
   */
  @NonNull
  @Deprecated
  public static HolderPlayVideoRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the tree is returned unattached, and the caller adds
    // the root view where it is needed.
    return ViewDataBinding.<HolderPlayVideoRecommendBinding>inflateInternal(inflater, R.layout.holder_play_video_recommend, null, false, component);
  }

  public static HolderPlayVideoRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderPlayVideoRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast is valid only for a view from
    // R.layout.holder_play_video_recommend.
    return (HolderPlayVideoRecommendBinding)bind(component, view, R.layout.holder_play_video_recommend);
  }
}

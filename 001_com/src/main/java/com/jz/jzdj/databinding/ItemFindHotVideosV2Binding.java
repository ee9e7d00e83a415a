/*
 * Holds direct references to each view of the item_find_hot_videos_v2 row and to the three
 * bindable variables: follow, praise and the view model. Instances are obtained through the static
 * inflate and bind factories. These ask ViewDataBinding to inflate or wrap the
 * R.layout.item_find_hot_videos_v2 tree and return the subclass registered for it, and the
 * protected constructor then receives each view already located. The getters read the protected
 * fields directly, while the abstract setters leave storing the value and scheduling any view
 * update to the subclass.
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

import com.jz.jzdj.data.response.FollowVO;
import com.jz.jzdj.data.response.PraiseVO;
import com.jz.jzdj.ui.viewmodel.HotVideoListViewModel;
import com.jz.xydj.R;

/**
 * Base binding for the item_find_hot_videos_v2 layout: its views and the variables that the implementation binds.
 */
public abstract class ItemFindHotVideosV2Binding extends ViewDataBinding {

  /**
   * Each view field is final and non-null, and is filled once by the constructor from the mapped
   * view tree.
   */
  @NonNull
  public final android.widget.TextView all;

  @NonNull
  public final android.widget.TextView allNum;

  @NonNull
  public final android.view.View maskView;

  @NonNull
  public final android.widget.FrameLayout clContainer;

  @NonNull
  public final android.widget.TextView curentNum;

  @NonNull
  public final android.widget.TextView divide;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout hotInfoLay;

  @NonNull
  public final android.widget.ImageView hotListIcon;

  @NonNull
  public final android.widget.TextView hotTopText;

  /**
   * This is the binding object of the included barrage layout, not a view, and the views of that
   * layout are reached through it.
   */
  @NonNull
  public final com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding includeBarrage;

  @NonNull
  public final com.jz.jzdj.ui.view.LottieStateView lsvFollow;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final com.lib.common.widget.alpha.UIImageView ivIcon;

  @NonNull
  public final com.jz.jzdj.ui.view.LottieStateView lsvPraise;

  @NonNull
  public final android.widget.ImageView ivStatus;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBarrage;

  @NonNull
  public final android.widget.LinearLayout llActions;

  @NonNull
  public final com.lib.common.widget.alpha.UIConstraintLayout lookAll;

  @NonNull
  public final com.lib.common.widget.alpha.UIConstraintLayout point;

  @NonNull
  public final android.widget.RelativeLayout rlActions;

  @NonNull
  public final com.jz.jzdj.app.gold.view.TaskNodeTipView tvBarrageTaskNode;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final com.jz.jzdj.ui.view.MoreTextView tvDesc;

  @NonNull
  public final android.widget.TextView tvPraise;

  @NonNull
  public final android.widget.TextView tvShareCount;

  @NonNull
  public final com.jz.jzdj.app.gold.view.TaskNodeTipView tvTipsLike;

  @NonNull
  public final com.jz.jzdj.app.gold.view.TaskNodeTipView tvTipsShare;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvVipTag;

  @Bindable
  protected FollowVO mFollowVo;

  @Bindable
  protected PraiseVO mPraiseVo;

  @Bindable
  protected HotVideoListViewModel mViewModel;

  protected ItemFindHotVideosV2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView all, android.widget.TextView allNum, android.view.View maskView, android.widget.FrameLayout clContainer, android.widget.TextView curentNum, android.widget.TextView divide, androidx.constraintlayout.widget.ConstraintLayout hotInfoLay, android.widget.ImageView hotListIcon, android.widget.TextView hotTopText, com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding includeBarrage, com.jz.jzdj.ui.view.LottieStateView lsvFollow, android.widget.ImageView ivCover, com.lib.common.widget.alpha.UIImageView ivIcon, com.jz.jzdj.ui.view.LottieStateView lsvPraise, android.widget.ImageView ivStatus, androidx.constraintlayout.widget.ConstraintLayout clBarrage, android.widget.LinearLayout llActions, com.lib.common.widget.alpha.UIConstraintLayout lookAll, com.lib.common.widget.alpha.UIConstraintLayout point, android.widget.RelativeLayout rlActions, com.jz.jzdj.app.gold.view.TaskNodeTipView tvBarrageTaskNode, android.widget.TextView tvFollow, com.jz.jzdj.ui.view.MoreTextView tvDesc, android.widget.TextView tvPraise, android.widget.TextView tvShareCount, com.jz.jzdj.app.gold.view.TaskNodeTipView tvTipsLike, com.jz.jzdj.app.gold.view.TaskNodeTipView tvTipsShare, android.widget.TextView tvTitle, androidx.appcompat.widget.AppCompatTextView tvVipTag) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks, so it
    // can size its listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.allNum = allNum;
    this.maskView = maskView;
    this.clContainer = clContainer;
    this.curentNum = curentNum;
    this.divide = divide;
    this.hotInfoLay = hotInfoLay;
    this.hotListIcon = hotListIcon;
    this.hotTopText = hotTopText;
    this.includeBarrage = includeBarrage;
    this.lsvFollow = lsvFollow;
    this.ivCover = ivCover;
    this.ivIcon = ivIcon;
    this.lsvPraise = lsvPraise;
    this.ivStatus = ivStatus;
    this.clBarrage = clBarrage;
    this.llActions = llActions;
    this.lookAll = lookAll;
    this.point = point;
    this.rlActions = rlActions;
    this.tvBarrageTaskNode = tvBarrageTaskNode;
    this.tvFollow = tvFollow;
    this.tvDesc = tvDesc;
    this.tvPraise = tvPraise;
    this.tvShareCount = tvShareCount;
    this.tvTipsLike = tvTipsLike;
    this.tvTipsShare = tvTipsShare;
    this.tvTitle = tvTitle;
    this.tvVipTag = tvVipTag;
  }

  /**
   * Abstract: storing the value and updating any views is up to the subclass.
   */
  public abstract void setFollowVo(@Nullable FollowVO followVo);

  @Nullable
  public FollowVO getFollowVo() {
    // Returns the last stored value, or null if none was set. The views may not show it until the
    // next rebind.
    return mFollowVo;
  }

  public abstract void setPraiseVo(@Nullable PraiseVO praiseVo);

  @Nullable
  public PraiseVO getPraiseVo() {
    return mPraiseVo;
  }

  public abstract void setViewModel(@Nullable HotVideoListViewModel viewModel);

  @Nullable
  public HotVideoListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFindHotVideosV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindHotVideosV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding class mapped to its id.
    // attachToRoot decides whether the row is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemFindHotVideosV2Binding>inflateInternal(inflater, R.layout.item_find_hot_videos_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindHotVideosV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindHotVideosV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the row is inflated detached and no parent layout parameters are
    // applied.
    return ViewDataBinding.<ItemFindHotVideosV2Binding>inflateInternal(inflater, R.layout.item_find_hot_videos_v2, null, false, component);
  }

  public static ItemFindHotVideosV2Binding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindHotVideosV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_find_hot_videos_v2, since the
    // base bind looks up the binding class by that layout id.
    return (ItemFindHotVideosV2Binding)bind(component, view, R.layout.item_find_hot_videos_v2);
  }
}

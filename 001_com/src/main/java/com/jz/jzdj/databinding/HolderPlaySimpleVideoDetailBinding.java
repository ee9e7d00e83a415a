/*
 * Declares the views and bindable variables for a play item: cover, title, description, tag row,
 * like, collect and share icons with their labels, and two included barrage layouts exposed as
 * their own binding objects. Four nullable variables (follow, theater detail, praise and a
 * SimpleVideoViewModel) are set through abstract setters, which a concrete subclass implements to
 * schedule view updates. Static factories either inflate R.layout.holder_play_simple_video_detail
 * or bind an existing view. The overloads without a component pass DataBindingUtil's default one
 * to the deprecated overloads, which cast the base-class result.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.data.response.FollowVO;
import com.jz.jzdj.data.response.PraiseVO;
import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.ui.view.MoreTextView;
import com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel;
import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIImageView;

public abstract class HolderPlaySimpleVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout barrageContainer;

  /**
   * This is the binding of an included layout rather than a view, so the included views are
   * reached through this object.
   */
  @NonNull
  public final BottomBarrageLayoutBinding bottomBarrageLayout;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView groupView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This is the second included layout; the subclass's include table nests it inside clContainer.
   */
  @NonNull
  public final SimpleBarrageLayoutV2Binding simpleBarrageLayout;

  @NonNull
  public final LinearLayoutCompat secondaryTags;

  @NonNull
  public final MoreTextView tvDesc;

  @NonNull
  public final TextView tvFollowLabel;

  @NonNull
  public final TextView tvPraiseLabel;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UIImageView uvIcon;

  /**
   * These bindable fields hold the last value passed to the matching setter, and the subclass
   * reads them when it binds.
   */
  @Bindable
  public FollowVO mFollow;

  @Bindable
  public TheaterDetailBean mTheaterDetail;

  @Bindable
  public PraiseVO mPraise;

  @Bindable
  public SimpleVideoViewModel mViewModel;

  /**
   * Views arrive positionally in this parameter order, which differs from the field declaration
   * order. Included layouts arrive as binding objects, not views.
   */
  public HolderPlaySimpleVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout barrageContainer,
      SimpleBarrageLayoutV2Binding simpleBarrageLayout,
      BottomBarrageLayoutBinding bottomBarrageLayout, ConstraintLayout rootLayout,
      ImageView ivCollect, ImageView ivCover, ImageView ivLike, ImageView ivShare,
      ConstraintLayout clContainer, LinearLayoutCompat secondaryTags, TextView tvFollowLabel,
      MoreTextView tvDesc, TextView tvPraiseLabel, TextView groupView, TextView tvShareNum,
      TextView tvTitle, UIImageView uvIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrageContainer = barrageContainer;
    this.simpleBarrageLayout = simpleBarrageLayout;
    this.bottomBarrageLayout = bottomBarrageLayout;
    this.rootLayout = rootLayout;
    this.ivCollect = ivCollect;
    this.ivCover = ivCover;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.clContainer = clContainer;
    this.secondaryTags = secondaryTags;
    this.tvFollowLabel = tvFollowLabel;
    this.tvDesc = tvDesc;
    this.tvPraiseLabel = tvPraiseLabel;
    this.groupView = groupView;
    this.tvShareNum = tvShareNum;
    this.tvTitle = tvTitle;
    this.uvIcon = uvIcon;
  }

  /**
   * Each setter accepts null, and the implementing class decides what a null value does to the
   * views.
   */
  public abstract void setFollow(@Nullable FollowVO follow);

  public abstract void setTheaterDetail(@Nullable TheaterDetailBean theaterDetail);

  public abstract void setPraise(@Nullable PraiseVO praise);

  public abstract void setViewModel(@Nullable SimpleVideoViewModel viewModel);

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static HolderPlaySimpleVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderPlaySimpleVideoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HolderPlaySimpleVideoDetailBinding)bind(component, view, R.layout.holder_play_simple_video_detail);
  }

  @NonNull
  public static HolderPlaySimpleVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static HolderPlaySimpleVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolderPlaySimpleVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HolderPlaySimpleVideoDetailBinding)inflateInternal(inflater, R.layout.holder_play_simple_video_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HolderPlaySimpleVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HolderPlaySimpleVideoDetailBinding)inflateInternal(inflater, R.layout.holder_play_simple_video_detail, null, false, component);
  }
}

/*
 * Declares the abstract binding for the collection-detail video item layout: 20 view references
 * taken from the layout, plus three bindable inputs (an expiry recommend view model, a follow
 * state object and a praise state object) whose setters a concrete subclass must supply. The
 * static inflate and bind entry points all go through the default binding component and the same
 * layout resource, so callers get this type without naming the subclass.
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

import com.jz.jzdj.app.gold.view.TaskNodeTipView;
import com.jz.jzdj.data.response.FollowVO;
import com.jz.jzdj.data.response.PraiseVO;
import com.jz.jzdj.ui.view.LottieStateView;
import com.jz.jzdj.ui.view.MoreTextView;
import com.jz.jzdj.ui.view.ShadowCardView;
import com.jz.jzdj.ui.viewmodel.ExpiryVideoRecommendViewModel;
import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIImageView;

public abstract class ItemCollectionDetailVideosBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final TextView enterTopText;

    @NonNull
    public final ImageView hotListIcon;

    @NonNull
    public final LottieStateView lottieStateView;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final LottieStateView lottieStateAlt;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final ConstraintLayout topContainer;

    @NonNull
    public final LinearLayoutCompat tagsLayout;

    @NonNull
    public final ShadowCardView shadowCard;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final MoreTextView introText;

    @NonNull
    public final TextView lookText;

    @NonNull
    public final TextView nextText;

    @NonNull
    public final TextView recTitleText;

    @NonNull
    public final TaskNodeTipView likeTipView;

    @NonNull
    public final TaskNodeTipView shareTipView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final UIImageView uvIcon;

  @Bindable
  public ExpiryVideoRecommendViewModel mExpiryVideoRecommendViewModel;

  @Bindable
  public FollowVO mFollowVo;

  @Bindable
  public PraiseVO mPraiseVo;

  /**
   * View arguments arrive already located by the subclass and are stored as they are. The fields
   * are final, so they cannot be replaced after construction.
   */
  public ItemCollectionDetailVideosBinding(Object _bindingComponent, View _root,
      FrameLayout frameContainer, ConstraintLayout containerLayout, TextView enterTopText,
      ImageView hotListIcon, LottieStateView lottieStateView, ImageView coverImage,
      LottieStateView lottieStateAlt, ImageView playIcon, ConstraintLayout topContainer,
      LinearLayoutCompat tagsLayout, ShadowCardView shadowCard, TextView subtitleText,
      MoreTextView introText, TextView lookText, TextView nextText, TextView recTitleText,
      TaskNodeTipView likeTipView, TaskNodeTipView shareTipView, TextView titleText,
      UIImageView uvIcon) {
    // The 10 passed here sizes the table of observable registrations available to the subclass, so
    // local field ids it uses must fall between 0 and 9.
    super(_bindingComponent, _root, 10);
    this.frameContainer = frameContainer;
    this.containerLayout = containerLayout;
    this.enterTopText = enterTopText;
    this.hotListIcon = hotListIcon;
    this.lottieStateView = lottieStateView;
    this.coverImage = coverImage;
    this.lottieStateAlt = lottieStateAlt;
    this.playIcon = playIcon;
    this.topContainer = topContainer;
    this.tagsLayout = tagsLayout;
    this.shadowCard = shadowCard;
    this.subtitleText = subtitleText;
    this.introText = introText;
    this.lookText = lookText;
    this.nextText = nextText;
    this.recTitleText = recTitleText;
    this.likeTipView = likeTipView;
    this.shareTipView = shareTipView;
    this.titleText = titleText;
    this.uvIcon = uvIcon;
  }

  /**
   * The three setters are the only declared way to change the bindable fields. Each implementation
   * decides how a null value is shown.
   */
  public abstract void setExpiryVideoRecommendViewModel(
      @Nullable ExpiryVideoRecommendViewModel expiryVideoRecommendViewModel);

  public abstract void setFollowVo(@Nullable FollowVO followVo);

  public abstract void setPraiseVo(@Nullable PraiseVO praiseVo);

  /**
   * Inflates the item layout into an optional parent. With attachToRoot false, the parent only
   * supplies layout parameters and the caller adds the view later.
   */
  @NonNull
  public static ItemCollectionDetailVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCollectionDetailVideosBinding>inflateInternal(inflater, R.layout.item_collection_detail_videos, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflating with no parent means the root view gets no parent layout parameters until it is
   * added to a container.
   */
  @NonNull
  public static ItemCollectionDetailVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCollectionDetailVideosBinding>inflateInternal(inflater, R.layout.item_collection_detail_videos, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated, which should be the root of this same item layout,
   * instead of inflating a new one.
   */
  public static ItemCollectionDetailVideosBinding bind(@NonNull View view) {
    return (ItemCollectionDetailVideosBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_collection_detail_videos);
  }
}

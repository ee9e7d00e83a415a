/*
 * Typed data binding for the holder_play_video_recommend_v2 layout, a video card whose text, like,
 * follow, share, download, gold-task, count, label and barrage views are exposed as final fields.
 * Besides the views it declares three bindable variables: a RecommendVideoListViewModel, a
 * PraiseVO and a FollowVO. Their setters are abstract and left to a concrete subclass. Creation
 * works the same for every overload: inflate ends in ViewDataBinding.inflateInternal with the
 * layout id, and bind ends in the base bind plus a cast. DataBindingUtil's default component is
 * filled in whenever no component is passed.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.jz.jzdj.ui.view.TagImageView;
import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel;
import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UIImageView;

public abstract class HolderPlayVideoRecommendV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final LinearLayoutCompat actionLayout;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final ConstraintLayout followLayout;

  @NonNull
  public final TextView followText;

  @NonNull
  public final ImageView followIcon;

  /**
   * A nested binding object rather than a view: it groups the views of a separately bound layout
   * embedded in this card, reached through its own fields.
   */
  @NonNull
  public final SimpleBarrageLayoutV2Binding barrageLayout;

  @NonNull
  public final LottieStateView lottieLike;

  @NonNull
  public final TagImageView tagImage;

  @NonNull
  public final UIImageView avatarImage;

  @NonNull
  public final LottieStateView lottieFollow;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final UIConstraintLayout shareLayout;

  @NonNull
  public final UIImageView shareIcon;

  @NonNull
  public final UIConstraintLayout downloadLayout;

  @NonNull
  public final RelativeLayout goldLayout;

  @NonNull
  public final TaskNodeTipView goldTip;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final MoreTextView contentText;

  @NonNull
  public final TextView countText1;

  @NonNull
  public final TextView countText2;

  @NonNull
  public final TextView countText3;

  @NonNull
  public final TextView countText4;

  @NonNull
  public final TextView countText5;

  @NonNull
  public final TextView countText6;

  @NonNull
  public final TextView countText7;

  @NonNull
  public final TaskNodeTipView goldTip2;

  @NonNull
  public final TaskNodeTipView goldTip3;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final AppCompatTextView titleTextCompat;

  @NonNull
  public final TextView footerText;

  @Bindable
  public RecommendVideoListViewModel mViewModel;

  /**
   * Like the view model, a nullable bindable variable meant to be assigned through setPraise.
   */
  @Bindable
  public PraiseVO mPraise;

  /**
   * Nullable bindable variable for follow data, meant to be assigned through setFollow.
   */
  @Bindable
  public FollowVO mFollow;

  /**
   * Receives every view already located in the inflated hierarchy; because the fields are final, a
   * binding keeps pointing at the same views for its whole life.
   */
  public HolderPlayVideoRecommendV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView nameText, TextView descText, View divider,
      FrameLayout videoContainer, ConstraintLayout infoLayout, TextView likeText,
      LinearLayoutCompat actionLayout, TextView commentText, ConstraintLayout followLayout,
      TextView followText, ImageView followIcon, SimpleBarrageLayoutV2Binding barrageLayout,
      LottieStateView lottieLike, TagImageView tagImage, UIImageView avatarImage,
      LottieStateView lottieFollow, ImageView playIcon, ConstraintLayout rootLayout,
      LinearLayout bottomLayout, UIConstraintLayout shareLayout, UIImageView shareIcon,
      UIConstraintLayout downloadLayout, RelativeLayout goldLayout, TaskNodeTipView goldTip,
      TextView tagText, MoreTextView contentText, TextView countText1, TextView countText2,
      TextView countText3, TextView countText4, TextView countText5, TextView countText6,
      TextView countText7, TaskNodeTipView goldTip2, TaskNodeTipView goldTip3, TextView labelText1,
      TextView labelText2, AppCompatTextView titleTextCompat, TextView footerText) {
    // The base class must be initialised before any field is set; the component and local field
    // count pass through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.nameText = nameText;
    this.descText = descText;
    this.divider = divider;
    this.videoContainer = videoContainer;
    this.infoLayout = infoLayout;
    this.likeText = likeText;
    this.actionLayout = actionLayout;
    this.commentText = commentText;
    this.followLayout = followLayout;
    this.followText = followText;
    this.followIcon = followIcon;
    this.barrageLayout = barrageLayout;
    this.lottieLike = lottieLike;
    this.tagImage = tagImage;
    this.avatarImage = avatarImage;
    this.lottieFollow = lottieFollow;
    this.playIcon = playIcon;
    this.rootLayout = rootLayout;
    this.bottomLayout = bottomLayout;
    this.shareLayout = shareLayout;
    this.shareIcon = shareIcon;
    this.downloadLayout = downloadLayout;
    this.goldLayout = goldLayout;
    this.goldTip = goldTip;
    this.tagText = tagText;
    this.contentText = contentText;
    this.countText1 = countText1;
    this.countText2 = countText2;
    this.countText3 = countText3;
    this.countText4 = countText4;
    this.countText5 = countText5;
    this.countText6 = countText6;
    this.countText7 = countText7;
    this.goldTip2 = goldTip2;
    this.goldTip3 = goldTip3;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.titleTextCompat = titleTextCompat;
    this.footerText = footerText;
  }

  /**
   * Abstract, so what assigning the view model does is decided by the concrete subclass; null is
   * allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable RecommendVideoListViewModel viewModel);

  /**
   * Abstract setter for the praise variable; null is allowed.
   */
  public abstract void setPraise(@Nullable PraiseVO praise);

  /**
   * Abstract setter for the follow variable; null is allowed.
   */
  public abstract void setFollow(@Nullable FollowVO follow);

  /**
   * Convenience form that supplies the default binding component, avoiding the deprecated
   * overloads that take one.
   */
  @NonNull
  public static HolderPlayVideoRecommendV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderPlayVideoRecommendV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, so the result has no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderPlayVideoRecommendV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated card is added to root; with false, root is used only for
    // layout parameters and may be null.
    return ViewDataBinding.<HolderPlayVideoRecommendV2Binding>inflateInternal(inflater, R.layout.holder_play_video_recommend_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HolderPlayVideoRecommendV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null root with attachToRoot false; the caller is responsible for adding the
    // returned root view to a parent.
    return ViewDataBinding.<HolderPlayVideoRecommendV2Binding>inflateInternal(inflater, R.layout.holder_play_video_recommend_v2, null, false, component);
  }

  public static HolderPlayVideoRecommendV2Binding bind(@NonNull View view) {
    // Binds an existing view using the default component rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderPlayVideoRecommendV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout; the base class returns a general
    // ViewDataBinding, which the cast narrows to this type.
    return (HolderPlayVideoRecommendV2Binding)bind(component, view, R.layout.holder_play_video_recommend_v2);
  }
}

/*
 * Declares the binding for the holder_play_video_detail_v2 layout, holding 31 view references and
 * one nested binding. It also declares four bindable variables: a view model, follow info, praise
 * info and theater detail. The abstract setters are the only declared way to supply those
 * variables, and concrete subclasses decide how the values reach the views. The bind and inflate
 * overloads resolve the default component when none is passed and delegate to ViewDataBinding with
 * R.layout.holder_play_video_detail_v2, casting the result to this type. All view references are
 * final and are fixed by the constructor.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.app.gold.view.TaskNodeTipView;
import com.jz.jzdj.data.response.FollowVO;
import com.jz.jzdj.data.response.PraiseVO;
import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.ui.view.LottieStateView;
import com.jz.jzdj.ui.view.MoreTextView;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;
import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UIImageView;

public abstract class HolderPlayVideoDetailV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final TextView countTv;

  /**
   * A Barrier is a ConstraintLayout helper that draws nothing; its position follows the views it
   * references, so others can be placed after whichever of them is widest.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final FrameLayout coverContainer;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final LinearLayoutCompat actionLayout;

  @NonNull
  public final TextView likeTv;

  /**
   * This field holds a binding object rather than a view, so the barrage views are reached through
   * its own fields.
   */
  @NonNull
  public final SimpleBarrageLayoutV2Binding barrageLayout;

  @NonNull
  public final ConstraintLayout introContainer;

  @NonNull
  public final ImageView avatarIv;

  /**
   * followLottie and praiseLottie share the LottieStateView type, so code that wires them by type
   * must not confuse the two.
   */
  @NonNull
  public final LottieStateView followLottie;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final UIImageView coverImg;

  @NonNull
  public final LottieStateView praiseLottie;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final UIConstraintLayout leftLayout;

  @NonNull
  public final UIConstraintLayout rightLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView tagTv;

  /**
   * followTip, praiseTip and shareTip are all TaskNodeTipView instances; each sits beside the
   * action with the same prefix in its name.
   */
  @NonNull
  public final TaskNodeTipView followTip;

  @NonNull
  public final TextView watchTv;

  @NonNull
  public final MoreTextView introTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TaskNodeTipView praiseTip;

  @NonNull
  public final TaskNodeTipView shareTip;

  @NonNull
  public final TextView extraTv;

  @NonNull
  public final AppCompatTextView badgeTv;

  @Bindable
  public ShortVideoViewModel mViewModel;

  @Bindable
  public FollowVO mFollowInfo;

  @Bindable
  public PraiseVO mPraiseInfo;

  @Bindable
  public TheaterDetailBean mTheaterDetail;

  /**
   * The parameter order is positional and must match the concrete subclass's super call. Many
   * parameters are TextView or ConstraintLayout, so a misordered argument compiles and binds the
   * wrong view.
   */
  public HolderPlayVideoDetailV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleTv, TextView subtitleTv, TextView countTv, Barrier barrier,
      ConstraintLayout topContainer, FrameLayout coverContainer, TextView durationTv,
      LinearLayoutCompat actionLayout, TextView likeTv, SimpleBarrageLayoutV2Binding barrageLayout,
      ConstraintLayout introContainer, ImageView avatarIv, LottieStateView followLottie,
      ImageView moreIv, UIImageView coverImg, LottieStateView praiseLottie, ImageView shareIv,
      ConstraintLayout bottomContainer, UIConstraintLayout leftLayout,
      UIConstraintLayout rightLayout, TextView nameTv, TextView descTv, TextView tagTv,
      TaskNodeTipView followTip, TextView watchTv, MoreTextView introTv, TextView timeTv,
      TextView hintTv, TaskNodeTipView praiseTip, TaskNodeTipView shareTip, TextView extraTv,
      AppCompatTextView badgeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
    this.countTv = countTv;
    this.barrier = barrier;
    this.topContainer = topContainer;
    this.coverContainer = coverContainer;
    this.durationTv = durationTv;
    this.actionLayout = actionLayout;
    this.likeTv = likeTv;
    this.barrageLayout = barrageLayout;
    this.introContainer = introContainer;
    this.avatarIv = avatarIv;
    this.followLottie = followLottie;
    this.moreIv = moreIv;
    this.coverImg = coverImg;
    this.praiseLottie = praiseLottie;
    this.shareIv = shareIv;
    this.bottomContainer = bottomContainer;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.nameTv = nameTv;
    this.descTv = descTv;
    this.tagTv = tagTv;
    this.followTip = followTip;
    this.watchTv = watchTv;
    this.introTv = introTv;
    this.timeTv = timeTv;
    this.hintTv = hintTv;
    this.praiseTip = praiseTip;
    this.shareTip = shareTip;
    this.extraTv = extraTv;
    this.badgeTv = badgeTv;
  }

  /**
   * Each of the four setters accepts null, so subclasses must tolerate a missing value when
   * binding.
   */
  public abstract void setViewModel(@Nullable ShortVideoViewModel viewModel);

  public abstract void setFollow(@Nullable FollowVO followInfo);

  public abstract void setPraise(@Nullable PraiseVO praiseInfo);

  public abstract void setTheaterDetail(@Nullable TheaterDetailBean theaterDetail);

  /**
   * The view must be the root of an inflated holder_play_video_detail_v2 layout, or the cast of
   * the library's result fails.
   */
  public static HolderPlayVideoDetailV2Binding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given root view using the given DataBindingComponent.
   */
  @Deprecated
  public static HolderPlayVideoDetailV2Binding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (HolderPlayVideoDetailV2Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.holder_play_video_detail_v2);
  }

  @NonNull
  public static HolderPlayVideoDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false keeps the root's XML layout params without adding
    // it to the parent.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderPlayVideoDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload goes through inflateNoParent, so the root gets no parent-based layout params.
    return inflateNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given parent using the given DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HolderPlayVideoDetailV2Binding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The layout id tells the data binding library which binding class to construct.
    return (HolderPlayVideoDetailV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_play_video_detail_v2, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates the layout without a parent using the given DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HolderPlayVideoDetailV2Binding inflateNoParent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false returns a detached root whose layout_ attributes are ignored
    // until it is added to a container.
    return (HolderPlayVideoDetailV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.holder_play_video_detail_v2, null, false, bindingComponent);
  }
}

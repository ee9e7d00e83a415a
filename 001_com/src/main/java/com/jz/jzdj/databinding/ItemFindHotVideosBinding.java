/*
 * Declares the views and bound variables of the hot-video list item, plus the entry points that
 * create it from the item_find_hot_videos layout. The constructor only stores the views it is
 * given, while the three abstract setters leave the binding work to a subclass. Both inflate
 * overloads and bind use the default binding component. The one-argument inflate creates the view
 * with no parent and unattached.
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
import com.jz.jzdj.ui.viewmodel.HotVideoListViewModel;
import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIImageView;

public abstract class ItemFindHotVideosBinding extends ViewDataBinding {

  @NonNull
  public final LottieStateView leftStateView;
  @NonNull
  public final ImageView leftIcon;
  @NonNull
  public final LottieStateView rightStateView;
  @NonNull
  public final ImageView rightIcon;
  @NonNull
  public final ConstraintLayout containerLayout;
  @NonNull
  public final LinearLayoutCompat secondaryTags;
  @NonNull
  public final TaskNodeTipView tipLikeView;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final MoreTextView descText;
  @NonNull
  public final TextView lookText;
  @NonNull
  public final TextView shareCountText;
  @NonNull
  public final TextView tipShareText;
  @NonNull
  public final TaskNodeTipView tipFirstView;
  @NonNull
  public final TaskNodeTipView tipSecondView;
  @NonNull
  public final TextView hotListText;
  @NonNull
  public final UIImageView uvIcon;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout enterInfoLayout;
  /**
   * Holds the binding of an included layout, not a plain view.
   */
  @NonNull
  public final com.jz.jzdj.databinding.SimpleBarrageLayoutV2Binding barrageLayout;
  @Bindable
  public HotVideoListViewModel mViewModel;

  @Bindable
  public PraiseVO praise;

  @Bindable
  public FollowVO follow;
  /**
   * Passes 12 to the superclass as the number of local observable slots a subclass may register.
   * Each view argument is stored in the field of the same name.
   */
  public ItemFindHotVideosBinding(Object _bindingComponent, View _root,
      View rootView, FrameLayout frameLayout, ConstraintLayout enterInfoLayout,
      TextView enterTopText, SimpleBarrageLayoutV2Binding barrageLayout,
      LottieStateView leftStateView, ImageView leftIcon, LottieStateView rightStateView,
      ImageView rightIcon, ConstraintLayout containerLayout, LinearLayoutCompat secondaryTags,
      TaskNodeTipView tipLikeView, TextView titleText, MoreTextView descText, TextView lookText,
      TextView shareCountText, TextView tipShareText, TaskNodeTipView tipFirstView,
      TaskNodeTipView tipSecondView, TextView hotListText, UIImageView uvIcon) {
    super(_bindingComponent, _root, 12);
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.enterInfoLayout = enterInfoLayout;
    this.enterTopText = enterTopText;
    this.barrageLayout = barrageLayout;
    this.leftStateView = leftStateView;
    this.leftIcon = leftIcon;
    this.rightStateView = rightStateView;
    this.rightIcon = rightIcon;
    this.containerLayout = containerLayout;
    this.secondaryTags = secondaryTags;
    this.tipLikeView = tipLikeView;
    this.titleText = titleText;
    this.descText = descText;
    this.lookText = lookText;
    this.shareCountText = shareCountText;
    this.tipShareText = tipShareText;
    this.tipFirstView = tipFirstView;
    this.tipSecondView = tipSecondView;
    this.hotListText = hotListText;
    this.uvIcon = uvIcon;
  }

  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView enterTopText;

  public abstract void setViewModel(@Nullable HotVideoListViewModel viewModel);

  public abstract void setPraise(@Nullable PraiseVO praiseVo);

  public abstract void setFollow(@Nullable FollowVO followVo);

  /**
   * Inflates item_find_hot_videos. It attaches the result to root only when attachToRoot is true,
   * and root also supplies the layout parameters.
   */
  @NonNull
  public static ItemFindHotVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFindHotVideosBinding>inflateInternal(inflater, R.layout.item_find_hot_videos, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFindHotVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemFindHotVideosBinding>inflateInternal(inflater, R.layout.item_find_hot_videos, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from item_find_hot_videos; the cast assumes the view came from
   * that layout.
   */
  public static ItemFindHotVideosBinding bind(@NonNull View view) {
    return (ItemFindHotVideosBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_find_hot_videos);
  }
}

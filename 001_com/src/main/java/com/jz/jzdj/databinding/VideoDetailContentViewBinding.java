/*
 * Exposes the views of the video_detail_content_view layout as final fields and lets callers
 * inflate or bind that layout through the data binding library. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those
 * overloads give R.layout.video_detail_content_view to ViewDataBinding.inflateInternal or bind.
 * The constructor receives each view already looked up and stores it. A concrete subclass supplies
 * setViewModel and the binding of the FollowInfoSyncVM held in mViewModel.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fashare.hover_view.HoverView;
import com.fashare.hover_view.HoverViewContainer;
import com.google.android.material.tabs.TabLayout;
import com.jz.jzdj.data.response.FollowInfoSyncVM;
import com.jz.jzdj.ui.view.TagImageView;
import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIConstraintLayout;

public abstract class VideoDetailContentViewBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundTopCard;

  @NonNull
  public final ImageView fullTopIcon;

  @NonNull
  public final CardView hoverTopIcon;

  @NonNull
  public final HoverView hoverView;

  @NonNull
  public final HoverViewContainer hoverViewContainer;

  @NonNull
  public final TagImageView tagImage;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final UIConstraintLayout constraintContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvEllatiaTitle;

  @NonNull
  public final TextView tvTag;

  /**
   * Holds the model last passed to setViewModel. It is null until then, and the implementing class
   * reads it on each rebind.
   */
  @Bindable
  public FollowInfoSyncVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views must arrive in exactly this parameter order, because several share a type and a swap
   * would still compile.
   */
  public VideoDetailContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundTopCard, ImageView fullTopIcon, CardView hoverTopIcon, HoverView hoverView,
      HoverViewContainer hoverViewContainer, TagImageView tagImage, ViewPager2 pager,
      UIConstraintLayout constraintContainer, TabLayout tabLayout, TextView tvClass,
      TextView tvFollow, TextView tvEllatiaTitle, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundTopCard = backgroundTopCard;
    this.fullTopIcon = fullTopIcon;
    this.hoverTopIcon = hoverTopIcon;
    this.hoverView = hoverView;
    this.hoverViewContainer = hoverViewContainer;
    this.tagImage = tagImage;
    this.pager = pager;
    this.constraintContainer = constraintContainer;
    this.tabLayout = tabLayout;
    this.tvClass = tvClass;
    this.tvFollow = tvFollow;
    this.tvEllatiaTitle = tvEllatiaTitle;
    this.tvTag = tvTag;
  }

  /**
   * In VideoDetailContentViewBindingImpl this stores the model, marks it dirty and asks for a
   * rebind, and it accepts null.
   */
  public abstract void setViewModel(@Nullable FollowInfoSyncVM viewModel);

  @NonNull
  public static VideoDetailContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is whatever was last set through DataBindingUtil and may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoDetailContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoDetailContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached and no container's layout params
    // apply to its root.
    return ViewDataBinding.<VideoDetailContentViewBinding>inflateInternal(inflater, R.layout.video_detail_content_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static VideoDetailContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoDetailContentViewBinding>inflateInternal(inflater, R.layout.video_detail_content_view, root, attachToRoot, component);
  }

  public static VideoDetailContentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDetailContentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library can match the view to this layout's binding class, then
    // narrows the result to this type.
    return (VideoDetailContentViewBinding)bind(component, view, R.layout.video_detail_content_view);
  }
}

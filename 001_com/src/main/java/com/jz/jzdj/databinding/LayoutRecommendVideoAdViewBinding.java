/*
 * Binds the views of the video ad card layout to typed fields, including a second set of title,
 * description, action button and tag views whose ids carry a card prefix. The inflate overloads
 * load layout_recommend_video_ad_view and pass the tree to bind. bind searches the tree for each
 * of the fifteen required children in a fixed order and throws naming the first absent id.
 * Otherwise it wraps the children together with the FrameLayout top view, so one instance stays
 * tied to one inflated tree.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.ad.core.widget.AdActionButton;
import com.jz.ad.core.widget.AdActionLayout;
import com.jz.ad.core.widget.AdClickableView;
import com.jz.ad.core.widget.AdContainerLayout;
import com.jz.ad.core.widget.AdDescriptionView;
import com.jz.ad.core.widget.AdIconView;
import com.jz.ad.core.widget.AdLogoView;
import com.jz.ad.core.widget.AdTitleView;
import com.jz.xydj.R;

public final class LayoutRecommendVideoAdViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AdClickableView adView;

  @NonNull
  public final AdActionButton btnCardDownLoad;

  @NonNull
  public final AdActionButton btnDownLoad;

  /**
   * Has the same type as adView, but it is looked up under its own id, and both views must exist.
   */
  @NonNull
  public final AdClickableView clCard;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AdContainerLayout ivListitemVideo;

  @NonNull
  public final AdIconView ivLogo;

  @NonNull
  public final AdActionLayout layoutAdAction;

  @NonNull
  public final AdActionLayout layoutAdAction1;

  @NonNull
  public final AdLogoView tavTag1;

  @NonNull
  public final AdLogoView tavTag2;

  @NonNull
  public final AdDescriptionView tvAdDesc;

  @NonNull
  public final AdTitleView tvAdTitle;

  @NonNull
  public final AdDescriptionView tvCardAdDesc;

  @NonNull
  public final AdTitleView tvCardAdTitle;

  /**
   * Assigns each argument to its field with no checks; only bind guarantees that none is null.
   */
  public LayoutRecommendVideoAdViewBinding(@NonNull FrameLayout rootView,
      @NonNull AdClickableView adView, @NonNull AdActionButton btnCardDownLoad,
      @NonNull AdActionButton btnDownLoad, @NonNull AdClickableView clCard,
      @NonNull ImageView ivClose, @NonNull AdContainerLayout ivListitemVideo,
      @NonNull AdIconView ivLogo, @NonNull AdActionLayout layoutAdAction,
      @NonNull AdActionLayout layoutAdAction1, @NonNull AdLogoView tavTag1,
      @NonNull AdLogoView tavTag2, @NonNull AdDescriptionView tvAdDesc,
      @NonNull AdTitleView tvAdTitle, @NonNull AdDescriptionView tvCardAdDesc,
      @NonNull AdTitleView tvCardAdTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnCardDownLoad = btnCardDownLoad;
    this.btnDownLoad = btnDownLoad;
    this.clCard = clCard;
    this.ivClose = ivClose;
    this.ivListitemVideo = ivListitemVideo;
    this.ivLogo = ivLogo;
    this.layoutAdAction = layoutAdAction;
    this.layoutAdAction1 = layoutAdAction1;
    this.tavTag1 = tavTag1;
    this.tavTag2 = tavTag2;
    this.tvAdDesc = tvAdDesc;
    this.tvAdTitle = tvAdTitle;
    this.tvCardAdDesc = tvCardAdDesc;
    this.tvCardAdTitle = tvCardAdTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendVideoAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so attaching is impossible and the top view starts without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendVideoAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false yields layout params suited to that parent; the
    // addView below then attaches only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recommend_video_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendVideoAdViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block, so the construction below runs only
    // when all fifteen views exist. For example, if only iv_close is missing, the four lookups
    // before it succeed, id is left at R.id.iv_close, and the error names that id.
    missingId: {
      id = R.id.ad_view;
      AdClickableView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_card_down_load;
      AdActionButton btnCardDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnCardDownLoad == null) {
        break missingId;
      }

      id = R.id.btn_down_load;
      AdActionButton btnDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnDownLoad == null) {
        break missingId;
      }

      id = R.id.cl_card;
      AdClickableView clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.iv_close;
      // The generic lookup is cast at this assignment, so a view with this id whose type is not an
      // ImageView fails with a ClassCastException rather than yielding null.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_listitem_video;
      AdContainerLayout ivListitemVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemVideo == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AdIconView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_ad_action;
      AdActionLayout layoutAdAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdAction == null) {
        break missingId;
      }

      id = R.id.layout_ad_action1;
      AdActionLayout layoutAdAction1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdAction1 == null) {
        break missingId;
      }

      id = R.id.tav_tag1;
      AdLogoView tavTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tavTag1 == null) {
        break missingId;
      }

      id = R.id.tav_tag2;
      AdLogoView tavTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tavTag2 == null) {
        break missingId;
      }

      id = R.id.tv_ad_desc;
      AdDescriptionView tvAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDesc == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      AdTitleView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_ad_desc;
      AdDescriptionView tvCardAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAdDesc == null) {
        break missingId;
      }

      id = R.id.tv_card_ad_title;
      AdTitleView tvCardAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAdTitle == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a FrameLayout.
      return new LayoutRecommendVideoAdViewBinding((FrameLayout) rootView, adView,
          btnCardDownLoad, btnDownLoad, clCard, ivClose, ivListitemVideo, ivLogo, layoutAdAction,
          layoutAdAction1, tavTag1, tavTag2, tvAdDesc, tvAdTitle, tvCardAdDesc, tvCardAdTitle);
    }
    // Resolves the numeric id to its resource name so the message names the view; the exception
    // thrown is a NullPointerException although nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

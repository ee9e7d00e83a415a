/*
 * Binds the views of the live-stream ad card layout to typed fields so callers do not have to
 * repeat id lookups. Both inflate overloads load layout_recommend_live_ad_view and pass the new
 * tree to bind. bind looks up every required child by id, stops at the first one that is absent
 * and throws with that id's resource name. Otherwise it builds the binding around the FrameLayout
 * top view, and all fields stay final afterwards.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.ad.core.widget.AdActionButton;
import com.jz.ad.core.widget.AdClickableView;
import com.jz.ad.core.widget.AdContainerLayout;
import com.jz.ad.core.widget.AdDescriptionView;
import com.jz.ad.core.widget.AdLogoView;
import com.jz.ad.core.widget.AdTitleView;
import com.jz.xydj.R;

public final class LayoutRecommendLiveAdViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AdClickableView adView;

  @NonNull
  public final AdActionButton btnDownLoad;

  @NonNull
  public final AdContainerLayout ivListitemVideo;

  @NonNull
  public final AdLogoView tavTag1;

  @NonNull
  public final AdDescriptionView tvAdDesc;

  @NonNull
  public final TextView tvAdDyTag;

  @NonNull
  public final TextView tvAdLiveFans;

  @NonNull
  public final AdTitleView tvAdTitle;

  @NonNull
  public final ImageView tvLiveStatus;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each argument
   * was actually found in the layout.
   */
  public LayoutRecommendLiveAdViewBinding(@NonNull FrameLayout rootView,
      @NonNull AdClickableView adView, @NonNull AdActionButton btnDownLoad,
      @NonNull AdContainerLayout ivListitemVideo, @NonNull AdLogoView tavTag1,
      @NonNull AdDescriptionView tvAdDesc, @NonNull TextView tvAdDyTag,
      @NonNull TextView tvAdLiveFans, @NonNull AdTitleView tvAdTitle,
      @NonNull ImageView tvLiveStatus) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnDownLoad = btnDownLoad;
    this.ivListitemVideo = ivListitemVideo;
    this.tavTag1 = tavTag1;
    this.tvAdDesc = tvAdDesc;
    this.tvAdDyTag = tvAdDyTag;
    this.tvAdLiveFans = tvAdLiveFans;
    this.tvAdTitle = tvAdTitle;
    this.tvLiveStatus = tvLiveStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendLiveAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view gets no layout params from a container until one
    // adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendLiveAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params are built for it, but attaching is left false here and
    // done by addView below; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_recommend_live_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendLiveAdViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup jumps out of this labeled block to the error path and skips construction.
    // Lookups run in the listed order, so when several views are missing only the first is
    // reported: if both ad_view and tv_ad_title are absent, the message names ad_view.
    missingId: {
      id = R.id.ad_view;
      AdClickableView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_down_load;
      AdActionButton btnDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnDownLoad == null) {
        break missingId;
      }

      id = R.id.iv_listitem_video;
      AdContainerLayout ivListitemVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemVideo == null) {
        break missingId;
      }

      id = R.id.tav_tag1;
      AdLogoView tavTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tavTag1 == null) {
        break missingId;
      }

      id = R.id.tv_ad_desc;
      AdDescriptionView tvAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDesc == null) {
        break missingId;
      }

      id = R.id.tv_ad_dy_tag;
      TextView tvAdDyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDyTag == null) {
        break missingId;
      }

      id = R.id.tv_ad_live_fans;
      TextView tvAdLiveFans = ViewBindings.findChildViewById(rootView, id);
      if (tvAdLiveFans == null) {
        break missingId;
      }

      id = R.id.tv_ad_title;
      AdTitleView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_status;
      ImageView tvLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStatus == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout; any other root type fails
      // here with a ClassCastException.
      return new LayoutRecommendLiveAdViewBinding((FrameLayout) rootView, adView, btnDownLoad,
          ivListitemVideo, tavTag1, tvAdDesc, tvAdDyTag, tvAdLiveFans, tvAdTitle, tvLiveStatus);
    }
    // Reached only through a break, with id still holding the identifier of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

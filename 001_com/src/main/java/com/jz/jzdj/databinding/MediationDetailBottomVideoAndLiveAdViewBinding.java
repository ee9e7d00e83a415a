/*
 * Holds the views of a bottom ad card layout whose media slot is a UIFrameLayout, for view binding
 * only. inflate creates the layout and sends its root to bind. bind resolves eight required
 * children by id, one after another, and either returns a binding or throws a NullPointerException
 * that names the first absent id. getRoot returns the FrameLayout root, and the fields never
 * change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jzdj.ui.view.TagAdView;
import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIFrameLayout;
import com.lib.common.widget.alpha.UIImageView;
import com.lib.common.widget.alpha.UITextView;

public final class MediationDetailBottomVideoAndLiveAdViewBinding implements ViewBinding {
  /**
   * The layout root, which bind requires to be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView adClose;

  @NonNull
  public final UITextView btnCardDownLoad;

  @NonNull
  public final ConstraintLayout clCard;

  /**
   * A container view, not an image, that holds the card's media.
   */
  @NonNull
  public final UIFrameLayout ivListitemVideo;

  @NonNull
  public final UIImageView ivLogo;

  @NonNull
  public final TagAdView tavTag1;

  @NonNull
  public final TextView tvCardAdDesc;

  @NonNull
  public final TextView tvCardAdTitle;

  public MediationDetailBottomVideoAndLiveAdViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView adClose, @NonNull UITextView btnCardDownLoad,
      @NonNull ConstraintLayout clCard, @NonNull UIFrameLayout ivListitemVideo,
      @NonNull UIImageView ivLogo, @NonNull TagAdView tavTag1, @NonNull TextView tvCardAdDesc,
      @NonNull TextView tvCardAdTitle) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.btnCardDownLoad = btnCardDownLoad;
    this.clCard = clCard;
    this.ivListitemVideo = ivListitemVideo;
    this.ivLogo = ivLogo;
    this.tavTag1 = tavTag1;
    this.tvCardAdDesc = tvCardAdDesc;
    this.tvCardAdTitle = tvCardAdTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationDetailBottomVideoAndLiveAdViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller has to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationDetailBottomVideoAndLiveAdViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only for layout params; attaching, if requested, happens on the
    // next line.
    View root = inflater.inflate(R.layout.mediation_detail_bottom_video_and_live_ad_view, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationDetailBottomVideoAndLiveAdViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the error path can report which view was missing.
    int id;
    // A break from any check skips the return and falls through to the exception below.
    missingId: {
      id = R.id.ad_close;
      // Searches under rootView, not rootView itself, and yields null when the id is absent.
      ImageView adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.btn_card_down_load;
      UITextView btnCardDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnCardDownLoad == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.iv_listitem_video;
      UIFrameLayout ivListitemVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemVideo == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      UIImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tav_tag1;
      TagAdView tavTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tavTag1 == null) {
        break missingId;
      }

      id = R.id.tv_card_ad_desc;
      TextView tvCardAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAdDesc == null) {
        break missingId;
      }

      id = R.id.tv_card_ad_title;
      TextView tvCardAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAdTitle == null) {
        break missingId;
      }

      // Runs only when all eight views were found; a root of another type fails this cast with a
      // ClassCastException.
      return new MediationDetailBottomVideoAndLiveAdViewBinding((FrameLayout) rootView, adClose,
          btnCardDownLoad, clCard, ivListitemVideo, ivLogo, tavTag1, tvCardAdDesc, tvCardAdTitle);
    }
    // Resolves the id to its resource name; for example, a layout without iv_listitem_video makes
    // the message end with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the search stops at the first break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the mediation_detail_live_ad_view layout in typed fields so callers can fill
 * an ad card without looking views up again. Both inflate overloads build the view tree and pass
 * it to bind. bind finds ten required children by ID and hands them, with the root, to the
 * constructor; it can also be called on a tree that was inflated elsewhere. Every reference is
 * final and set once, so a binding stays tied to the tree it came from. A missing child stops
 * binding with an exception that names its resource.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jzdj.ui.view.TagAdView;
import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIImageView;

public final class MediationDetailLiveAdViewBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts it to FrameLayout, so the layout's root element must be
   * one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnCardDownLoad;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final FrameLayout ivListitemVideo;

  @NonNull
  public final UIImageView ivLogo;

  @NonNull
  public final TagAdView tavTag1;

  @NonNull
  public final TextView tvAdDyTag;

  @NonNull
  public final TextView tvCardAdDesc;

  @NonNull
  public final TextView tvCardAdTitle;

  @NonNull
  public final TextView tvFansAndLook;

  /**
   * Stores the given views exactly as passed and does no lookups. Callers other than bind must
   * supply views that all come from one tree.
   */
  public MediationDetailLiveAdViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCardDownLoad, @NonNull ConstraintLayout clCard,
      @NonNull FrameLayout flHead, @NonNull FrameLayout ivListitemVideo,
      @NonNull UIImageView ivLogo, @NonNull TagAdView tavTag1, @NonNull TextView tvAdDyTag,
      @NonNull TextView tvCardAdDesc, @NonNull TextView tvCardAdTitle,
      @NonNull TextView tvFansAndLook) {
    this.rootView = rootView;
    this.btnCardDownLoad = btnCardDownLoad;
    this.clCard = clCard;
    this.flHead = flHead;
    this.ivListitemVideo = ivListitemVideo;
    this.ivLogo = ivLogo;
    this.tavTag1 = tavTag1;
    this.tvAdDyTag = tvAdDyTag;
    this.tvCardAdDesc = tvCardAdDesc;
    this.tvCardAdTitle = tvCardAdTitle;
    this.tvFansAndLook = tvFansAndLook;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationDetailLiveAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationDetailLiveAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without adding the root to it. Adding happens on the next lines, and only when
    // asked.
    View root = inflater.inflate(R.layout.mediation_detail_live_ad_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it. The
    // one-argument overload passes null and false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationDetailLiveAdViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break out of this block leaves id holding the
    // first view that was not found. Lookups run in a fixed order and stop at the first failure.
    missingId: {
      id = R.id.btn_card_down_load;
      // findChildViewById searches the views below rootView. It returns null when the ID is absent
      // or when rootView is not a ViewGroup.
      TextView btnCardDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnCardDownLoad == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.fl_head;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.iv_listitem_video;
      FrameLayout ivListitemVideo = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_ad_dy_tag;
      TextView tvAdDyTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAdDyTag == null) {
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

      id = R.id.tv_fans_and_look;
      TextView tvFansAndLook = ViewBindings.findChildViewById(rootView, id);
      if (tvFansAndLook == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new MediationDetailLiveAdViewBinding((FrameLayout) rootView, btnCardDownLoad, clCard,
          flHead, ivListitemVideo, ivLogo, tavTag1, tvAdDyTag, tvCardAdDesc, tvCardAdTitle,
          tvFansAndLook);
    }
    // Example: if btn_card_down_load and cl_card are found but fl_head is not, id is R.id.fl_head
    // here. The message then ends with its full resource name, of the form package:id/fl_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

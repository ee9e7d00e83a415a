/*
 * Maps the mediation_new_detail_live_ad_view layout onto typed fields for a live-style ad card
 * with a tag image and a hint line. The inflate overloads create the tree and pass it to bind.
 * bind looks up ten required children by ID, in a fixed order, and gives them with the root to the
 * constructor. The binding's fields are final and refer only to views in that one tree, which
 * getRoot returns. A missing child makes bind throw with that child's resource name instead of
 * returning a partial binding.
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
import com.lib.common.widget.alpha.UIImageView;

public final class MediationNewDetailLiveAdViewBinding implements ViewBinding {
  /**
   * Stored from bind's cast of the given view, so the layout root has to be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnCardDownLoad;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final FrameLayout ivListitemVideo;

  /**
   * Required like every other field; bind rejects a layout that lacks iv_live_tag.
   */
  @NonNull
  public final ImageView ivLiveTag;

  @NonNull
  public final UIImageView ivLogo;

  @NonNull
  public final TagAdView tavTag1;

  @NonNull
  public final TextView tvCardAdDesc;

  @NonNull
  public final TextView tvCardAdTitle;

  @NonNull
  public final TextView tvFansAndLook;

  @NonNull
  public final TextView tvHint;

  /**
   * Assigns the root and ten children exactly as given. Only bind guarantees they were found in
   * one tree.
   */
  public MediationNewDetailLiveAdViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCardDownLoad, @NonNull ConstraintLayout clCard,
      @NonNull FrameLayout ivListitemVideo, @NonNull ImageView ivLiveTag,
      @NonNull UIImageView ivLogo, @NonNull TagAdView tavTag1, @NonNull TextView tvCardAdDesc,
      @NonNull TextView tvCardAdTitle, @NonNull TextView tvFansAndLook, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.btnCardDownLoad = btnCardDownLoad;
    this.clCard = clCard;
    this.ivListitemVideo = ivListitemVideo;
    this.ivLiveTag = ivLiveTag;
    this.ivLogo = ivLogo;
    this.tavTag1 = tavTag1;
    this.tvCardAdDesc = tvCardAdDesc;
    this.tvCardAdTitle = tvCardAdTitle;
    this.tvFansAndLook = tvFansAndLook;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationNewDetailLiveAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree with no parent for layout params; placing the root is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationNewDetailLiveAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater create layout params suited to it. The attach flag stays
    // false so that adding is done only by the explicit call below.
    View root = inflater.inflate(R.layout.mediation_new_detail_live_ad_view, parent, false);
    // parent must not be null when this is true. The view is added before bind, so it stays in
    // parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationNewDetailLiveAdViewBinding bind(@NonNull View rootView) {
    int id;
    // Setting id ahead of each lookup means a break leaves it naming the first absent view. Views
    // after that one are never searched.
    missingId: {
      id = R.id.btn_card_down_load;
      // The search covers views below rootView and yields null if the ID is absent or rootView is
      // not a ViewGroup.
      TextView btnCardDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnCardDownLoad == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.iv_listitem_video;
      FrameLayout ivListitemVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemVideo == null) {
        break missingId;
      }

      id = R.id.iv_live_tag;
      ImageView ivLiveTag = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveTag == null) {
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

      id = R.id.tv_fans_and_look;
      TextView tvFansAndLook = ViewBindings.findChildViewById(rootView, id);
      if (tvFansAndLook == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // All ten children exist at this point. A root that is not a FrameLayout makes the cast
      // throw ClassCastException.
      return new MediationNewDetailLiveAdViewBinding((FrameLayout) rootView, btnCardDownLoad,
          clCard, ivListitemVideo, ivLiveTag, ivLogo, tavTag1, tvCardAdDesc, tvCardAdTitle,
          tvFansAndLook, tvHint);
    }
    // Example: if tv_fans_and_look is missing, id is R.id.tv_fans_and_look, so tv_hint is never
    // looked up. The message ends with a name of the form package:id/tv_fans_and_look.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

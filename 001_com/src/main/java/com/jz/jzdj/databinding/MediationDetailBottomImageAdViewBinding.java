/*
 * Holds the views of a bottom ad card layout with an image area, for view binding only. inflate
 * builds the layout and passes its root to bind. bind looks up each required child by id in a
 * fixed order and either builds the binding or throws, naming the first id it could not find.
 * getRoot returns the FrameLayout the binding was built from. Every field is final and set only by
 * the constructor.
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
import com.lib.common.widget.alpha.UITextView;

public final class MediationDetailBottomImageAdViewBinding implements ViewBinding {
  /**
   * bind casts the layout root to FrameLayout, so the root of this layout must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView adClose;

  @NonNull
  public final UITextView btnCardDownLoad;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final UIImageView ivListitemImage;

  /**
   * The three numbered image views are looked up separately from ivListitemImage, and each one is
   * required.
   */
  @NonNull
  public final ImageView ivListitemImage1;

  @NonNull
  public final ImageView ivListitemImage2;

  @NonNull
  public final ImageView ivListitemImage3;

  @NonNull
  public final UIImageView ivLogo;

  @NonNull
  public final TagAdView tavTag1;

  @NonNull
  public final TextView tvCardAdDesc;

  @NonNull
  public final TextView tvCardAdTitle;

  public MediationDetailBottomImageAdViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView adClose, @NonNull UITextView btnCardDownLoad,
      @NonNull ConstraintLayout clCard, @NonNull UIImageView ivListitemImage,
      @NonNull ImageView ivListitemImage1, @NonNull ImageView ivListitemImage2,
      @NonNull ImageView ivListitemImage3, @NonNull UIImageView ivLogo,
      @NonNull TagAdView tavTag1, @NonNull TextView tvCardAdDesc,
      @NonNull TextView tvCardAdTitle) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.btnCardDownLoad = btnCardDownLoad;
    this.clCard = clCard;
    this.ivListitemImage = ivListitemImage;
    this.ivListitemImage1 = ivListitemImage1;
    this.ivListitemImage2 = ivListitemImage2;
    this.ivListitemImage3 = ivListitemImage3;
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
  public static MediationDetailBottomImageAdViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationDetailBottomImageAdViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can build layout params for the root; false
    // keeps it unattached so that attaching happens in one place below.
    View root = inflater.inflate(R.layout.mediation_detail_bottom_image_ad_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationDetailBottomImageAdViewBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the missing view.
    int id;
    // Every break leaves this labeled block before the return, which sends control to the error
    // path with id still set.
    missingId: {
      id = R.id.ad_close;
      // findChildViewById searches the children of rootView and their descendants, and returns
      // null when no view has the id.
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

      id = R.id.iv_listitem_image;
      UIImageView ivListitemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemImage == null) {
        break missingId;
      }

      id = R.id.iv_listitem_image1;
      ImageView ivListitemImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemImage1 == null) {
        break missingId;
      }

      id = R.id.iv_listitem_image2;
      ImageView ivListitemImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemImage2 == null) {
        break missingId;
      }

      id = R.id.iv_listitem_image3;
      ImageView ivListitemImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemImage3 == null) {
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

      // Reached only when all eleven lookups have succeeded; the cast throws a ClassCastException
      // if the root is not a FrameLayout.
      return new MediationDetailBottomImageAdViewBinding((FrameLayout) rootView, adClose,
          btnCardDownLoad, clCard, ivListitemImage, ivListitemImage1, ivListitemImage2,
          ivListitemImage3, ivLogo, tavTag1, tvCardAdDesc, tvCardAdTitle);
    }
    // Turns the numeric id into its full resource name for the message; for example, if only
    // tav_tag1 is absent, the message names tav_tag1.
    String missingId = rootView.getResources().getResourceName(id);
    // The first missing view stops the search, so later views that are also missing are not
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

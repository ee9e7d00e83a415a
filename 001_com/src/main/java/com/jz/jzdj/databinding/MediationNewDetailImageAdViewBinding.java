/*
 * Connects the mediation_new_detail_image_ad_view layout to typed fields for an ad card that can
 * show up to four images plus app details. Callers use inflate to create the tree, or bind on an
 * existing tree. bind requires fifteen children, found by ID in a fixed order; the first one
 * missing ends binding with an exception. Only after all of them are found does the constructor
 * store the references in final fields. getRoot returns that same root. Each lookup result is
 * assigned to a declared type, so the layout must use those classes as well as those IDs.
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
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UIImageView;

public final class MediationNewDetailImageAdViewBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to FrameLayout in bind. A layout whose root is another class
   * fails there with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnCardDownLoad;

  @NonNull
  public final ConstraintLayout clAppInfo;

  /**
   * Typed as UIConstraintLayout rather than a plain ConstraintLayout. bind only succeeds if the
   * cl_card element in the layout is that class or a subclass.
   */
  @NonNull
  public final UIConstraintLayout clCard;

  /**
   * One of four image slots. ivListitemImage and ivListitemImage1 to 3 are all required, so the
   * layout must contain every one of them even if a given ad fills fewer.
   */
  @NonNull
  public final ImageView ivListitemImage;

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

  @NonNull
  public final TextView tvDeveloper;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvVersion;

  /**
   * Receives all fifteen children plus the root, in lookup order, and keeps them as passed without
   * checking that they belong together.
   */
  public MediationNewDetailImageAdViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCardDownLoad, @NonNull ConstraintLayout clAppInfo,
      @NonNull UIConstraintLayout clCard, @NonNull ImageView ivListitemImage,
      @NonNull ImageView ivListitemImage1, @NonNull ImageView ivListitemImage2,
      @NonNull ImageView ivListitemImage3, @NonNull UIImageView ivLogo,
      @NonNull TagAdView tavTag1, @NonNull TextView tvCardAdDesc, @NonNull TextView tvCardAdTitle,
      @NonNull TextView tvDeveloper, @NonNull TextView tvPermission, @NonNull TextView tvPrivacy,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnCardDownLoad = btnCardDownLoad;
    this.clAppInfo = clAppInfo;
    this.clCard = clCard;
    this.ivListitemImage = ivListitemImage;
    this.ivListitemImage1 = ivListitemImage1;
    this.ivListitemImage2 = ivListitemImage2;
    this.ivListitemImage3 = ivListitemImage3;
    this.ivLogo = ivLogo;
    this.tavTag1 = tavTag1;
    this.tvCardAdDesc = tvCardAdDesc;
    this.tvCardAdTitle = tvCardAdTitle;
    this.tvDeveloper = tvDeveloper;
    this.tvPermission = tvPermission;
    this.tvPrivacy = tvPrivacy;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationNewDetailImageAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationNewDetailImageAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, with parent used only for layout params. This keeps
    // one code path into bind for both the attached and detached cases.
    View root = inflater.inflate(R.layout.mediation_new_detail_image_ad_view, parent, false);
    // Needs a non-null parent when true. The root is added before bind runs, so a failed bind can
    // leave the view in parent anyway.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationNewDetailImageAdViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. After a break it names the first view not found, which
    // is all the code below needs to build its message.
    missingId: {
      id = R.id.btn_card_down_load;
      TextView btnCardDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnCardDownLoad == null) {
        break missingId;
      }

      id = R.id.cl_app_info;
      ConstraintLayout clAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAppInfo == null) {
        break missingId;
      }

      id = R.id.cl_card;
      // The generic lookup is cast to the declared type at this assignment. If cl_card exists but
      // is a different class, this line throws ClassCastException rather than taking the
      // missing-view path.
      UIConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.iv_listitem_image;
      ImageView ivListitemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivListitemImage == null) {
        break missingId;
      }

      // The three numbered image views are checked after the unnumbered one. So if both
      // iv_listitem_image and iv_listitem_image2 are absent, only iv_listitem_image is reported.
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

      id = R.id.tv_developer;
      TextView tvDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (tvDeveloper == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null. The root cast can still fail here
      // if the layout root is not a FrameLayout.
      return new MediationNewDetailImageAdViewBinding((FrameLayout) rootView, btnCardDownLoad,
          clAppInfo, clCard, ivListitemImage, ivListitemImage1, ivListitemImage2, ivListitemImage3,
          ivLogo, tavTag1, tvCardAdDesc, tvCardAdTitle, tvDeveloper, tvPermission, tvPrivacy,
          tvVersion);
    }
    // Example: with every view present except tv_version, id equals R.id.tv_version. The exception
    // message ends with a name of the form package:id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

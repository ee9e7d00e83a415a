/*
 * Holds the views of an image ad card layout, including a block of app information, for view
 * binding only. inflate creates the layout and passes its root to bind. bind checks fifteen
 * required children by id in a fixed order, from btn_card_down_load to tv_version. If all are
 * present it builds the binding around the FrameLayout root; otherwise it throws with the name of
 * the first missing id. The fields are final and set once by the constructor.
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

public final class MediationDetailImageAdViewBinding implements ViewBinding {
  /**
   * bind casts the layout root to this type, so the root of this layout must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Looked up as a plain TextView in this layout.
   */
  @NonNull
  public final TextView btnCardDownLoad;

  /**
   * A second ConstraintLayout beside clCard; both are required.
   */
  @NonNull
  public final ConstraintLayout clAppInfo;

  @NonNull
  public final ConstraintLayout clCard;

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

  /**
   * These four text views close the lookup order, so a layout lacking any of them fails only after
   * all earlier views were found.
   */
  @NonNull
  public final TextView tvDeveloper;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters follow the same order as the lookups in bind, which is the order the fields are
   * assigned.
   */
  public MediationDetailImageAdViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCardDownLoad, @NonNull ConstraintLayout clAppInfo,
      @NonNull ConstraintLayout clCard, @NonNull ImageView ivListitemImage,
      @NonNull ImageView ivListitemImage1, @NonNull ImageView ivListitemImage2,
      @NonNull ImageView ivListitemImage3, @NonNull UIImageView ivLogo,
      @NonNull TagAdView tavTag1, @NonNull TextView tvCardAdDesc,
      @NonNull TextView tvCardAdTitle, @NonNull TextView tvDeveloper,
      @NonNull TextView tvPermission, @NonNull TextView tvPrivacy, @NonNull TextView tvVersion) {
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
  public static MediationDetailImageAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a root that is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationDetailImageAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params, while false keeps the
    // attaching decision for the step below.
    View root = inflater.inflate(R.layout.mediation_detail_image_ad_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout that lacks a required id fails here as
    // well.
    return bind(root);
  }

  @NonNull
  public static MediationDetailImageAdViewBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so when a check fails it still holds the id of the
    // missing view.
    int id;
    // Any break jumps over the return at the end of this block and reaches the exception that
    // follows it.
    missingId: {
      id = R.id.btn_card_down_load;
      // Looks under rootView's children and their descendants; a null result means the id is not
      // in this tree.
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
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.iv_listitem_image;
      ImageView ivListitemImage = ViewBindings.findChildViewById(rootView, id);
      // Each check below repeats the same pattern: set id, look it up, break on null.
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

      // Reached only when all fifteen lookups returned views; the FrameLayout cast fails with a
      // ClassCastException for any other root type.
      return new MediationDetailImageAdViewBinding((FrameLayout) rootView, btnCardDownLoad,
          clAppInfo, clCard, ivListitemImage, ivListitemImage1, ivListitemImage2, ivListitemImage3,
          ivLogo, tavTag1, tvCardAdDesc, tvCardAdTitle, tvDeveloper, tvPermission, tvPrivacy,
          tvVersion);
    }
    // Converts the stored id into its full resource name; for example, if only tv_privacy is
    // missing, the message names tv_privacy, because tv_version is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though no null was dereferenced, and its message carries
    // the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

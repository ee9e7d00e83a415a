/*
 * Binds the mediation_detail_video_ad_view layout to typed fields for an ad card that also has an
 * app-info block. Inflating goes through one of the inflate overloads and always ends in bind.
 * bind checks for twelve required children by ID, in a fixed order, before the constructor stores
 * them. The result is a final holder whose getRoot returns the same tree the views were found in.
 * If any child is absent, no binding is made and an exception carries the resource name of the
 * first missing one.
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

public final class MediationDetailVideoAdViewBinding implements ViewBinding {
  /**
   * The view passed to bind, stored after a cast to FrameLayout. getRoot returns it unchanged, so
   * callers add this view, not a new one, to the screen.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnCardDownLoad;

  @NonNull
  public final ConstraintLayout clAppInfo;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final FrameLayout ivListitemVideo;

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
   * Takes the root plus twelve children in the order bind finds them and assigns each to its field
   * with no checks.
   */
  public MediationDetailVideoAdViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCardDownLoad, @NonNull ConstraintLayout clAppInfo,
      @NonNull ConstraintLayout clCard, @NonNull FrameLayout ivListitemVideo,
      @NonNull UIImageView ivLogo, @NonNull TagAdView tavTag1, @NonNull TextView tvCardAdDesc,
      @NonNull TextView tvCardAdTitle, @NonNull TextView tvDeveloper,
      @NonNull TextView tvPermission, @NonNull TextView tvPrivacy, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnCardDownLoad = btnCardDownLoad;
    this.clAppInfo = clAppInfo;
    this.clCard = clCard;
    this.ivListitemVideo = ivListitemVideo;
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
  public static MediationDetailVideoAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that builds a detached tree: there is no parent for layout params, and the
    // root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationDetailVideoAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can create matching layout params. The attach flag is
    // kept false here so that attaching is decided by the next lines.
    View root = inflater.inflate(R.layout.mediation_detail_video_ad_view, parent, false);
    // A true flag with a null parent fails at addView. Attaching takes place before bind, so the
    // view is already in parent if bind then throws for a missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationDetailVideoAdViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for failure. Any null lookup breaks out with id
    // still naming the view just searched for, and success returns from inside.
    missingId: {
      id = R.id.btn_card_down_load;
      // The lookup returns null when rootView has no descendant with this ID, or when rootView is
      // not a ViewGroup at all.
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

      // Only reached once all twelve views exist. A root that is not a FrameLayout ends in
      // ClassCastException instead of the missing-view error.
      return new MediationDetailVideoAdViewBinding((FrameLayout) rootView, btnCardDownLoad,
          clAppInfo, clCard, ivListitemVideo, ivLogo, tavTag1, tvCardAdDesc, tvCardAdTitle,
          tvDeveloper, tvPermission, tvPrivacy, tvVersion);
    }
    // Turns the numeric id into its resource name for the message. For example, a layout without
    // tv_privacy yields a message ending in a name of the form package:id/tv_privacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the mediation_new_recommend_image_ad_view layout, whose root must be a FrameLayout, in a
 * view binding. Callers either inflate the layout through either inflate method, both of which end
 * in bind, or pass an already inflated root straight to bind. bind checks that 18 required child
 * views exist before it builds the binding. The instance holds just the root, which getRoot
 * returns.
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

import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIImageView;

public final class MediationNewRecommendImageAdViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public MediationNewRecommendImageAdViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediationNewRecommendImageAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediationNewRecommendImageAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflating with true would return the parent
    // instead of the layout root. A given parent only supplies layout params, and attaching
    // happens separately below so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.mediation_new_recommend_image_ad_view, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediationNewRecommendImageAdViewBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing ID is reported.
    int id;
    // id always holds the last ID looked up, so a break out of this labeled block leaves it on the
    // first view not found. For example, if cl_card is absent, the break after its lookup makes
    // the message name an entry of the form package:id/cl_card.
    missingId: {
      id = R.id.btn_card_down_load;
      // Each assignment casts the found view to its declared class, so a view with the right ID
      // but a different class throws ClassCastException instead of being reported as missing.
      TextView btnCardDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnCardDownLoad == null) {
        break missingId;
      }

      id = R.id.cl_app_info;
      ConstraintLayout clAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAppInfo == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.iv_ad_tag;
      ImageView ivAdTag = ViewBindings.findChildViewById(rootView, id);
      if (ivAdTag == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_listitem_image;
      ImageView ivListitemImage = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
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

      // This line is reached only when all 18 lookups succeed. The cast also requires the root
      // itself to be a FrameLayout.
      return new MediationNewRecommendImageAdViewBinding((FrameLayout) rootView);
    }
    // This runs only after a break and turns the numeric ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

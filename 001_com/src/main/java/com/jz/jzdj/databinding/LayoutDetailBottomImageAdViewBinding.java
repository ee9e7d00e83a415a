/*
 * Wraps the inflated bottom image ad layout in an object that exposes the root AdClickableView and
 * seventeen required child views as final fields. inflate inflates the layout resource, optionally
 * attaches it to a parent, and hands the root to bind. bind looks up each child id in a fixed
 * order and builds the binding only when every one is found. Otherwise it throws, naming the first
 * missing id. Instances hold no other state and do no work after construction.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.ad.core.widget.AdActionButton;
import com.jz.ad.core.widget.AdActionLayout;
import com.jz.ad.core.widget.AdClickableView;
import com.jz.ad.core.widget.AdCloseView;
import com.jz.ad.core.widget.AdContainerLayout;
import com.jz.ad.core.widget.AdDescriptionView;
import com.jz.ad.core.widget.AdLogoView;
import com.jz.ad.core.widget.AdTitleView;
import com.jz.xydj.R;

public final class LayoutDetailBottomImageAdViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot already typed as AdClickableView.
   */
  @NonNull
  public final AdClickableView rootView;

  @NonNull
  public final AdActionButton cardDownloadButton;

  @NonNull
  public final AdDescriptionView cardAdDescription;

  @NonNull
  public final AdTitleView cardAdTitle;

  @NonNull
  public final AdActionButton couponDownloadButton;

  @NonNull
  public final TextView couponTipText;

  @NonNull
  public final TextView couponAmountText;

  @NonNull
  public final TextView couponStartTimeText;

  @NonNull
  public final TextView couponUseTipText;

  @NonNull
  public final AdCloseView adClose;

  @NonNull
  public final AdCloseView couponClose;

  @NonNull
  public final AdContainerLayout adContentLayout;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout couponDetailLayout;

  @NonNull
  public final ConstraintLayout couponInfoLayout;

  @NonNull
  public final AdActionLayout adActionLayout;

  @NonNull
  public final AdLogoView tagLogo;

  /**
   * Parameters follow the lookup order in bind, not the field order. Several share a type (two
   * AdCloseView, two AdActionButton, four ConstraintLayout, four TextView), so the compiler cannot
   * catch swapped arguments among them.
   */
  public LayoutDetailBottomImageAdViewBinding(@NonNull AdClickableView rootView,
      @NonNull AdCloseView adClose, @NonNull AdCloseView couponClose,
      @NonNull AdActionButton cardDownloadButton, @NonNull AdActionButton couponDownloadButton,
      @NonNull ConstraintLayout cardLayout, @NonNull ConstraintLayout couponInfoLayout,
      @NonNull ConstraintLayout leftLayout, @NonNull AdActionLayout adActionLayout,
      @NonNull AdContainerLayout adContentLayout, @NonNull ConstraintLayout couponDetailLayout,
      @NonNull AdLogoView tagLogo, @NonNull TextView couponAmountText,
      @NonNull TextView couponStartTimeText, @NonNull TextView couponUseTipText,
      @NonNull AdDescriptionView cardAdDescription, @NonNull AdTitleView cardAdTitle,
      @NonNull TextView couponTipText) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.couponClose = couponClose;
    this.cardDownloadButton = cardDownloadButton;
    this.couponDownloadButton = couponDownloadButton;
    this.cardLayout = cardLayout;
    this.couponInfoLayout = couponInfoLayout;
    this.leftLayout = leftLayout;
    this.adActionLayout = adActionLayout;
    this.adContentLayout = adContentLayout;
    this.couponDetailLayout = couponDetailLayout;
    this.tagLogo = tagLogo;
    this.couponAmountText = couponAmountText;
    this.couponStartTimeText = couponStartTimeText;
    this.couponUseTipText = couponUseTipText;
    this.cardAdDescription = cardAdDescription;
    this.cardAdTitle = cardAdTitle;
    this.couponTipText = couponTipText;
  }

  @Override
  @NonNull
  public AdClickableView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailBottomImageAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build layout params, so the root's
    // own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailBottomImageAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false and then added by hand, so bind always
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_detail_bottom_image_ad_view, parent, false);
    // Passing true requires a non-null parent; otherwise parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailBottomImageAdViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Each step sets id before its lookup, so breaking out of the labeled block leaves id holding
    // the first view that was not found, and no binding is built.
    missingId: {
      id = R.id.ad_close;
      // findChildViewById searches the root's children, so the root's own id never matches here.
      AdCloseView adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.ad_coupon_close;
      AdCloseView couponClose = ViewBindings.findChildViewById(rootView, id);
      if (couponClose == null) {
        break missingId;
      }

      id = R.id.btn_card_down_load;
      AdActionButton cardDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (cardDownloadButton == null) {
        break missingId;
      }

      id = R.id.btn_coupon_download;
      AdActionButton couponDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (couponDownloadButton == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cl_coupon_info;
      ConstraintLayout couponInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponInfoLayout == null) {
        break missingId;
      }

      id = R.id.cl_left;
      ConstraintLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.layout_ad_action;
      AdActionLayout adActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (adActionLayout == null) {
        break missingId;
      }

      id = R.id.layout_ad_content;
      AdContainerLayout adContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (adContentLayout == null) {
        break missingId;
      }

      id = R.id.ll_coupon_detail;
      ConstraintLayout couponDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailLayout == null) {
        break missingId;
      }

      id = R.id.tav_tag1;
      AdLogoView tagLogo = ViewBindings.findChildViewById(rootView, id);
      if (tagLogo == null) {
        break missingId;
      }

      id = R.id.tv_ad_coupon_amount;
      TextView couponAmountText = ViewBindings.findChildViewById(rootView, id);
      if (couponAmountText == null) {
        break missingId;
      }

      id = R.id.tv_ad_coupon_start_time;
      TextView couponStartTimeText = ViewBindings.findChildViewById(rootView, id);
      if (couponStartTimeText == null) {
        break missingId;
      }

      id = R.id.tv_ad_coupon_use_tip;
      TextView couponUseTipText = ViewBindings.findChildViewById(rootView, id);
      if (couponUseTipText == null) {
        break missingId;
      }

      id = R.id.tv_card_ad_desc;
      AdDescriptionView cardAdDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardAdDescription == null) {
        break missingId;
      }

      id = R.id.tv_card_ad_title;
      AdTitleView cardAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardAdTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tip;
      TextView couponTipText = ViewBindings.findChildViewById(rootView, id);
      if (couponTipText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an AdClickableView, for example when
      // bind is given the root of another layout.
      return new LayoutDetailBottomImageAdViewBinding((AdClickableView) rootView,
          adClose, couponClose, cardDownloadButton, couponDownloadButton, cardLayout,
          couponInfoLayout, leftLayout, adActionLayout, adContentLayout, couponDetailLayout,
          tagLogo, couponAmountText, couponStartTimeText, couponUseTipText, cardAdDescription,
          cardAdTitle, couponTipText);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the compliance variant of the bottom image ad layout, with an AdClickableView root and
 * seventeen required children held as final fields. Both inflate overloads inflate
 * layout_detail_bottom_image_ad_view_compliance, optionally add it to a parent, and pass the root
 * to bind. bind resolves every child id in order and either returns a fully populated binding or
 * throws, naming the first id it could not find. Nothing is looked up again after construction, so
 * the fields stay tied to the views present at bind time.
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

public final class LayoutDetailBottomImageAdViewComplianceBinding implements ViewBinding {
  /**
   * Root of the inflated layout, which getRoot returns with its concrete type.
   */
  @NonNull
  public final AdClickableView rootView;

  @NonNull
  public final AdCloseView adClose;

  @NonNull
  public final AdCloseView couponClose;

  @NonNull
  public final AdActionButton cardDownloadButton;

  @NonNull
  public final AdActionButton couponDownloadButton;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ConstraintLayout couponInfoLayout;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final AdActionLayout adActionLayout;

  @NonNull
  public final AdContainerLayout adContentLayout;

  @NonNull
  public final ConstraintLayout couponDetailLayout;

  @NonNull
  public final AdLogoView tagLogo;

  @NonNull
  public final TextView couponAmountText;

  @NonNull
  public final TextView couponStartTimeText;

  @NonNull
  public final TextView couponUseTipText;

  @NonNull
  public final AdDescriptionView cardAdDescription;

  @NonNull
  public final AdTitleView cardAdTitle;

  @NonNull
  public final TextView couponTipText;

  /**
   * Argument order matches the lookup order in bind. Same-typed parameters, such as the two close
   * views, the four ConstraintLayouts and the four TextViews, are told apart only by position.
   */
  public LayoutDetailBottomImageAdViewComplianceBinding(@NonNull AdClickableView rootView,
      @NonNull AdCloseView adClose,
      @NonNull AdCloseView couponClose, @NonNull AdActionButton cardDownloadButton,
      @NonNull AdActionButton couponDownloadButton, @NonNull ConstraintLayout cardLayout,
      @NonNull ConstraintLayout couponInfoLayout, @NonNull ConstraintLayout leftLayout,
      @NonNull AdActionLayout adActionLayout, @NonNull AdContainerLayout adContentLayout,
      @NonNull ConstraintLayout couponDetailLayout, @NonNull AdLogoView tagLogo,
      @NonNull TextView couponAmountText, @NonNull TextView couponStartTimeText,
      @NonNull TextView couponUseTipText, @NonNull AdDescriptionView cardAdDescription,
      @NonNull AdTitleView cardAdTitle, @NonNull TextView couponTipText) {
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
  public static LayoutDetailBottomImageAdViewComplianceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no parent layout params; the caller
    // must supply params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailBottomImageAdViewComplianceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed to the inflater as false so the returned view is the inflated root
    // itself; attaching happens just below.
    View root = inflater.inflate(R.layout.layout_detail_bottom_image_ad_view_compliance, parent, false);
    // When true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailBottomImageAdViewComplianceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // The labeled block acts as an early exit: the first null lookup breaks out with id still set
    // to that view's id, skipping construction.
    missingId: {
      id = R.id.ad_close;
      // The search runs over the root's descendants but not the root itself, so a child that
      // shares the root's id is still found.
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

      // If the layout root is not an AdClickableView this cast throws ClassCastException instead
      // of the missing-view error.
      return new LayoutDetailBottomImageAdViewComplianceBinding((AdClickableView) rootView,
          adClose, couponClose, cardDownloadButton, couponDownloadButton, cardLayout,
          couponInfoLayout, leftLayout, adActionLayout, adContentLayout, couponDetailLayout,
          tagLogo, couponAmountText, couponStartTimeText, couponUseTipText, cardAdDescription,
          cardAdTitle, couponTipText);
    }
    // Only reached through a break. The resource name of the failing id makes the
    // NullPointerException message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

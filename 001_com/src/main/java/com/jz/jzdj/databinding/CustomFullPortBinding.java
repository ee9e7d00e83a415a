/*
 * Wraps the custom_full_port layout with plain view binding, not data binding. bind looks up ten
 * required children under a RelativeLayout root and stores them in final fields, and the inflate
 * overloads inflate the layout and then hand the root to bind. There are no variables and no
 * rebind passes; each field points at a view found once. If any lookup finds nothing, bind stops
 * and throws an exception that names the missing id.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.xydj.R;

public final class CustomFullPortBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivIntoAccount;

  @NonNull
  public final RelativeLayout llCashTips;

  @NonNull
  public final LinearLayout llNormalTips;

  @NonNull
  public final TextView tvDescWithoutCoin;

  @NonNull
  public final TextView tvNewUserRedPacketCash;

  @NonNull
  public final TextView tvNewUserTip;

  @NonNull
  public final TextView tvSuffix;

  @NonNull
  public final TextView tvTitleWithoutCoin;

  /**
   * Takes every view already resolved; bind is the only caller shown, and it passes only non-null
   * views.
   */
  public CustomFullPortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackground, @NonNull ImageView ivIntoAccount,
      @NonNull RelativeLayout llCashTips, @NonNull LinearLayout llNormalTips,
      @NonNull TextView tvDescWithoutCoin, @NonNull TextView tvNewUserRedPacketCash,
      @NonNull TextView tvNewUserTip, @NonNull TextView tvSuffix,
      @NonNull TextView tvTitleWithoutCoin) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivIntoAccount = ivIntoAccount;
    this.llCashTips = llCashTips;
    this.llNormalTips = llNormalTips;
    this.tvDescWithoutCoin = tvDescWithoutCoin;
    this.tvNewUserRedPacketCash = tvNewUserRedPacketCash;
    this.tvNewUserTip = tvNewUserTip;
    this.tvSuffix = tvSuffix;
    this.tvTitleWithoutCoin = tvTitleWithoutCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes have no container to build params from, and
    // the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because attach true would return parent rather than the
    // layout's root, which bind needs; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.custom_full_port, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFullPortBinding bind(@NonNull View rootView) {
    // id always holds the most recent id looked up, so after a break it names the first view that
    // was not found.
    int id;
    // Labeled block: any lookup that returns null breaks out to the throw below, and the return
    // inside runs only when all ten views are found.
    missingId: {
      id = R.id.iv_back;
      // The order of these checks decides which id is reported when several views are missing;
      // iv_back is checked first.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_into_account;
      ImageView ivIntoAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivIntoAccount == null) {
        break missingId;
      }

      id = R.id.ll_cash_tips;
      RelativeLayout llCashTips = ViewBindings.findChildViewById(rootView, id);
      if (llCashTips == null) {
        break missingId;
      }

      id = R.id.ll_normal_tips;
      LinearLayout llNormalTips = ViewBindings.findChildViewById(rootView, id);
      if (llNormalTips == null) {
        break missingId;
      }

      id = R.id.tv_desc_without_coin;
      TextView tvDescWithoutCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvDescWithoutCoin == null) {
        break missingId;
      }

      id = R.id.tv_new_user_red_packet_cash;
      TextView tvNewUserRedPacketCash = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUserRedPacketCash == null) {
        break missingId;
      }

      id = R.id.tv_new_user_tip;
      TextView tvNewUserTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUserTip == null) {
        break missingId;
      }

      id = R.id.tv_suffix;
      TextView tvSuffix = ViewBindings.findChildViewById(rootView, id);
      if (tvSuffix == null) {
        break missingId;
      }

      id = R.id.tv_title_without_coin;
      TextView tvTitleWithoutCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWithoutCoin == null) {
        break missingId;
      }

      return new CustomFullPortBinding((RelativeLayout) rootView, ivBack, ivBackground,
          ivIntoAccount, llCashTips, llNormalTips, tvDescWithoutCoin, tvNewUserRedPacketCash,
          tvNewUserTip, tvSuffix, tvTitleWithoutCoin);
    }
    // Example: if iv_back and iv_background are found but iv_into_account is not, id still holds
    // R.id.iv_into_account, and getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so every field of a returned binding is
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

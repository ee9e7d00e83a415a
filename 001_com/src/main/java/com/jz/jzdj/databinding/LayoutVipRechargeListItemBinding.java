/*
 * Gives typed access to the four text views of one VIP purchase record row. inflate always
 * inflates the row detached and adds it to the parent only when attachToParent is true. It then
 * passes the root to bind, which looks up each TextView by id beneath the root and wraps them with
 * the root in a new instance.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.xydj.R;

/**
 * A view binding class for the XML layout 'layout_vip_recharge_list_item.xml': one VIP order of the purchase records.
 */
public final class LayoutVipRechargeListItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvValidTime;

  /**
   * Private, so every instance comes from bind; the parameter order is product name, pay time, pay
   * way, valid time.
   */
  private LayoutVipRechargeListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProductName,
      @NonNull TextView tvPayTime, @NonNull TextView tvPayWay, @NonNull TextView tvValidTime) {
    this.rootView = rootView;
    this.tvProductName = tvProductName;
    this.tvPayTime = tvPayTime;
    this.tvPayWay = tvPayWay;
    this.tvValidTime = tvValidTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout row that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static LayoutVipRechargeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the row itself rather than the
    // parent, and attaching happens next.
    View root = inflater.inflate(R.layout.layout_vip_recharge_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipRechargeListItemBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayout for the cast to succeed. The ids are searched beneath it in
    // the same order as the constructor parameters.
    return new LayoutVipRechargeListItemBinding((LinearLayout) rootView,
        ViewBindings.findChildViewById(rootView, R.id.tv_product_name),
        ViewBindings.findChildViewById(rootView, R.id.tv_pay_time),
        ViewBindings.findChildViewById(rootView, R.id.tv_pay_way),
        ViewBindings.findChildViewById(rootView, R.id.tv_valid_time));
  }
}

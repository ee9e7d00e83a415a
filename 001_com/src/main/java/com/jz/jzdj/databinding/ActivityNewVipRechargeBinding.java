/*
 * Declares the typed view holder for R.layout.activity_new_vip_recharge. A generated subclass maps
 * the layout and hands most views to the protected constructor in one long positional list, which
 * copies them into public final fields. Three more views are not passed in; the constructor looks
 * them up by id under the root. There is no bindable variable, so screen code drives everything
 * through these fields. The inflate and bind overloads create or attach the binding, and the
 * shorter ones add DataBindingUtil.getDefaultComponent() before forwarding to the deprecated
 * forms.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

/**
 * Base binding for the activity_new_vip_recharge layout: its views.
 */
public abstract class ActivityNewVipRechargeBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView agreementTxt;

  @NonNull
  public final android.widget.LinearLayout autoMsgLay;

  @NonNull
  public final android.widget.TextView autoPop;

  @NonNull
  public final android.widget.TextView autoPrePop;

  /**
   * Declared among the auto fields but typed as AppCompatTextView. It takes the fifth constructor
   * slot, right after autoPrePop, not where its name would sort.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRoundCorner;

  @NonNull
  public final android.widget.ImageView checkBtn;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBottom;

  /**
   * Typed as a TextView despite the cl prefix, so only TextView members are available through it.
   */
  @NonNull
  public final android.widget.TextView clPay;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUser;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clVipRights;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWechatSelect;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clZfbSelect;

  /**
   * llRoundCornerFirst and llRoundCornerSecond come before itemSpace in the constructor, so
   * argument order follows this field order, not the alphabet.
   */
  @NonNull
  public final android.widget.LinearLayout llRoundCornerFirst;

  @NonNull
  public final android.widget.LinearLayout llRoundCornerSecond;

  /**
   * itemSpace, line and spaceView are plain View instances, so no widget-specific setters apply to
   * them.
   */
  @NonNull
  public final android.view.View itemSpace;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivAlipayMark;

  /**
   * Typed with the common library's UIImageView rather than a plain ImageView, so that class's own
   * members are reachable through this field.
   */
  @NonNull
  public final com.lib.common.widget.alpha.UIImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivTopBg;

  @NonNull
  public final android.widget.ImageView ivVipTag;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivWechatMark;

  @NonNull
  public final android.widget.ImageView ivWx;

  @NonNull
  public final android.widget.ImageView ivZfb;

  @NonNull
  public final android.view.View line;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llPaySelect;

  @NonNull
  public final android.widget.TextView payHint;

  @NonNull
  public final android.widget.TextView price;

  @NonNull
  public final android.widget.TextView priceTxt;

  /**
   * The three RecyclerView fields are only references; nothing in this class sets their adapters
   * or layout managers.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRights;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTips;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVipGoods;

  /**
   * shadowClPay and clPay are separate arguments of different types, ShadowCardView and TextView,
   * so swapping them is a compile error.
   */
  @NonNull
  public final com.jz.jzdj.ui.view.ShadowCardView shadowClPay;

  @NonNull
  public final android.view.View spaceView;

  @NonNull
  public final android.widget.ImageView toolbarBack;

  @NonNull
  public final android.widget.TextView toolbarRight;

  @NonNull
  public final android.widget.TextView toolbarTitle;

  @NonNull
  public final android.widget.TextView tvAuto;

  @NonNull
  public final android.widget.TextView tvAutoHint;

  /**
   * Despite the tv prefix this is a UIConstraintLayout container, passed right after tvAutoHint.
   */
  @NonNull
  public final com.lib.common.widget.alpha.UIConstraintLayout tvAutoHintBg;

  @NonNull
  public final android.widget.TextView tvPay;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvRightsTitle;

  /**
   * tvRightsTitleLeft and tvRightsTitleRight are ImageViews, not text views. Because they share a
   * type, swapping their arguments would compile and exchange the two references.
   */
  @NonNull
  public final android.widget.ImageView tvRightsTitleLeft;

  @NonNull
  public final android.widget.ImageView tvRightsTitleRight;

  @NonNull
  public final android.widget.TextView tvSavePrice;

  @NonNull
  public final android.widget.TextView tvVipTime;

  @NonNull
  public final android.widget.TextView tvVipTips;

  /**
   * tvWx, tvWxDes, tvZfb and tvZfvDes are four TextViews in a row, so a swap among them compiles
   * silently; the subclass's order must match this one.
   */
  @NonNull
  public final android.widget.TextView tvWx;

  @NonNull
  public final android.widget.TextView tvWxDes;

  @NonNull
  public final android.widget.TextView tvZfb;

  @NonNull
  public final android.widget.TextView tvZfvDes;

  /** The login button and the help center's two entries (auto-renew management, customer service). */
  @NonNull
  public final android.widget.TextView btnGoLogin;

  /**
   * This field and its neighbours are filled by id lookup rather than by constructor arguments, so
   * the subclass never supplies them.
   */
  @NonNull
  public final android.widget.TextView helpCenterLeftLay;

  @NonNull
  public final android.widget.TextView helpCenterRightLay;

  /**
   * The parameter list must match the subclass call position for position. Runs of same-typed
   * views, such as payHint, price and priceTxt, let a misordering compile while binding the wrong
   * view.
   */
  protected ActivityNewVipRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView agreementTxt, android.widget.LinearLayout autoMsgLay, android.widget.TextView autoPop, android.widget.TextView autoPrePop, androidx.appcompat.widget.AppCompatTextView tvRoundCorner, android.widget.ImageView checkBtn, androidx.constraintlayout.widget.ConstraintLayout clBottom, android.widget.TextView clPay, androidx.constraintlayout.widget.ConstraintLayout clToolbar, androidx.constraintlayout.widget.ConstraintLayout clUser, androidx.constraintlayout.widget.ConstraintLayout clVipRights, androidx.constraintlayout.widget.ConstraintLayout clWechatSelect, androidx.constraintlayout.widget.ConstraintLayout clZfbSelect, android.widget.LinearLayout llRoundCornerFirst, android.widget.LinearLayout llRoundCornerSecond, android.view.View itemSpace, androidx.appcompat.widget.AppCompatImageView ivAlipayMark, com.lib.common.widget.alpha.UIImageView ivAvatar, android.widget.ImageView ivTopBg, android.widget.ImageView ivVipTag, androidx.appcompat.widget.AppCompatImageView ivWechatMark, android.widget.ImageView ivWx, android.widget.ImageView ivZfb, android.view.View line, androidx.constraintlayout.widget.ConstraintLayout llPaySelect, android.widget.TextView payHint, android.widget.TextView price, android.widget.TextView priceTxt, androidx.recyclerview.widget.RecyclerView rvRights, androidx.recyclerview.widget.RecyclerView rvTips, androidx.recyclerview.widget.RecyclerView rvVipGoods, com.jz.jzdj.ui.view.ShadowCardView shadowClPay, android.view.View spaceView, android.widget.ImageView toolbarBack, android.widget.TextView toolbarRight, android.widget.TextView toolbarTitle, android.widget.TextView tvAuto, android.widget.TextView tvAutoHint, com.lib.common.widget.alpha.UIConstraintLayout tvAutoHintBg, android.widget.TextView tvPay, android.widget.TextView tvPhone, android.widget.TextView tvRightsTitle, android.widget.ImageView tvRightsTitleLeft, android.widget.ImageView tvRightsTitleRight, android.widget.TextView tvSavePrice, android.widget.TextView tvVipTime, android.widget.TextView tvVipTips, android.widget.TextView tvWx, android.widget.TextView tvWxDes, android.widget.TextView tvZfb, android.widget.TextView tvZfvDes) {
    // _localFieldCount comes from the subclass and sets how many observable fields the base class
    // tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementTxt = agreementTxt;
    this.autoMsgLay = autoMsgLay;
    this.autoPop = autoPop;
    this.autoPrePop = autoPrePop;
    this.tvRoundCorner = tvRoundCorner;
    this.checkBtn = checkBtn;
    this.clBottom = clBottom;
    this.clPay = clPay;
    this.clToolbar = clToolbar;
    this.clUser = clUser;
    this.clVipRights = clVipRights;
    this.clWechatSelect = clWechatSelect;
    this.clZfbSelect = clZfbSelect;
    this.llRoundCornerFirst = llRoundCornerFirst;
    this.llRoundCornerSecond = llRoundCornerSecond;
    this.itemSpace = itemSpace;
    this.ivAlipayMark = ivAlipayMark;
    this.ivAvatar = ivAvatar;
    this.ivTopBg = ivTopBg;
    this.ivVipTag = ivVipTag;
    this.ivWechatMark = ivWechatMark;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.line = line;
    this.llPaySelect = llPaySelect;
    this.payHint = payHint;
    this.price = price;
    this.priceTxt = priceTxt;
    this.rvRights = rvRights;
    this.rvTips = rvTips;
    this.rvVipGoods = rvVipGoods;
    this.shadowClPay = shadowClPay;
    this.spaceView = spaceView;
    this.toolbarBack = toolbarBack;
    this.toolbarRight = toolbarRight;
    this.toolbarTitle = toolbarTitle;
    this.tvAuto = tvAuto;
    this.tvAutoHint = tvAutoHint;
    this.tvAutoHintBg = tvAutoHintBg;
    this.tvPay = tvPay;
    this.tvPhone = tvPhone;
    this.tvRightsTitle = tvRightsTitle;
    this.tvRightsTitleLeft = tvRightsTitleLeft;
    this.tvRightsTitleRight = tvRightsTitleRight;
    this.tvSavePrice = tvSavePrice;
    this.tvVipTime = tvVipTime;
    this.tvVipTips = tvVipTips;
    this.tvWx = tvWx;
    this.tvWxDes = tvWxDes;
    this.tvZfb = tvZfb;
    this.tvZfvDes = tvZfvDes;
    // findViewById searches _root and its descendants and returns the first view with the id, or
    // null when none has it. These three fields therefore depend on the inflated tree already
    // being under _root.
    this.btnGoLogin = _root.findViewById(R.id.btn_go_login);
    this.helpCenterLeftLay = _root.findViewById(R.id.help_center_left_lay);
    this.helpCenterRightLay = _root.findViewById(R.id.help_center_right_lay);
  }

  /**
   * Example: inflate(inflater, container, false) forwards with the default component and inflates
   * activity_new_vip_recharge. It uses container only for layout params and leaves the result
   * unattached.
   */
  @NonNull
  public static ActivityNewVipRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewVipRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewVipRechargeBinding>inflateInternal(inflater, R.layout.activity_new_vip_recharge, root, attachToRoot, component);
  }

  /**
   * Parent-less form: it forwards the default component to the overload that passes a null root
   * and false.
   */
  @NonNull
  public static ActivityNewVipRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewVipRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewVipRechargeBinding>inflateInternal(inflater, R.layout.activity_new_vip_recharge, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_new_vip_recharge; the cast in the component
   * overload assumes that layout id.
   */
  public static ActivityNewVipRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewVipRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewVipRechargeBinding)bind(component, view, R.layout.activity_new_vip_recharge);
  }
}

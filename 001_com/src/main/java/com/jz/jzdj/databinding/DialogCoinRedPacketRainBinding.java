/*
 * Gives typed access to twelve views of R.layout.dialog_coin_red_packet_rain: AppCompat image and
 * text views, a ConstraintLayout Group, a LottieAnimationView and three Space views. The
 * constructor stores each view in a final field, in parameter order, once a subclass has found
 * them. Every inflate overload ends in inflateInternal with this layout id. The bind overloads
 * wrap a view that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent.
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

import android.widget.Space;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogCoinRedPacketRainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgHead;

  @NonNull
  public final AppCompatTextView btnDouble;

  /**
   * Changing this Group's visibility applies to every view it references in the ConstraintLayout.
   */
  @NonNull
  public final Group group;

  /**
   * Declared as AppCompatTextView, so image calls are not available through this field.
   */
  @NonNull
  public final AppCompatTextView ivClose;

  @NonNull
  public final AppCompatImageView ivFlash;

  /**
   * LottieAnimationView renders Lottie animations; playback is driven by whoever holds the
   * binding.
   */
  @NonNull
  public final LottieAnimationView ivLottie;

  /**
   * Space views take layout room but draw nothing, so they can only serve as positions or
   * constraint anchors.
   */
  @NonNull
  public final Space leftPoint;

  @NonNull
  public final Space rightPoint;

  @NonNull
  public final Space spaceMain;

  @NonNull
  public final AppCompatTextView tvHeadTip;

  @NonNull
  public final AppCompatTextView tvLeftPack;

  @NonNull
  public final AppCompatTextView tvRightPack;

  /**
   * Twelve view arguments in a fixed order; a subclass that swaps two of the same type assigns
   * them to the wrong fields without any error.
   */
  protected DialogCoinRedPacketRainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bgHead,
      AppCompatTextView btnDouble,
      Group group,
      AppCompatTextView ivClose,
      AppCompatImageView ivFlash,
      LottieAnimationView ivLottie,
      Space leftPoint,
      Space rightPoint,
      Space spaceMain,
      AppCompatTextView tvHeadTip,
      AppCompatTextView tvLeftPack,
      AppCompatTextView tvRightPack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgHead = bgHead;
    this.btnDouble = btnDouble;
    this.group = group;
    this.ivClose = ivClose;
    this.ivFlash = ivFlash;
    this.ivLottie = ivLottie;
    this.leftPoint = leftPoint;
    this.rightPoint = rightPoint;
    this.spaceMain = spaceMain;
    this.tvHeadTip = tvHeadTip;
    this.tvLeftPack = tvLeftPack;
    this.tvRightPack = tvRightPack;
  }

  @NonNull
  public static DialogCoinRedPacketRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoinRedPacketRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot true also adds the result to root.
    return ViewDataBinding.<DialogCoinRedPacketRainBinding>inflateInternal(inflater, R.layout.dialog_coin_red_packet_rain, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCoinRedPacketRainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoinRedPacketRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view without parent layout params, since root is null and attachToRoot is
    // false.
    return ViewDataBinding.<DialogCoinRedPacketRainBinding>inflateInternal(inflater, R.layout.dialog_coin_red_packet_rain, null, false, component);
  }

  public static DialogCoinRedPacketRainBinding bind(@NonNull View view) {
    // Returns the binding already on the view if present; otherwise one is created for this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCoinRedPacketRainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for R.layout.dialog_coin_red_packet_rain is of this
    // type.
    return (DialogCoinRedPacketRainBinding)bind(component, view, R.layout.dialog_coin_red_packet_rain);
  }
}

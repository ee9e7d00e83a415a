/*
 * Typed view holder for the dialog_member_experience layout, with seventeen final fields. They
 * cover a head image, a price block, a countdown and its container, several tip texts, left,
 * center and right containers, and the open and close controls. Each field is set once by the
 * constructor and never reassigned. Instances come from the inflate overloads, which resolve to
 * ViewDataBinding.inflateInternal with R.layout.dialog_member_experience, or from bind on a root
 * that is already inflated. The class holds no data beyond these views.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIConstraintLayout;

/**
 * @see com.jz.xydj.R.layout#dialog_member_experience
 * */
public abstract class DialogMemberExperienceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final ConstraintLayout lowValueCenterLayout;

  @NonNull
  public final ConstraintLayout lowValueContext;

  @NonNull
  public final TextView lowValueCountdown;

  /**
   * Typed as the library's UIConstraintLayout, so the view with this id in the layout must be that
   * class or a subclass; otherwise the cast in the implementation throws ClassCastException.
   */
  @NonNull
  public final UIConstraintLayout lowValueCountdownLayout;

  @NonNull
  public final ImageView lowValueHead;

  @NonNull
  public final TextView lowValueNormalTip;

  @NonNull
  public final TextView lowValuePrice;

  @NonNull
  public final ConstraintLayout lowValuePriceLayout;

  @NonNull
  public final TextView lowValuePriceText;

  @NonNull
  public final TextView lowValueTip;

  @NonNull
  public final TextView openBtn;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView tvLeft;

  /**
   * Arguments are matched to fields purely by position. With seventeen views, several of the same
   * type, swapping two of them still compiles but wires the wrong view to a field.
   */
  public DialogMemberExperienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout centerLayout, ImageView closeBtn, ImageView ivLeft,
      LinearLayout leftLayout, ConstraintLayout lowValueCenterLayout,
      ConstraintLayout lowValueContext, TextView lowValueCountdown,
      UIConstraintLayout lowValueCountdownLayout, ImageView lowValueHead,
      TextView lowValueNormalTip, TextView lowValuePrice, ConstraintLayout lowValuePriceLayout,
      TextView lowValuePriceText, TextView lowValueTip, TextView openBtn,
      LinearLayout rightLayout, TextView tvLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLayout = centerLayout;
    this.closeBtn = closeBtn;
    this.ivLeft = ivLeft;
    this.leftLayout = leftLayout;
    this.lowValueCenterLayout = lowValueCenterLayout;
    this.lowValueContext = lowValueContext;
    this.lowValueCountdown = lowValueCountdown;
    this.lowValueCountdownLayout = lowValueCountdownLayout;
    this.lowValueHead = lowValueHead;
    this.lowValueNormalTip = lowValueNormalTip;
    this.lowValuePrice = lowValuePrice;
    this.lowValuePriceLayout = lowValuePriceLayout;
    this.lowValuePriceText = lowValuePriceText;
    this.lowValueTip = lowValueTip;
    this.openBtn = openBtn;
    this.rightLayout = rightLayout;
    this.tvLeft = tvLeft;
  }

  @NonNull
  public static DialogMemberExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent and attachToRoot false, so the returned root is detached and
    // the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMemberExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMemberExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parent-less variant below; inflateInternal
    // inflates R.layout.dialog_member_experience and returns its binding.
    return ViewDataBinding.<DialogMemberExperienceBinding>inflateInternal(inflater, R.layout.dialog_member_experience, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogMemberExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMemberExperienceBinding>inflateInternal(inflater, R.layout.dialog_member_experience, null, false, component);
  }

  /**
   * Wraps a view inflated from this layout without going through inflate, using the default
   * component.
   */
  public static DialogMemberExperienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMemberExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMemberExperienceBinding)bind(component, view, R.layout.dialog_member_experience);
  }
}

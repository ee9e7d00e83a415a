/*
 * Holds the view references for the dialog_vip_retrieve_normal layout and the static inflate and
 * bind factories for it. Each factory reaches ViewDataBinding, which constructs the concrete
 * binding, and that binding's constructor assigns the fields once. The layout has three repeated
 * rows, each with a View, an image and a text whose names share First, Second or Third. The
 * overloads taking a component are deprecated; the others use DataBindingUtil's default component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

/**
 * Abstract so that callers use only the fields and factories, while the Impl subclass performs the
 * binding.
 */
public abstract class DialogVipRetrieveNormalBinding extends ViewDataBinding {
  /**
   * All fields are final and non-null, each referring to a view in the inflated layout.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatImageView ivFirstDesc;

  @NonNull
  public final AppCompatImageView ivSecondDesc;

  @NonNull
  public final AppCompatImageView ivThirdDesc;

  @NonNull
  public final AppCompatTextView tvFirstDesc;

  @NonNull
  public final AppCompatTextView tvSecondDesc;

  @NonNull
  public final AppCompatTextView tvSummary;

  @NonNull
  public final AppCompatTextView tvThirdDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vFirstDesc;

  @NonNull
  public final View vSecondDesc;

  @NonNull
  public final View vThirdDesc;

  /**
   * The subclass casts its bindings entries in exactly this parameter order. Because the three row
   * groups use the same types, mixing up, say, tvFirstDesc and tvSecondDesc would compile but bind
   * the wrong row.
   */
  public DialogVipRetrieveNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, AppCompatTextView tvConfirm,
      AppCompatTextView tvCancel, AppCompatImageView ivFirstDesc, AppCompatImageView ivSecondDesc,
      AppCompatImageView ivThirdDesc, AppCompatTextView tvFirstDesc,
      AppCompatTextView tvSecondDesc, AppCompatTextView tvSummary, AppCompatTextView tvThirdDesc,
      AppCompatTextView tvTitle, View vFirstDesc, View vSecondDesc, View vThirdDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvCancel = tvCancel;
    this.ivFirstDesc = ivFirstDesc;
    this.ivSecondDesc = ivSecondDesc;
    this.ivThirdDesc = ivThirdDesc;
    this.tvFirstDesc = tvFirstDesc;
    this.tvSecondDesc = tvSecondDesc;
    this.tvSummary = tvSummary;
    this.tvThirdDesc = tvThirdDesc;
    this.tvTitle = tvTitle;
    this.vFirstDesc = vFirstDesc;
    this.vSecondDesc = vSecondDesc;
    this.vThirdDesc = vThirdDesc;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with it true, the tree is also
   * added to root.
   */
  @NonNull
  public static DialogVipRetrieveNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipRetrieveNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_vip_retrieve_normal and returns the binding typed
    // by the explicit type argument.
    return ViewDataBinding.<DialogVipRetrieveNormalBinding>inflateInternal(inflater, R.layout.dialog_vip_retrieve_normal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached until the caller attaches it.
   */
  @NonNull
  public static DialogVipRetrieveNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipRetrieveNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVipRetrieveNormalBinding>inflateInternal(inflater, R.layout.dialog_vip_retrieve_normal, null, false, component);
  }

  /**
   * Attaches to a view tree already built from this layout instead of inflating another one.
   */
  public static DialogVipRetrieveNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipRetrieveNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (DialogVipRetrieveNormalBinding)bind(component, view, R.layout.dialog_vip_retrieve_normal);
  }
}

/*
 * Holds typed references to the ten views of the dialog_drane_nex_tip layout, three images and
 * seven text views. Static factories inflate that layout or bind an already inflated view. The
 * component-free overloads pass DataBindingUtil's default component to their four- or two-argument
 * partners, which hand the layout id to ViewDataBinding. All view fields are final and set once by
 * the constructor.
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

import android.widget.ImageView;
import android.widget.TextView;

public abstract class DialogDraneNexTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDontRemind;

  @NonNull
  public final TextView tvGetCoin;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvPrefix;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order, ivBg through tvTitle, is the order a subclass must pass its located views in;
   * the base class receives the observable-field count.
   */
  protected DialogDraneNexTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg,
      ImageView ivClose,
      ImageView ivTopImg,
      TextView tvCoin,
      TextView tvContent,
      TextView tvDontRemind,
      TextView tvGetCoin,
      TextView tvPlus,
      TextView tvPrefix,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivTopImg = ivTopImg;
    this.tvCoin = tvCoin;
    this.tvContent = tvContent;
    this.tvDontRemind = tvDontRemind;
    this.tvGetCoin = tvGetCoin;
    this.tvPlus = tvPlus;
    this.tvPrefix = tvPrefix;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogDraneNexTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDraneNexTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDraneNexTipBinding>inflateInternal(inflater, R.layout.dialog_drane_nex_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDraneNexTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDraneNexTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attach give a detached tree for the caller to place.
    return ViewDataBinding.<DialogDraneNexTipBinding>inflateInternal(inflater, R.layout.dialog_drane_nex_tip, null, false, component);
  }

  public static DialogDraneNexTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDraneNexTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a dialog_drane_nex_tip tree; the binding found is cast to
    // this type.
    return (DialogDraneNexTipBinding)bind(component, view, R.layout.dialog_drane_nex_tip);
  }
}

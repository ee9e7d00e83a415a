/*
 * Abstract data binding for the fragment_vip_gifts_tip layout, exposing a confirm button, an icon,
 * three advantage texts, a title, a subtitle and a bindable VipGiftsTipViewModel. The static
 * inflate and bind overloads obtain instances through the data binding runtime with that layout
 * id. A subclass resolves the seven views, passes them to the constructor and drives mViewModel.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

import dialogmodel.VipGiftsTipViewModel;

public abstract class FragmentVipGiftsTipBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setViewModel and read on each executeBindings; null is allowed.
   */
  @Bindable
  public VipGiftsTipViewModel mViewModel;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * The three advantage texts are exposed, but no expression in the subclass writes to them.
   */
  @NonNull
  public final AppCompatTextView advantageFirstText;

  @NonNull
  public final AppCompatTextView advantageSecondText;

  @NonNull
  public final AppCompatTextView advantageThirdText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Stores the resolved views once; _localFieldCount goes to ViewDataBinding as the count of
   * observed fields.
   */
  public FragmentVipGiftsTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView confirmButton, AppCompatImageView iconImage,
      AppCompatTextView advantageFirstText, AppCompatTextView advantageSecondText,
      AppCompatTextView advantageThirdText, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.iconImage = iconImage;
    this.advantageFirstText = advantageFirstText;
    this.advantageSecondText = advantageSecondText;
    this.advantageThirdText = advantageThirdText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static FragmentVipGiftsTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipGiftsTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipGiftsTipBinding>inflateInternal(inflater, R.layout.fragment_vip_gifts_tip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipGiftsTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipGiftsTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false; the caller attaches the root.
    return ViewDataBinding.<FragmentVipGiftsTipBinding>inflateInternal(inflater, R.layout.fragment_vip_gifts_tip, null, false, component);
  }

  public static FragmentVipGiftsTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipGiftsTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view with the fragment_vip_gifts_tip layout id, then
    // casts it.
    return (FragmentVipGiftsTipBinding)bind(component, view, R.layout.fragment_vip_gifts_tip);
  }
}

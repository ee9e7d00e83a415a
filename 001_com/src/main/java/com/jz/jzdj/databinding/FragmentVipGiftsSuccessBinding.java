/*
 * Abstract data binding for the fragment_vip_gifts_success layout, exposing a confirm button, an
 * icon, a subtitle and a bottom view, plus a bindable VipGiftsSuccessViewModel. Instances come
 * from the inflate overloads, which go through inflateInternal with that layout, or from bind on
 * an existing view. A subclass supplies the views and sets mViewModel.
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

import dialogmodel.VipGiftsSuccessViewModel;

public abstract class FragmentVipGiftsSuccessBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel and read at the next executeBindings; it may be null,
   * in which case the bound texts and listeners are cleared.
   */
  @Bindable
  public VipGiftsSuccessViewModel mViewModel;

  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final View bottomView;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observed fields; the
   * subclass passes 0.
   */
  public FragmentVipGiftsSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView confirmButton, AppCompatImageView iconImage,
      AppCompatTextView subtitleText, View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.bottomView = bottomView;
  }

  @NonNull
  public static FragmentVipGiftsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipGiftsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipGiftsSuccessBinding>inflateInternal(inflater, R.layout.fragment_vip_gifts_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipGiftsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipGiftsSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentVipGiftsSuccessBinding>inflateInternal(inflater, R.layout.fragment_vip_gifts_success, null, false, component);
  }

  public static FragmentVipGiftsSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipGiftsSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view using the fragment_vip_gifts_success layout
    // id, then casts it.
    return (FragmentVipGiftsSuccessBinding)bind(component, view, R.layout.fragment_vip_gifts_success);
  }
}

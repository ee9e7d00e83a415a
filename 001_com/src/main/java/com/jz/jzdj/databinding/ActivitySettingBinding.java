/*
 * Declares the typed view handle for the activity_setting screen. Each public final field holds
 * one view of the inflated layout, and the constructor assigns each one once. The static inflate
 * and bind overloads are the entry points for callers. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand
 * R.layout.activity_setting to ViewDataBinding.inflateInternal or ViewDataBinding.bind. No
 * bindable variable is declared, so callers only read the view fields.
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

import android.widget.TextView;

import com.jz.jzdj.app.widget.CustomToolBar;
import com.jz.jzdj.ui.view.SettingItem;
import com.jz.jzdj.ui.view.SettingSwitchItem;

/**
 * Abstract so that inflation can return the concrete subclass that maps the views, while callers
 * keep using this type.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolBar titleBar;

  @NonNull
  public final SettingItem siUser;

  @NonNull
  public final SettingItem siTeenager;

  @NonNull
  public final SettingSwitchItem slbNotice;

  @NonNull
  public final SettingSwitchItem slbPersonalizeAd;

  @NonNull
  public final SettingSwitchItem slbPersonalizeContent;

  @NonNull
  public final SettingItem slCache;

  @NonNull
  public final SettingItem slUpdate;

  @NonNull
  public final SettingItem slCustom;

  @NonNull
  public final SettingItem slFeedBack;

  @NonNull
  public final SettingItem slAbout;

  @NonNull
  public final TextView tvLogout;

  /**
   * Receives views that have already been looked up in the inflated tree, in the same order as the
   * fields, and stores them so later reads need no findViewById.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomToolBar titleBar, SettingItem siUser, SettingItem siTeenager, SettingSwitchItem slbNotice, SettingSwitchItem slbPersonalizeAd, SettingSwitchItem slbPersonalizeContent, SettingItem slCache, SettingItem slUpdate, SettingItem slCustom, SettingItem slFeedBack, SettingItem slAbout, TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.siUser = siUser;
    this.siTeenager = siTeenager;
    this.slbNotice = slbNotice;
    this.slbPersonalizeAd = slbPersonalizeAd;
    this.slbPersonalizeContent = slbPersonalizeContent;
    this.slCache = slCache;
    this.slUpdate = slUpdate;
    this.slCustom = slCustom;
    this.slFeedBack = slFeedBack;
    this.slAbout = slAbout;
    this.tvLogout = tvLogout;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id makes inflateInternal build the binding class registered for activity_setting
    // and cast it to this type.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so parent layout parameters are not applied and the caller must attach
    // the returned root view itself, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // The view must be the root of an activity_setting inflation, because the layout id passed
    // below decides which binding is created for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}

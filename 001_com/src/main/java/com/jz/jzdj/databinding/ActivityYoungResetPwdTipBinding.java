/*
 * Holds the six views of the activity_young_reset_pwd_tip layout and gives static inflate and bind
 * entry points. Each inflate overload funnels into inflateInternal with this layout id, and each
 * bind overload funnels into ViewDataBinding.bind. Either way the caller receives a concrete
 * subclass whose constructor fills the final view fields. The layout declares no bindable variable
 * here, so no setter has to be called after creation.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.app.widget.CustomToolBar;
import com.jz.xydj.R;

public abstract class ActivityYoungResetPwdTipBinding extends ViewDataBinding {
  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final TextView tvResetSubtitle;

  @NonNull
  public final TextView tvResetContent1;

  @NonNull
  public final TextView tvResetContent2;

  @NonNull
  public final TextView tvResetContentTip;

  @NonNull
  public final TextView tvResetTitleTip;

  /**
   * The subclass passes views it has already resolved, in this parameter order; the fields are
   * final, so they never change afterwards.
   */
  public ActivityYoungResetPwdTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomToolBar customToolbar, TextView tvResetSubtitle,
      TextView tvResetContent1, TextView tvResetContent2, TextView tvResetContentTip,
      TextView tvResetTitleTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.tvResetSubtitle = tvResetSubtitle;
    this.tvResetContent1 = tvResetContent1;
    this.tvResetContent2 = tvResetContent2;
    this.tvResetContentTip = tvResetContentTip;
    this.tvResetTitleTip = tvResetTitleTip;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static ActivityYoungResetPwdTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYoungResetPwdTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoungResetPwdTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoungResetPwdTipBinding>inflateInternal(inflater, R.layout.activity_young_reset_pwd_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityYoungResetPwdTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, which is the path the one-argument inflate takes.
    return ViewDataBinding.<ActivityYoungResetPwdTipBinding>inflateInternal(inflater, R.layout.activity_young_reset_pwd_tip, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating anew.
   */
  public static ActivityYoungResetPwdTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoungResetPwdTipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from activity_young_reset_pwd_tip.
    return (ActivityYoungResetPwdTipBinding)bind(component, view, R.layout.activity_young_reset_pwd_tip);
  }
}

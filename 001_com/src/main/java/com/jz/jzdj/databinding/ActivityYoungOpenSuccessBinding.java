/*
 * Holds the views of the activity_young_open_success layout and gives static inflate and bind
 * entry points that return an instance of this type. Both inflate routes end in inflateInternal
 * with this layout id, and both bind routes end in ViewDataBinding.bind, so callers always get a
 * concrete subclass whose constructor fills the nine view fields. The two-argument and
 * one-argument inflate, and the one-argument bind, supply the default binding component taken from
 * DataBindingUtil.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.app.widget.CustomToolBar;
import com.jz.xydj.R;

public abstract class ActivityYoungOpenSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final ImageView ivYoungIntroduce;

  @NonNull
  public final TextView tvYoungOpen;

  @NonNull
  public final TextView tvYoungService;

  @NonNull
  public final TextView tvYoungServiceTip1;

  @NonNull
  public final TextView tvYoungServiceTip2;

  @NonNull
  public final TextView tvYoungTime;

  @NonNull
  public final TextView tvYoungTimeTip2;

  /**
   * Takes views already located by the subclass; the fields are final, so these references stay
   * fixed for the whole life of the binding.
   */
  public ActivityYoungOpenSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, CustomToolBar customToolbar, ImageView ivYoungIntroduce,
      TextView tvYoungOpen, TextView tvYoungService, TextView tvYoungServiceTip1,
      TextView tvYoungServiceTip2, TextView tvYoungTime, TextView tvYoungTimeTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.customToolbar = customToolbar;
    this.ivYoungIntroduce = ivYoungIntroduce;
    this.tvYoungOpen = tvYoungOpen;
    this.tvYoungService = tvYoungService;
    this.tvYoungServiceTip1 = tvYoungServiceTip1;
    this.tvYoungServiceTip2 = tvYoungServiceTip2;
    this.tvYoungTime = tvYoungTime;
    this.tvYoungTimeTip2 = tvYoungTimeTip2;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ActivityYoungOpenSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityYoungOpenSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoungOpenSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoungOpenSuccessBinding>inflateInternal(inflater, R.layout.activity_young_open_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityYoungOpenSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false make this the path the one-argument inflate relies on.
    return ViewDataBinding.<ActivityYoungOpenSuccessBinding>inflateInternal(inflater, R.layout.activity_young_open_success, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the cast in the
   * two-argument overload expects the view to come from activity_young_open_success.
   */
  public static ActivityYoungOpenSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoungOpenSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityYoungOpenSuccessBinding)bind(component, view, R.layout.activity_young_open_success);
  }
}

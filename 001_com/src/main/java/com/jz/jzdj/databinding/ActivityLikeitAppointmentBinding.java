/*
 * Base binding for the activity_likeit_appointment layout that holds four of its views as public
 * final fields and offers static inflate and bind factories. Every factory funnels into
 * ViewDataBinding.inflateInternal or bind with that layout id, and the non-deprecated overloads
 * pass DataBindingUtil's default component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jz.xydj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityLikeitAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final AppCompatImageView toolbarBack;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * the views already cast from its bindings array.
   */
  public ActivityLikeitAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, MagicIndicator magicIndicator,
      ViewPager2 pager, AppCompatImageView toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.magicIndicator = magicIndicator;
    this.pager = pager;
    this.toolbarBack = toolbarBack;
  }

  @NonNull
  public static ActivityLikeitAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLikeitAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
    // binding created for the inflated view.
    return ViewDataBinding.<ActivityLikeitAppointmentBinding>inflateInternal(inflater, R.layout.activity_likeit_appointment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLikeitAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLikeitAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityLikeitAppointmentBinding>inflateInternal(inflater, R.layout.activity_likeit_appointment, null, false, component);
  }

  public static ActivityLikeitAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLikeitAppointmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast assumes the view really was inflated
    // from activity_likeit_appointment.
    return (ActivityLikeitAppointmentBinding)bind(component, view, R.layout.activity_likeit_appointment);
  }
}

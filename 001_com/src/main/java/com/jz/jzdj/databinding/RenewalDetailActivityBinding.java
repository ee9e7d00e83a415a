/*
 * Abstract binding for renewal_detail_activity that holds six views of that layout as final
 * fields: the constraint layout, container view, content group, back icon, status view and cancel
 * text. The constructor only stores what it is given, so which view lands in each field depends on
 * the order the subclass passes them. The static inflate and bind overloads route to
 * inflateInternal or bind with the same layout id and cast the result. Those without a component
 * use DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.xydj.R;
import com.lib.common.widget.row.ContainerView;

public abstract class RenewalDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ContainerView containerView;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvRenewalCancel;

  /**
   * Argument order must match this parameter list; the concrete subclass passes slots 1, 3, 5, 2,
   * 6 and 4 in that order.
   */
  public RenewalDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ContainerView containerView, Group contentGroup,
      ImageView ivBack, StatusView statusView, TextView tvRenewalCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.containerView = containerView;
    this.contentGroup = contentGroup;
    this.ivBack = ivBack;
    this.statusView = statusView;
    this.tvRenewalCancel = tvRenewalCancel;
  }

  @NonNull
  public static RenewalDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RenewalDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RenewalDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return (RenewalDetailActivityBinding)inflateInternal(inflater, R.layout.renewal_detail_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RenewalDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component-only overload inflates with no parent and attachToRoot false, so the caller
    // must add the root view itself.
    return (RenewalDetailActivityBinding)inflateInternal(inflater, R.layout.renewal_detail_activity, null, false, component);
  }

  public static RenewalDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RenewalDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (RenewalDetailActivityBinding)bind(component, view, R.layout.renewal_detail_activity);
  }
}

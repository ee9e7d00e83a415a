/*
 * Binds the layout_with_drawal_item row: an icon, three text views and a ConstraintLayout, with a
 * start and an end Guideline. Inflation and binding both resolve through ViewDataBinding by the
 * layout id. The non-deprecated overloads pass DataBindingUtil's default component to the
 * deprecated ones that take it explicitly. There is no bindable variable, so the binding only
 * exposes views.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public abstract class LayoutWithDrawalItemBinding extends ViewDataBinding {
  /**
   * A Guideline is an invisible ConstraintLayout anchor with no drawn content; both guidelines are
   * held as final references like the visible views.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  public LayoutWithDrawalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, ImageView iconImage, ConstraintLayout rootLayout,
      Guideline endGuideline, TextView titleText, TextView amountText, TextView statusText) {
    // Only the root view and field count go to the superclass; the seven view references are kept
    // in this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.endGuideline = endGuideline;
    this.titleText = titleText;
    this.amountText = amountText;
    this.statusText = statusText;
  }

  @NonNull
  public static LayoutWithDrawalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is created with no parent, so it has no layout params from a container until one is
    // added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWithDrawalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWithDrawalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation for this row reaches inflateInternal with R.layout.layout_with_drawal_item, so
    // changing the layout id here changes every overload.
    return ViewDataBinding.<LayoutWithDrawalItemBinding>inflateInternal(inflater, R.layout.layout_with_drawal_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWithDrawalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWithDrawalItemBinding>inflateInternal(inflater, R.layout.layout_with_drawal_item, null, false, component);
  }

  public static LayoutWithDrawalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWithDrawalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding returned for the view to be of this type; a null return stays
    // null.
    return (LayoutWithDrawalItemBinding)bind(component, view, R.layout.layout_with_drawal_item);
  }
}

/*
 * Typed holder for the date-pick dialog layout. It exposes the DateWheelLayout wheel picker and
 * the cancel and confirm text views as final fields and declares no bindable variable. Every
 * inflate and bind overload resolves to R.layout.dialog_date_pick through ViewDataBinding helpers.
 * The overloads without a component substitute DataBindingUtil's default component.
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

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.jz.xydj.R;

public abstract class DialogDatePickBinding extends ViewDataBinding {
  @NonNull
  public final DateWheelLayout dateWheelLayout;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView confirmView;

  /**
   * The view arguments arrive already cast from the layout's binding slots. _localFieldCount is
   * the number of observable fields to track.
   */
  public DialogDatePickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateWheelLayout dateWheelLayout, TextView cancelView, TextView confirmView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateWheelLayout = dateWheelLayout;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
  }

  @NonNull
  public static DialogDatePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDatePickBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDatePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_date_pick and returns the binding tied to the new
    // root. With attachToRoot true the root is also added to the given parent.
    return ViewDataBinding.<DialogDatePickBinding>inflateInternal(inflater, R.layout.dialog_date_pick, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDatePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDatePickBinding>inflateInternal(inflater, R.layout.dialog_date_pick, null, false, component);
  }

  public static DialogDatePickBinding bind(@NonNull View view) {
    // Binds to a view inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDatePickBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.dialog_date_pick, otherwise the lookup or the cast fails.
    return (DialogDatePickBinding)bind(component, view, R.layout.dialog_date_pick);
  }
}

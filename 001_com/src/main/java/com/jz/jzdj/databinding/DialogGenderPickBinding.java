/*
 * Declares the abstract data-binding holder for the dialog_gender_pick layout, exposing four text
 * views (male, female, unknown and cancel) as public final fields. Inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * Those overloads give R.layout.dialog_gender_pick to ViewDataBinding.inflateInternal or bind.
 * DialogGenderPickBindingImpl resolves the views and handles rebinding.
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

import com.jz.xydj.R;

public abstract class DialogGenderPickBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvUnknown;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the implementation
   * passes zero.
   */
  public DialogGenderPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvFemale, TextView tvMale, TextView tvUnknown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvUnknown = tvUnknown;
  }

  @NonNull
  public static DialogGenderPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGenderPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<DialogGenderPickBinding>inflateInternal(inflater, R.layout.dialog_gender_pick, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGenderPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGenderPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters come from a container and nothing is
    // attached.
    return ViewDataBinding.<DialogGenderPickBinding>inflateInternal(inflater, R.layout.dialog_gender_pick, null, false, component);
  }

  public static DialogGenderPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGenderPickBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast holds only for a view from
    // dialog_gender_pick.
    return (DialogGenderPickBinding)bind(component, view, R.layout.dialog_gender_pick);
  }
}

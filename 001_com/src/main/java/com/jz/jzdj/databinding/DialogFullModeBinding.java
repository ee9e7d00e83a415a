/*
 * Declares the abstract data-binding holder for the dialog_full_mode layout, exposing its close
 * image and its title, content and OK text views as public final fields. The short inflate and
 * bind overloads fetch DataBindingUtil.getDefaultComponent() and forward it to the deprecated
 * overloads that take an explicit component. Those overloads hand R.layout.dialog_full_mode to
 * ViewDataBinding.inflateInternal or bind. DialogFullModeBindingImpl supplies the view lookup and
 * the rebinding.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public abstract class DialogFullModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views the subclass has already resolved; _localFieldCount tells the base class how
   * many observable fields it may track, and this layout's implementation passes zero.
   */
  public DialogFullModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvContent, TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFullModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFullModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters; with true, the inflated view
    // is also added to root.
    return ViewDataBinding.<DialogFullModeBinding>inflateInternal(inflater, R.layout.dialog_full_mode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFullModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFullModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated without a parent's layout
    // parameters and left unattached.
    return ViewDataBinding.<DialogFullModeBinding>inflateInternal(inflater, R.layout.dialog_full_mode, null, false, component);
  }

  public static DialogFullModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFullModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view; the cast holds only
    // for a view inflated from dialog_full_mode.
    return (DialogFullModeBinding)bind(component, view, R.layout.dialog_full_mode);
  }
}

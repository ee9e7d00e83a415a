/*
 * Typed holder for the common dialog layout. It keeps final references to a spacer and five text
 * views, plus the CommonDialogConfig that a concrete subclass turns into texts, colours, click
 * listeners and visibility. Every static inflate and bind overload ends in a ViewDataBinding
 * helper with R.layout.dialog_common. The overloads that take no component use DataBindingUtil's
 * default component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.ui.dialog.base.CommonDialogConfig;
import com.jz.xydj.R;

public abstract class DialogCommonBinding extends ViewDataBinding {
  @NonNull
  public final Space dividerSpace;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView contentView;

  @Bindable
  public CommonDialogConfig mDialogConfig;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The view arguments
   * come already cast from the layout's binding slots.
   */
  public DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space dividerSpace, TextView leftButton, TextView rightButton, TextView titleView,
      TextView messageView, TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerSpace = dividerSpace;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.titleView = titleView;
    this.messageView = messageView;
    this.contentView = contentView;
  }

  /**
   * Implementations store the config and schedule a rebind that reapplies it to every view.
   */
  public abstract void setDialogConfig(@Nullable CommonDialogConfig dialogConfig);

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches. The caller must add the returned root to a
    // container or dialog.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  public static DialogCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from R.layout.dialog_common for the lookup and the cast to
    // succeed.
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }
}

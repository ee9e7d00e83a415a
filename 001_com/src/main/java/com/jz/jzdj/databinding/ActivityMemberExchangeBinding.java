/*
 * Binding for the activity_member_exchange layout, exposing ten views: the outer and secondary
 * LinearLayouts, a CustomToolBar, the exchange-code AppCompatEditText with its left, clear and
 * scan icons, and the hint, note and submit texts. Callers create it through inflate, which
 * forwards to ViewDataBinding.inflateInternal with R.layout.activity_member_exchange, or through
 * bind for a view that is already inflated. The concrete subclass locates the views and passes
 * them to the constructor, after which the references are fixed.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.app.widget.CustomToolBar;
import com.jz.xydj.R;

public abstract class ActivityMemberExchangeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final CustomToolBar toolBar;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final AppCompatEditText exchangeCodeInput;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final LinearLayout secondaryLayout;

  @NonNull
  public final ImageView scanIcon;

  /**
   * Views are assigned by position. A caller that swaps two arguments of the same type, such as
   * any of the three ImageViews, gets them on the wrong fields with no error.
   */
  public ActivityMemberExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerLayout, CustomToolBar toolBar,
      ImageView leftIcon, AppCompatEditText exchangeCodeInput, TextView hintText, TextView tvNote,
      TextView tvSubmit, ImageView clearIcon, LinearLayout secondaryLayout, ImageView scanIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.toolBar = toolBar;
    this.leftIcon = leftIcon;
    this.exchangeCodeInput = exchangeCodeInput;
    this.hintText = hintText;
    this.tvNote = tvNote;
    this.tvSubmit = tvSubmit;
    this.clearIcon = clearIcon;
    this.secondaryLayout = secondaryLayout;
    this.scanIcon = scanIcon;
  }

  @NonNull
  public static ActivityMemberExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMemberExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent lets its layout params apply to the inflated root. attachToRoot decides
    // whether the tree is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMemberExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberExchangeBinding>inflateInternal(inflater, R.layout.activity_member_exchange, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMemberExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberExchangeBinding>inflateInternal(inflater, R.layout.activity_member_exchange, null, false, component);
  }

  public static ActivityMemberExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result to this type. The layout id passed along decides which binding class is built
   * for the view.
   */
  @Deprecated
  public static ActivityMemberExchangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMemberExchangeBinding)bind(component, view, R.layout.activity_member_exchange);
  }
}

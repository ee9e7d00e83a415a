/*
 * Typed view holder for the dialog_login_check_privacy layout: it exposes the close icon, title,
 * content and confirm views, plus a bindable handler variable. Callers get an instance in one of
 * two ways. The inflate overloads all end in ViewDataBinding.inflateInternal with this layout id,
 * and bind wraps a root that is already inflated. In both cases an implementation such as
 * DialogLoginCheckPrivacyBindingImpl fills the view fields through the constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

import privacy.PrivacyDialogHandler;

/**
 * @see com.jz.xydj.R.layout#dialog_login_check_privacy
 * */
public abstract class DialogLoginCheckPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * It starts null and changes only when a caller assigns it, through setHandler or through
   * setVariable on the implementation.
   */
  @Bindable
  public PrivacyDialogHandler handler;

  /**
   * Only the implementation calls this, passing the views it located. _localFieldCount tells the
   * base class how many observable fields to track.
   */
  public DialogLoginCheckPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvConfirm, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogLoginCheckPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and, through the two-argument overload, no parent with
    // attachToRoot false, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoginCheckPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogLoginCheckPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoginCheckPrivacyBinding>inflateInternal(inflater, R.layout.dialog_login_check_privacy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogLoginCheckPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLoginCheckPrivacyBinding>inflateInternal(inflater, R.layout.dialog_login_check_privacy, null, false, component);
  }

  /**
   * Expects the root view of this layout, since the lookup uses
   * R.layout.dialog_login_check_privacy and the result is cast to this type.
   */
  public static DialogLoginCheckPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginCheckPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoginCheckPrivacyBinding)bind(component, view, R.layout.dialog_login_check_privacy);
  }
}

/*
 * Holds the five text views of the dialog_privacy layout as final fields and offers bind and
 * inflate entry points for that layout. The non-deprecated methods fill in the default binding
 * component and delegate. Every path therefore ends in ViewDataBinding.bind or inflateInternal
 * with the dialog_privacy id, followed by a cast to this type.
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

public abstract class DialogPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView privacyOneText;

  @NonNull
  public final TextView privacyTwoText;

  @NonNull
  public final TextView disagreeText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views it receives without checking them, so the subclass decides which found view
   * goes to which field. _localFieldCount tells the base class how many observable fields to
   * track.
   */
  public DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeText, TextView privacyOneText, TextView privacyTwoText, TextView disagreeText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeText = agreeText;
    this.privacyOneText = privacyOneText;
    this.privacyTwoText = privacyTwoText;
    this.disagreeText = disagreeText;
    this.titleText = titleText;
  }

  public static DialogPrivacyBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (DialogPrivacyBinding) bind(component, view, R.layout.dialog_privacy);
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, it supplies layout parameters for the inflated view even if
    // attachToRoot is false.
    return (DialogPrivacyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyBinding inflateStandalone(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogPrivacyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy, null, false, component);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so it is shown only after the caller adds it to a container
    // or dialog.
    return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Exposes the four text views of the dialog_privacy_cancle layout as public final fields and
 * provides static ways to get a binding for that layout. bind wraps views that already exist,
 * while inflate creates them first. The plain overloads fill in DataBindingUtil's default
 * component and call the deprecated overloads, which cast whatever the ViewDataBinding helpers
 * return.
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

public abstract class DialogPrivacyCancleBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView disagreeText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleText;

  /**
   * Field values are taken from the caller as they are. The fields are final, so they cannot be
   * reassigned after construction.
   */
  public DialogPrivacyCancleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeText, TextView disagreeText, TextView hintText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeText = agreeText;
    this.disagreeText = disagreeText;
    this.hintText = hintText;
    this.titleText = titleText;
  }

  public static DialogPrivacyCancleBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivacyCancleBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding created for dialog_privacy_cancle being a subclass of this
    // type.
    return (DialogPrivacyCancleBinding) bind(component, view, R.layout.dialog_privacy_cancle);
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyCancleBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPrivacyCancleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy_cancle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPrivacyCancleBinding inflateStandalone(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like inflateWithComponent with a null parent and attachToRoot set to false.
    return (DialogPrivacyCancleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_privacy_cancle, null, false, component);
  }

  @NonNull
  public static DialogPrivacyCancleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like inflateWithComponent with the default component. If root is null, nothing is
    // attached even when attachToRoot is true.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPrivacyCancleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateStandalone(inflater, DataBindingUtil.getDefaultComponent());
  }
}

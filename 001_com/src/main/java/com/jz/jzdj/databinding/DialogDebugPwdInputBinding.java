/*
 * Typed holder for the debug password input dialog layout. It gives final references to the
 * password EditText, a hint text view and a confirm text view, and has no bindable variables. Its
 * static inflate and bind overloads all target R.layout.dialog_debug_pwd_input. Those that omit a
 * component pass DataBindingUtil's default component through to the ViewDataBinding helpers.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public abstract class DialogDebugPwdInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView confirmView;

  /**
   * Receives the views already cast from the layout's binding slots. It only stores them after the
   * parent constructor has run.
   */
  public DialogDebugPwdInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText passwordInput, TextView hintView, TextView confirmView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordInput = passwordInput;
    this.hintView = hintView;
    this.confirmView = confirmView;
  }

  @NonNull
  public static DialogDebugPwdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and leaves attaching to attachToRoot. root may be null only when
    // not attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDebugPwdInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDebugPwdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_debug_pwd_input and returns the binding tied to the
    // new root view.
    return ViewDataBinding.<DialogDebugPwdInputBinding>inflateInternal(inflater, R.layout.dialog_debug_pwd_input, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDebugPwdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDebugPwdInputBinding>inflateInternal(inflater, R.layout.dialog_debug_pwd_input, null, false, component);
  }

  public static DialogDebugPwdInputBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDebugPwdInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless the view was inflated from R.layout.dialog_debug_pwd_input, since the cast
    // assumes this binding type.
    return (DialogDebugPwdInputBinding)bind(component, view, R.layout.dialog_debug_pwd_input);
  }
}

/*
 * Holds typed references to the views of the dialog_clipboard_tip layout: a title, content text,
 * cancel and confirm buttons, and a spacer between the buttons. Every inflate and bind overload
 * passes this layout's resource id to the data-binding library's inflateInternal or bind. When no
 * component is passed, they use the default binding component. A concrete subclass resolves the
 * views and hands them to the constructor.
 */
package com.lib.dsbridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.dsbridge.R;

public abstract class DialogClipboardTipBinding extends ViewDataBinding {
  @NonNull
  public final Space spaceBtnDivider;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvBtnConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already resolved from the inflated hierarchy; _localFieldCount goes to
   * ViewDataBinding, which sizes its observable-field tracking from it.
   */
  public DialogClipboardTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space spaceBtnDivider, TextView tvBtnCancel, TextView tvBtnConfirm, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spaceBtnDivider = spaceBtnDivider;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogClipboardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is whatever default DataBindingUtil currently holds, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClipboardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only uses it for layout
    // params.
    return ViewDataBinding.<DialogClipboardTipBinding>inflateInternal(inflater, R.layout.dialog_clipboard_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClipboardTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClipboardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and its XML layout params are not resolved
    // against any parent.
    return ViewDataBinding.<DialogClipboardTipBinding>inflateInternal(inflater, R.layout.dialog_clipboard_tip, null, false, component);
  }

  public static DialogClipboardTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClipboardTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The library binds the existing view by this layout id; the cast fixes the return type to
    // this binding.
    return (DialogClipboardTipBinding)bind(component, view, R.layout.dialog_clipboard_tip);
  }
}

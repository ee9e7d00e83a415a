/*
 * Gives typed access to the views of the dialog_simple_mode layout: a title, a content text, two
 * answer texts, a close image and a view named center. It offers static factories to inflate or
 * attach. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the versions
 * that take one, which inflate or bind using this layout's id.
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

/**
 * Abstract so the runtime can return the subclass mapped to dialog_simple_mode; fields are final
 * and filled at construction.
 */
public abstract class DialogSimpleModeBinding extends ViewDataBinding {
  @NonNull
  public final View center;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass must pass views in this order; center is a plain View, so no text methods apply
   * to it.
   */
  public DialogSimpleModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View center, ImageView ivClose, TextView tvContent, TextView tvNo, TextView tvOk,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSimpleModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSimpleModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_simple_mode, null, false, component);
  }

  @NonNull
  public static DialogSimpleModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSimpleModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.dialog_simple_mode, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from dialog_simple_mode; the layout id given to the base bind
   * picks the binding class.
   */
  public static DialogSimpleModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSimpleModeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogSimpleModeBinding)bind(component, view, R.layout.dialog_simple_mode);
  }
}

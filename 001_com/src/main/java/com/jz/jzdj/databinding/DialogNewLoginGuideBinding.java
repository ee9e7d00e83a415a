/*
 * Typed view holder for the dialog_new_login_guide layout, holding its title text, guide image and
 * close icon. The inflate overloads all resolve to ViewDataBinding.inflateInternal with
 * R.layout.dialog_new_login_guide, and bind wraps a root inflated from that layout. The view
 * instances come from whichever implementation inflateInternal or bind creates.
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
 * @see com.jz.xydj.R.layout#dialog_new_login_guide
 * */
public abstract class DialogNewLoginGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivGuideImage;

  @NonNull
  public final ImageView ivClose;

  /**
   * Assigns the three views by position: title, then guide image, then close icon.
   */
  public DialogNewLoginGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, ImageView ivGuideImage, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivGuideImage = ivGuideImage;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogNewLoginGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent and attachToRoot false, so the caller must attach the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNewLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated. Callers without a custom component can use the three-argument overload,
    // which calls this with the default one.
    return ViewDataBinding.<DialogNewLoginGuideBinding>inflateInternal(inflater, R.layout.dialog_new_login_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNewLoginGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewLoginGuideBinding>inflateInternal(inflater, R.layout.dialog_new_login_guide, null, false, component);
  }

  public static DialogNewLoginGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewLoginGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind returns for this layout; the view should be the
    // layout's root.
    return (DialogNewLoginGuideBinding)bind(component, view, R.layout.dialog_new_login_guide);
  }
}

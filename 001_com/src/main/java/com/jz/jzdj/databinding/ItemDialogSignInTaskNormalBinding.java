/*
 * Exposes four views of the item_dialog_sign_in_task_normal layout: an image, a frame and two
 * texts. There is no @Bindable variable, so callers fill the views directly through these fields.
 * The static factories either inflate the layout or attach to its inflated root.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Without variables, the content shown depends only on what code writes into iv, layoutLl,
 * tvReward and tvSign.
 */
public abstract class ItemDialogSignInTaskNormalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final FrameLayout layoutLl;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvSign;

  /**
   * The views arrive in field-name order from the implementation's mapped slots.
   */
  protected ItemDialogSignInTaskNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv,
      FrameLayout layoutLl,
      TextView tvReward,
      TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.layoutLl = layoutLl;
    this.tvReward = tvReward;
    this.tvSign = tvSign;
  }

  /**
   * Uses the default binding component. The root joins root only when attachToRoot is true.
   */
  @NonNull
  public static ItemDialogSignInTaskNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded to inflateInternal with this layout's id.
   */
  @NonNull
  @Deprecated
  public static ItemDialogSignInTaskNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogSignInTaskNormalBinding>inflateInternal(inflater, R.layout.item_dialog_sign_in_task_normal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is returned unattached.
   */
  @NonNull
  public static ItemDialogSignInTaskNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attach, with an explicit component.
   */
  @NonNull
  @Deprecated
  public static ItemDialogSignInTaskNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogSignInTaskNormalBinding>inflateInternal(inflater, R.layout.item_dialog_sign_in_task_normal, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_dialog_sign_in_task_normal layout.
   */
  public static ItemDialogSignInTaskNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for this layout id to this type.
   */
  @Deprecated
  public static ItemDialogSignInTaskNormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogSignInTaskNormalBinding)bind(component, view, R.layout.item_dialog_sign_in_task_normal);
  }
}

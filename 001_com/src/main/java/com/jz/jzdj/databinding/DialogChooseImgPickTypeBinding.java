/*
 * Typed holder for the three TextViews of dialog_choose_img_pick_type (cancel, album and photo)
 * plus static factories that inflate or bind that layout. Inflation is routed through
 * inflateInternal with the layout id, and binding through the base lookup. Short overloads supply
 * DataBindingUtil's default component.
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

import android.widget.TextView;

public abstract class DialogChooseImgPickTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPickAlbum;

  @NonNull
  public final TextView tvTakePhoto;

  /**
   * Parameter order is tvCancel, tvPickAlbum, tvTakePhoto. All three are TextViews, so only order,
   * not type, keeps them under the right field.
   */
  protected DialogChooseImgPickTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvPickAlbum,
      TextView tvTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvPickAlbum = tvPickAlbum;
    this.tvTakePhoto = tvTakePhoto;
  }

  /**
   * Forwards with the default component; root and attachToRoot follow the LayoutInflater rules.
   */
  @NonNull
  public static DialogChooseImgPickTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only provides layout parameters, and root may be null.
   */
  @NonNull
  @Deprecated
  public static DialogChooseImgPickTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseImgPickTypeBinding>inflateInternal(inflater, R.layout.dialog_choose_img_pick_type, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static DialogChooseImgPickTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseImgPickTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseImgPickTypeBinding>inflateInternal(inflater, R.layout.dialog_choose_img_pick_type, null, false, component);
  }

  /**
   * Works only on a view from dialog_choose_img_pick_type, because the result is cast to this
   * type.
   */
  public static DialogChooseImgPickTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same lookup with a caller-given component, which may be null.
   */
  @Deprecated
  public static DialogChooseImgPickTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChooseImgPickTypeBinding)bind(component, view, R.layout.dialog_choose_img_pick_type);
  }
}

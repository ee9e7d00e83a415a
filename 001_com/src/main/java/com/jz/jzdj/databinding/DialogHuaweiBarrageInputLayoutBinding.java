/*
 * Declares the abstract data-binding holder for the dialog_huawei_barrage_input_layout layout,
 * with a bindable BarrageInputViewModel. It exposes seven views: the background view, send text,
 * input container, edit text, length text, and the views vBottomHolder and vFake. Inflate and bind
 * overloads without a component forward DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which pass the layout id to ViewDataBinding.inflateInternal or bind.
 * DialogHuaweiBarrageInputLayoutBindingImpl assigns mViewModel, observes the model's
 * barrage-enabled LiveData and applies the layout's expressions.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.app.player.barrage.model.BarrageInputViewModel;
import com.jz.xydj.R;

public abstract class DialogHuaweiBarrageInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View viewBackground;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatTextView tvLen;

  @NonNull
  public final View vBottomHolder;

  @NonNull
  public final View vFake;

  /**
   * Written by the subclass's setViewModel; it stays null until a model is set, and the icon
   * expression then falls back to the barrage-off image.
   */
  @Bindable
  public BarrageInputViewModel mViewModel;

  /**
   * The subclass passes 1 as _localFieldCount for the one LiveData it observes.
   */
  public DialogHuaweiBarrageInputLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View viewBackground, AppCompatTextView tvSend,
      ConstraintLayout clInput, AppCompatEditText etInput, AppCompatTextView tvLen,
      View vBottomHolder, View vFake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBackground = viewBackground;
    this.tvSend = tvSend;
    this.clInput = clInput;
    this.etInput = etInput;
    this.tvLen = tvLen;
    this.vBottomHolder = vBottomHolder;
    this.vFake = vFake;
  }

  @NonNull
  public static DialogHuaweiBarrageInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHuaweiBarrageInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and receives the view only when attachToRoot is true.
    return ViewDataBinding.<DialogHuaweiBarrageInputLayoutBinding>inflateInternal(inflater, R.layout.dialog_huawei_barrage_input_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHuaweiBarrageInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHuaweiBarrageInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root view gets no container layout parameters and is not attached.
    return ViewDataBinding.<DialogHuaweiBarrageInputLayoutBinding>inflateInternal(inflater, R.layout.dialog_huawei_barrage_input_layout, null, false, component);
  }

  public static DialogHuaweiBarrageInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHuaweiBarrageInputLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id.
    return (DialogHuaweiBarrageInputLayoutBinding)bind(component, view, R.layout.dialog_huawei_barrage_input_layout);
  }
}

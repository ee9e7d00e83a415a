/*
 * Gives typed access to five views of the dialog_login_successed layout: a close icon, a go text
 * and three tip or gold texts. It builds the binding by inflating that layout or by wrapping an
 * existing root view. The subclass passes the views in the order the constructor lists them, and
 * the three TextView parameters after tvGo are easy to swap by mistake because they share one
 * type.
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

public abstract class DialogLoginSuccessedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTipsGoldNum;

  @NonNull
  public final TextView tvTipsTime;

  @NonNull
  public final TextView tvToGold;

  public DialogLoginSuccessedBinding(Object _bindingComponent, View _root,
      ImageView ivClose, TextView tvGo, TextView tvTipsGoldNum, TextView tvTipsTime,
      TextView tvToGold) {
    // Registers no observed local fields with the base class.
    super(_bindingComponent, _root, 0);
    this.ivClose = ivClose;
    this.tvGo = tvGo;
    this.tvTipsGoldNum = tvTipsGoldNum;
    this.tvTipsTime = tvTipsTime;
    this.tvToGold = tvToGold;
  }

  @NonNull
  public static DialogLoginSuccessedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.dialog_login_successed, and adds it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<DialogLoginSuccessedBinding>inflateInternal(inflater, R.layout.dialog_login_successed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoginSuccessedBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree without parent layout params.
    return ViewDataBinding.<DialogLoginSuccessedBinding>inflateInternal(inflater, R.layout.dialog_login_successed, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLoginSuccessedBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_login_successed tree, because the result is cast to
    // this type.
    return (DialogLoginSuccessedBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_login_successed);
  }
}

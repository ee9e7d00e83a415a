/*
 * Gives typed access to the six TextViews of R.layout.dialog_coin_box and the ways to get such a
 * binding. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent instead. The bind
 * overloads wrap a view that is already inflated. The view fields are final and set once by the
 * constructor, which a subclass calls after finding the views in the tree.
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

public abstract class DialogCoinBoxBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvImproveBtn;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleEnd;

  /**
   * _localFieldCount goes to the parent, which uses it to size its table of observed fields; each
   * view argument must already be found in the inflated tree.
   */
  protected DialogCoinBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCoin,
      TextView tvGiveUp,
      TextView tvImproveBtn,
      TextView tvRemark,
      TextView tvTitle,
      TextView tvTitleEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCoin = tvCoin;
    this.tvGiveUp = tvGiveUp;
    this.tvImproveBtn = tvImproveBtn;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
    this.tvTitleEnd = tvTitleEnd;
  }

  @NonNull
  public static DialogCoinBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoinBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params to the inflated view, and attachToRoot true also adds that view
    // to root.
    return ViewDataBinding.<DialogCoinBoxBinding>inflateInternal(inflater, R.layout.dialog_coin_box, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCoinBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoinBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false returns a detached view with no parent layout params applied.
    return ViewDataBinding.<DialogCoinBoxBinding>inflateInternal(inflater, R.layout.dialog_coin_box, null, false, component);
  }

  public static DialogCoinBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCoinBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already stored on the view if there is one, and otherwise builds one for
    // R.layout.dialog_coin_box; the cast assumes the result is of this type.
    return (DialogCoinBoxBinding)bind(component, view, R.layout.dialog_coin_box);
  }
}

/*
 * Declares the views of the withdraw_stage layout (ivClose, recycler, tvTitle and tvHint) and the
 * static methods that inflate or bind it through the data binding library. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the ones that take one. Those give
 * R.layout.withdraw_stage to inflateInternal or bind. No setter is declared, so callers only read
 * the view fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jz.xydj.R;

public abstract class WithdrawStageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvTitle comes before tvHint in the parameters, although the fields are declared the other way
   * round. Callers must follow the parameter order.
   */
  public WithdrawStageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView recycler, TextView tvTitle, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
    this.tvHint = tvHint;
  }

  @NonNull
  public static WithdrawStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WithdrawStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned binding's root is never attached.
    return ViewDataBinding.<WithdrawStageBinding>inflateInternal(inflater, R.layout.withdraw_stage, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WithdrawStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WithdrawStageBinding>inflateInternal(inflater, R.layout.withdraw_stage, root, attachToRoot, component);
  }

  public static WithdrawStageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithdrawStageBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library picks the binding class for withdraw_stage, and the cast
    // then narrows the result.
    return (WithdrawStageBinding)bind(component, view, R.layout.withdraw_stage);
  }
}

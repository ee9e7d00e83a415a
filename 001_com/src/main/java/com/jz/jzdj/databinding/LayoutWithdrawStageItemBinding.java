/*
 * Holds typed references to seven views of the layout_withdraw_stage_item layout: two line views,
 * a tag icon, the item container and three texts. Static factories either inflate that layout or
 * attach to a view already inflated from it. Those without a component argument forward with
 * DataBindingUtil's default component, so all of them reach inflateInternal or bind with the same
 * layout id. No bindable variable is declared, so the binding only gives typed access to the
 * views.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public abstract class LayoutWithdrawStageItemBinding extends ViewDataBinding {
  @NonNull
  public final View topLine;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView descText;

  /**
   * All seven views are final and assigned only here; _localFieldCount sets the number of observer
   * slots in the base class.
   */
  public LayoutWithdrawStageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View topLine, View bottomLine, ImageView tagIcon,
      ConstraintLayout itemLayout, TextView moneyText, TextView hintText, TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLine = topLine;
    this.bottomLine = bottomLine;
    this.tagIcon = tagIcon;
    this.itemLayout = itemLayout;
    this.moneyText = moneyText;
    this.hintText = hintText;
    this.descText = descText;
  }

  @NonNull
  public static LayoutWithdrawStageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWithdrawStageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<LayoutWithdrawStageItemBinding>inflateInternal(inflater, R.layout.layout_withdraw_stage_item, null, false, component);
  }

  @NonNull
  public static LayoutWithdrawStageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes to the four-argument bind, which inflates into root rather than binding an existing
    // view.
    return bind(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWithdrawStageItemBinding bind(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWithdrawStageItemBinding>inflateInternal(inflater, R.layout.layout_withdraw_stage_item, root, attachToRoot, component);
  }

  public static LayoutWithdrawStageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWithdrawStageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from layout_withdraw_stage_item.
    return (LayoutWithdrawStageItemBinding)bind(component, view, R.layout.layout_withdraw_stage_item);
  }
}

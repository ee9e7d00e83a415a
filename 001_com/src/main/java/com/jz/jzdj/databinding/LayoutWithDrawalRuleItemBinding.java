/*
 * Abstract binding for the layout_with_drawal_rule_item layout that exposes its two text views,
 * tvNum and tvContent, which a subclass constructor fills from the views it maps. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this one layout id, and both bind
 * overloads end in ViewDataBinding's bind, so each path yields a binding for the same layout. The
 * overloads without a component argument pass DataBindingUtil's default component.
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


public abstract class LayoutWithDrawalRuleItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvNum;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * Only subclasses construct it; _localFieldCount is the number of observed fields, and
   * LayoutWithDrawalRuleItemBindingImpl passes 0.
   */
  protected LayoutWithDrawalRuleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvNum,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNum = tvNum;
    this.tvContent = tvContent;
  }

  @NonNull
  public static LayoutWithDrawalRuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWithDrawalRuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWithDrawalRuleItemBinding>inflateInternal(inflater, R.layout.layout_with_drawal_rule_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against any parent.
   */
  @NonNull
  public static LayoutWithDrawalRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWithDrawalRuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutWithDrawalRuleItemBinding>inflateInternal(inflater, R.layout.layout_with_drawal_rule_item, null, false, component);
  }

  /**
   * The view must be the root of this layout; the result of the base bind is cast to this class.
   */
  public static LayoutWithDrawalRuleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWithDrawalRuleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWithDrawalRuleItemBinding)bind(component, view, R.layout.layout_with_drawal_rule_item);
  }
}

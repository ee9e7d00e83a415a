/*
 * Gives typed access to the views of the fragment_rank_rule layout and creates instances either by
 * inflating that layout or by binding an existing view tree. Every inflate and bind overload ends
 * in a ViewDataBinding helper called with R.layout.fragment_rank_rule. The overloads without a
 * component argument take it from DataBindingUtil.getDefaultComponent(). The concrete subclass
 * finds the views and passes them to the constructor, which stores them in final fields.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public abstract class FragmentRankRuleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView headImage;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final AppCompatTextView firstContentText;

  @NonNull
  public final AppCompatTextView firstOrderText;

  @NonNull
  public final AppCompatTextView secondContentText;

  @NonNull
  public final AppCompatTextView secondOrderText;

  @NonNull
  public final View backgroundView;

  /**
   * _localFieldCount is the number of observed fields handed to ViewDataBinding. The view
   * arguments arrive in a fixed order, and each is assigned to the field of the same name, so a
   * subclass must cast its bindings array entries in exactly this order.
   */
  public FragmentRankRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeButton, AppCompatImageView headImage, Space bottomSpace,
      AppCompatTextView firstContentText, AppCompatTextView firstOrderText,
      AppCompatTextView secondContentText, AppCompatTextView secondOrderText, View backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.headImage = headImage;
    this.bottomSpace = bottomSpace;
    this.firstContentText = firstContentText;
    this.firstOrderText = firstOrderText;
    this.secondContentText = secondContentText;
    this.secondOrderText = secondOrderText;
    this.backgroundView = backgroundView;
  }

  @NonNull
  public static FragmentRankRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form so both paths share one inflateInternal call. With
    // attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankRuleBinding>inflateInternal(inflater, R.layout.fragment_rank_rule, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRankRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRankRuleBinding>inflateInternal(inflater, R.layout.fragment_rank_rule, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated instead of creating a new one; the view must come
   * from the fragment_rank_rule layout.
   */
  public static FragmentRankRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the helper returning the binding class registered for this layout id.
    return (FragmentRankRuleBinding)bind(component, view, R.layout.fragment_rank_rule);
  }
}

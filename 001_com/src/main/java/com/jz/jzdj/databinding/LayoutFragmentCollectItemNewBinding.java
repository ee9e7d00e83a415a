/*
 * Declares the five typed views and the static factories for layout_fragment_collect_item_new, and
 * holds the bound CollectListItemVM in mVm. The inflate and bind overloads that take no component
 * add the default component and forward to deprecated ones. Those have ViewDataBinding inflate or
 * bind that layout resource and return the generated subclass. The views are final and set once,
 * and the item reaches them only when a subclass marks it dirty and a rebind runs.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.ui.view.TagImageView;
import com.jz.xydj.R;

import com.jz.jzdj.data.vm.CollectListItemVM;

/**
 * The same row as LayoutFragmentCollectItemBinding but without the selection and id-only icons. No
 * setVm is declared here, so holders of this type set the item with setVariable(16, item).
 */
public abstract class LayoutFragmentCollectItemNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * LayoutFragmentCollectItemNewBindingImpl writes the clip radius, the tag source and the cover
   * to this view.
   */
  @NonNull
  public final TagImageView tagImage;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Shows the item's getLookNum value, while subtitleView shows getNumber.
   */
  @NonNull
  public final TextView infoView;

  /**
   * Write this only through the subclass's setVm or setVariable, because a direct assignment
   * schedules no rebind.
   */
  @Bindable
  public CollectListItemVM mVm;

  /**
   * The subclass passes slots 0, 1, 3, 4 and 2 in this order, so infoView comes from slot 2 even
   * though it is the last parameter.
   */
  public LayoutFragmentCollectItemNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TagImageView tagImage, TextView titleView,
      TextView subtitleView, TextView infoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tagImage = tagImage;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.infoView = infoView;
  }

  @NonNull
  public static LayoutFragmentCollectItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFragmentCollectItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and does not attach the row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentCollectItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentCollectItemNewBinding>inflateInternal(inflater, R.layout.layout_fragment_collect_item_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentCollectItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentCollectItemNewBinding>inflateInternal(inflater, R.layout.layout_fragment_collect_item_new, null, false, component);
  }

  /**
   * view must be the root view inflated from layout_fragment_collect_item_new, because the library
   * result is cast to this type.
   */
  public static LayoutFragmentCollectItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentCollectItemNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutFragmentCollectItemNewBinding)bind(component, view, R.layout.layout_fragment_collect_item_new);
  }
}

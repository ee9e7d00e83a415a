/*
 * Declares the seven typed views and the static factories for layout_fragment_collect_item, and
 * leaves the CollectListItemVM setter abstract. The inflate and bind overloads that take no
 * component add the default component and forward to deprecated overloads. Those ask
 * ViewDataBinding to inflate or bind that layout resource and return the matching generated
 * subclass. The views are assigned once in the constructor, and the bound item in mVm reaches them
 * only after setVm and a rebind.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.ui.view.TagImageView;
import com.jz.xydj.R;

import com.jz.jzdj.data.vm.CollectListItemVM;

public abstract class LayoutFragmentCollectItemBinding extends ViewDataBinding {
  /**
   * This view is located by id rather than by binding tag, and executeBindings in
   * LayoutFragmentCollectItemBindingImpl never writes to it.
   */
  @NonNull
  public final ImageView aiIcon;

  /**
   * Its visibility is driven by the item's getRecommend value through setVisibleOrGone.
   */
  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Receives the tag source and the cover image on every item change, plus a fixed clip radius on
   * a full invalidation.
   */
  @NonNull
  public final TagImageView tagImage;

  @NonNull
  public final TextView titleView;

  /**
   * Shows the item's getNumber value.
   */
  @NonNull
  public final TextView subtitleView;

  /**
   * Shows the item's getLookNum value.
   */
  @NonNull
  public final TextView infoView;

  /**
   * Write this only through setVm, because assigning the field directly leaves the views stale.
   */
  @Bindable
  public CollectListItemVM mVm;

  /**
   * The parameter order is fixed. The subclass passes binding slots 6, 5, 0, 1, 3, 4 and 2 in this
   * order, so reordering either side assigns views to the wrong fields.
   */
  public LayoutFragmentCollectItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView aiIcon, ImageView selectIcon, ConstraintLayout rootLayout,
      TagImageView tagImage, TextView titleView, TextView subtitleView, TextView infoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiIcon = aiIcon;
    this.selectIcon = selectIcon;
    this.rootLayout = rootLayout;
    this.tagImage = tagImage;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.infoView = infoView;
  }

  /**
   * Null is allowed. The subclass then sends null texts, a null tag and a false selection flag to
   * the views.
   */
  public abstract void setVm(@Nullable CollectListItemVM vm);

  @NonNull
  public static LayoutFragmentCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFragmentCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and does not attach the row.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentCollectItemBinding>inflateInternal(inflater, R.layout.layout_fragment_collect_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFragmentCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFragmentCollectItemBinding>inflateInternal(inflater, R.layout.layout_fragment_collect_item, null, false, component);
  }

  /**
   * view must be the root view inflated from layout_fragment_collect_item, because the library
   * result is cast to this type.
   */
  public static LayoutFragmentCollectItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFragmentCollectItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutFragmentCollectItemBinding)bind(component, view, R.layout.layout_fragment_collect_item);
  }
}

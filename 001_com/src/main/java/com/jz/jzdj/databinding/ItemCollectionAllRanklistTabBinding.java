/*
 * Abstract data-binding class for the item_collection_all_ranklist_tab layout. It exposes the
 * row's container, image, tagImage, count, title and subtitle views and holds an
 * AllRankListCollectionItemVM in mVm. It uses the same view model type as the plain ranking row
 * and adds a subtitleText view. The static inflate and bind methods create or attach an instance
 * by layout id, and the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM;
import com.jz.jzdj.ui.view.TagImageView;
import com.jz.xydj.R;

public abstract class ItemCollectionAllRanklistTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TagImageView tagImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView titleText;

  /**
   * The one view this class has beyond the plain ranking row.
   */
  @NonNull
  public final TextView subtitleText;

  @Bindable
  public AllRankListCollectionItemVM mVm;

  /**
   * The six view references are assigned once and stay final. A subclass supplies them in this
   * order after mapping the layout's views.
   */
  public ItemCollectionAllRanklistTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat container, ImageView image, TagImageView tagImage,
      TextView countText, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.tagImage = tagImage;
    this.countText = countText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * A subclass must implement setVm to store the view model and schedule a rebind.
   */
  public abstract void setVm(@Nullable AllRankListCollectionItemVM vm);

  @NonNull
  public static ItemCollectionAllRanklistTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectionAllRanklistTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionAllRanklistTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_collection_all_ranklist_tab and returns the binding object mapped to that
    // layout id.
    return ViewDataBinding.<ItemCollectionAllRanklistTabBinding>inflateInternal(inflater, R.layout.item_collection_all_ranklist_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCollectionAllRanklistTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attachToRoot leaves the inflated view unattached.
    return ViewDataBinding.<ItemCollectionAllRanklistTabBinding>inflateInternal(inflater, R.layout.item_collection_all_ranklist_tab, null, false, component);
  }

  public static ItemCollectionAllRanklistTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionAllRanklistTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_collection_all_ranklist_tab. A view from the plain
    // ranking row layout maps to a different binding class.
    return (ItemCollectionAllRanklistTabBinding)bind(component, view, R.layout.item_collection_all_ranklist_tab);
  }
}

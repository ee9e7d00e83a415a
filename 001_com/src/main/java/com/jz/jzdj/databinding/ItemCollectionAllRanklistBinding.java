/*
 * Abstract data-binding class for one row of the item_collection_all_ranklist layout. It exposes
 * the row's container, rank badge image, cover tagImage, count text and title text, and holds the
 * row view model in mVm. The concrete subclass fills these views from the view model. The static
 * inflate and bind methods create or attach an instance by layout id, and the overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemCollectionAllRanklistBinding extends ViewDataBinding {
  /**
   * The concrete subclass shows this container only when the view model's count-description list
   * is non-empty and fills it with one child layout per entry.
   */
  @NonNull
  public final LinearLayoutCompat container;

  /**
   * Shows the rank badge drawable, which the concrete subclass sets from vm.getRankNumBg().
   */
  @NonNull
  public final ImageView image;

  /**
   * Shows the cover loaded from vm.getCoverUrl(), clipped with a rounded rect radius of 6.0f.
   */
  @NonNull
  public final TagImageView tagImage;

  /**
   * Shows the rank number as text in the color from vm.getRankNumColor().
   */
  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public AllRankListCollectionItemVM mVm;

  /**
   * The view arguments arrive in the order the concrete subclass casts them from its bindings
   * array.
   */
  public ItemCollectionAllRanklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat container, ImageView image, TagImageView tagImage,
      TextView countText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.tagImage = tagImage;
    this.countText = countText;
    this.titleText = titleText;
  }

  /**
   * The implementation stores vm, marks it dirty and requests a rebind. The views change on the
   * next executeBindings, not during this call.
   */
  public abstract void setVm(@Nullable AllRankListCollectionItemVM vm);

  @NonNull
  public static ItemCollectionAllRanklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectionAllRanklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionAllRanklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionAllRanklistBinding>inflateInternal(inflater, R.layout.item_collection_all_ranklist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCollectionAllRanklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionAllRanklistBinding>inflateInternal(inflater, R.layout.item_collection_all_ranklist, null, false, component);
  }

  public static ItemCollectionAllRanklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectionAllRanklistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_collection_all_ranklist.
    return (ItemCollectionAllRanklistBinding)bind(component, view, R.layout.item_collection_all_ranklist);
  }
}

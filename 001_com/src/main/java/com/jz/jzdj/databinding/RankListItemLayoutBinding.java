/*
 * Declares the data-binding class for a rank list item layout. It exposes a tag image, the item
 * container, and rank and name text views. It also holds a `RankListItemVm` in `mViewModel`.
 * Instances are created by `inflate` or `bind`. The overloads without a component supply
 * `DataBindingUtil`'s default and delegate to the deprecated ones, which call `ViewDataBinding`'s
 * helpers with the `rank_list_item_layout` id.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.ui.activity.rank.model.RankListItemVm;
import com.jz.jzdj.ui.view.TagImageView;
import com.jz.xydj.R;

/**
 * The subclass built by the library fills these final view fields once, in the constructor.
 */
public abstract class RankListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TagImageView tagImage;

  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final AppCompatTextView rankText;

  @NonNull
  public final AppCompatTextView nameText;

  @Bindable
  public RankListItemVm mViewModel;

  public RankListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagImageView tagImage, LinearLayoutCompat itemContainer, AppCompatTextView rankText,
      AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagImage = tagImage;
    this.itemContainer = itemContainer;
    this.rankText = rankText;
    this.nameText = nameText;
  }

  @NonNull
  public static RankListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The item is inflated with no parent and is not attached.
    return ViewDataBinding.<RankListItemLayoutBinding>inflateInternal(inflater, R.layout.rank_list_item_layout, null, false, _bindingComponent);
  }

  @NonNull
  public static RankListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // A list adapter can pass its parent here with `attachToRoot` false, so the item picks up the
    // parent's layout parameters without being added to it.
    return ViewDataBinding.<RankListItemLayoutBinding>inflateInternal(inflater, R.layout.rank_list_item_layout, root, attachToRoot, _bindingComponent);
  }

  public static RankListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankListItemLayoutBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast depends on the view coming from `rank_list_item_layout`, the layout id given to the
    // library.
    return (RankListItemLayoutBinding)bind(_bindingComponent, view, R.layout.rank_list_item_layout);
  }
}

/*
 * Declares the binding type for the item_theater_tab_find_collection layout, exposing its AI icon,
 * tagged cover image, title and subtitle views plus a TabFindCollectionTheaterItemVM view model.
 * The constructor only stores the views it is handed, and the subclass decides which binding array
 * slot each one comes from. Inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those overloads call the
 * ViewDataBinding helpers with this layout id and cast the result.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.findtab.model.TabFindCollectionTheaterItemVM;
import com.jz.jzdj.ui.view.TagImageView;
import com.jz.xydj.R;

public abstract class ItemTheaterTabFindCollectionBinding extends ViewDataBinding {
  /**
   * Kept for callers; the subclass assigns it from the id map, but executeBindings sets nothing on
   * it.
   */
  @NonNull
  public final ImageView ivAiIcon;

  @NonNull
  public final TagImageView ivCover;

  /**
   * Changes reach the views only through setViewModel; a direct write to this field is not shown
   * until another rebind.
   */
  @Bindable
  public TabFindCollectionTheaterItemVM mViewModel;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order is ivAiIcon, ivCover, tvTitle, tvSubtitle, which differs from the field
   * order above, so keep the subclass's casts in step with it.
   */
  public ItemTheaterTabFindCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAiIcon, TagImageView ivCover, TextView tvTitle,
      TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAiIcon = ivAiIcon;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @NonNull
  public static ItemTheaterTabFindCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterTabFindCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterTabFindCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTheaterTabFindCollectionBinding)inflateInternal(inflater, R.layout.item_theater_tab_find_collection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTheaterTabFindCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTheaterTabFindCollectionBinding)inflateInternal(inflater, R.layout.item_theater_tab_find_collection, null, false, component);
  }

  public static ItemTheaterTabFindCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTheaterTabFindCollectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTheaterTabFindCollectionBinding)bind(component, view, R.layout.item_theater_tab_find_collection);
  }

  public abstract void setViewModel(@Nullable TabFindCollectionTheaterItemVM viewModel);
}

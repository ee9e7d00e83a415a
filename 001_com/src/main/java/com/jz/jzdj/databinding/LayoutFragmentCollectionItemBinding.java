/*
 * Holds the five views of the collection item layout and the bound CollectionListItemVM, and
 * offers static factories that inflate R.layout.layout_fragment_collection_item or bind a view
 * already built from it. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes the
 * component. That overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id and casts the returned binding to this type.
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

import com.jz.jzdj.data.vm.CollectionListItemVM;

import com.jz.jzdj.ui.view.TagImageView;
import com.jz.xydj.R;

/**
 * Base for the collection item layout. The generated subclass fills the view fields, and setVm
 * writes mVm.
 */
public abstract class LayoutFragmentCollectionItemBinding
  extends ViewDataBinding
{
  @NonNull
  public final TagImageView ivCover;
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView tvSubtitle;
  @NonNull
  public final TextView tvTitle;
  @Bindable
  public CollectionListItemVM mVm;
  
  /**
   * Views arrive by position, and the parameter order differs from the field declarations. The
   * subclass must pass each view in exactly this slot, because swapping the two TextViews still
   * compiles but puts the title text into the subtitle view.
   */
  public LayoutFragmentCollectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, ConstraintLayout rootLayout, TagImageView ivCover, TextView tvTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivIcon = ivIcon;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  
  public abstract void setVm(@Nullable CollectionListItemVM vm);

  
  @NonNull
  public static LayoutFragmentCollectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  
  /**
   * No parent is passed and attachToRoot is false, so the root's layout attributes that need a
   * parent are not applied until the view is added to one.
   */
  @NonNull
  public static LayoutFragmentCollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  @NonNull
  public static LayoutFragmentCollectionItemBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return (LayoutFragmentCollectionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_fragment_collection_item, null, false, component);
  }




  
  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LayoutFragmentCollectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  
  @Deprecated
  @NonNull
  public static LayoutFragmentCollectionItemBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (LayoutFragmentCollectionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_fragment_collection_item, root, attachToRoot, component);
  }






  
  @Deprecated
  public static LayoutFragmentCollectionItemBinding bind(@NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
    return (LayoutFragmentCollectionItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.layout_fragment_collection_item);
  }
}

/*
 * Declares the five views and the bound SearchResultBookVM of a search-result book row, plus
 * static factories. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.item_search_result_book, and the bind overloads return a binding for a view that is
 * already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

import com.jz.xydj.R;

import app.search.model.SearchResultBookVM;

/**
 * Holds the views of R.layout.item_search_result_book and the bound SearchResultBookVM. The subclass
 * implements setItem.
 */
public abstract class ItemSearchResultBookBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView tagView;

  @Bindable
  public SearchResultBookVM item;

  /**
   * Receives views already cast by the subclass constructor, which passes 0 as the local field
   * count because it tracks no observable fields.
   */
  public ItemSearchResultBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView coverImage, TextView titleView, TextView descView,
                                        TextView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.titleView = titleView;
    this.descView = descView;
    this.tagView = tagView;
  }

  public abstract void setItem(@Nullable SearchResultBookVM item);

  @NonNull
  public static ItemSearchResultBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchResultBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. The generic call types the result
    // as this binding.
    return ViewDataBinding.<ItemSearchResultBookBinding>inflateInternal(inflater, R.layout.item_search_result_book, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultBookBinding>inflateInternal(inflater, R.layout.item_search_result_book, null, false, component);
  }

  public static ItemSearchResultBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the generated binding for view, and the cast narrows it to this type.
    return (ItemSearchResultBookBinding)bind(component, view, R.layout.item_search_result_book);
  }
}

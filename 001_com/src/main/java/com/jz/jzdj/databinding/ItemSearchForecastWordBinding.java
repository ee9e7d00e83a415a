/*
 * Typed handle for the item_search_forecast_word row, holding a word view, a tag view and the
 * bound SearchForecastVM. setData is abstract so the subclass can record the value and request a
 * rebind. getData returns whatever was last set, or null before any call. Every inflate and bind
 * overload resolves through ViewDataBinding with R.layout.item_search_forecast_word.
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

import android.widget.TextView;
import app.search.model.SearchForecastVM;

public abstract class ItemSearchForecastWordBinding extends ViewDataBinding {
  /**
   * Receives the entry's content during bindings.
   */
  @NonNull
  public final TextView tvWord;

  /**
   * Shows the entry's category name and is hidden when that name is null.
   */
  @NonNull
  public final TextView tvTag;

  /**
   * Set through setData and read by executeBindings in the subclass.
   */
  @Bindable
  protected SearchForecastVM mData;

  protected ItemSearchForecastWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvWord, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWord = tvWord;
    this.tvTag = tvTag;
  }

  public abstract void setData(@Nullable SearchForecastVM data);

  @Nullable
  public SearchForecastVM getData() {
    return mData;
  }

  @NonNull
  public static ItemSearchForecastWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the row to the parent; false only borrows the parent's layout params.
   */
  @NonNull
  @Deprecated
  public static ItemSearchForecastWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchForecastWordBinding>inflateInternal(inflater, R.layout.item_search_forecast_word, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchForecastWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchForecastWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflate, so the caller attaches the returned row.
    return ViewDataBinding.<ItemSearchForecastWordBinding>inflateInternal(inflater, R.layout.item_search_forecast_word, null, false, component);
  }

  public static ItemSearchForecastWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchForecastWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_search_forecast_word.
    return (ItemSearchForecastWordBinding)bind(component, view, R.layout.item_search_forecast_word);
  }
}

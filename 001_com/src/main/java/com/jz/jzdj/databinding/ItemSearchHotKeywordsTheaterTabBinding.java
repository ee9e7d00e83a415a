/*
 * Typed handle for the item_search_hot_keywords_theater_tab row, exposing an icon view, a title
 * view and the bound SearchHotWordVM. setVm is abstract, so a concrete subclass decides how the
 * value is stored and when the views refresh. getVm returns the protected vm field, which is null
 * until something assigns it. All inflate and bind overloads resolve through ViewDataBinding keyed
 * by R.layout.item_search_hot_keywords_theater_tab.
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

import com.jz.jzdj.search.vm.SearchHotWordVM;
import com.jz.xydj.R;

import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemSearchHotKeywordsTheaterTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  /**
   * Read directly by getVm; nothing in this class assigns it, so a subclass must.
   */
  @Bindable
  protected SearchHotWordVM vm;

  /**
   * Receives the views the subclass located; the field count passes to ViewDataBinding unchanged.
   */
  protected ItemSearchHotKeywordsTheaterTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public abstract void setVm(@Nullable SearchHotWordVM vm);

  @Nullable
  public SearchHotWordVM getVm() {
    return vm;
  }

  @NonNull
  public static ItemSearchHotKeywordsTheaterTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the row to the parent; false only borrows the parent's layout params.
   */
  @NonNull
  @Deprecated
  public static ItemSearchHotKeywordsTheaterTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHotKeywordsTheaterTabBinding>inflateInternal(inflater, R.layout.item_search_hot_keywords_theater_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHotKeywordsTheaterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHotKeywordsTheaterTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflate, so the caller adds the returned row itself.
    return ViewDataBinding.<ItemSearchHotKeywordsTheaterTabBinding>inflateInternal(inflater, R.layout.item_search_hot_keywords_theater_tab, null, false, component);
  }

  public static ItemSearchHotKeywordsTheaterTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHotKeywordsTheaterTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_search_hot_keywords_theater_tab.
    return (ItemSearchHotKeywordsTheaterTabBinding)bind(component, view, R.layout.item_search_hot_keywords_theater_tab);
  }
}

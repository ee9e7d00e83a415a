/*
 * Typed handle for the item_search_keywords row, exposing only its name text view and declaring no
 * variables. The inflate and bind overloads all resolve through ViewDataBinding with
 * R.layout.item_search_keywords; the shorter ones fill in the default binding component.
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

public abstract class ItemSearchKeywordsBinding extends ViewDataBinding {
  /**
   * Text view with the id tv_name; no binding variable feeds it, so callers set its text directly.
   */
  @NonNull
  public final TextView tvName;

  protected ItemSearchKeywordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemSearchKeywordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the row to the parent; false only borrows the parent's layout params.
   */
  @NonNull
  @Deprecated
  public static ItemSearchKeywordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchKeywordsBinding>inflateInternal(inflater, R.layout.item_search_keywords, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchKeywordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflate, so the caller attaches the returned row.
    return ViewDataBinding.<ItemSearchKeywordsBinding>inflateInternal(inflater, R.layout.item_search_keywords, null, false, component);
  }

  public static ItemSearchKeywordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchKeywordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_search_keywords.
    return (ItemSearchKeywordsBinding)bind(component, view, R.layout.item_search_keywords);
  }
}

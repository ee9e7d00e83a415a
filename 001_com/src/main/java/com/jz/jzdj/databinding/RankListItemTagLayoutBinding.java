/*
 * Abstract binding for rank_list_item_tag_layout that holds the bindable mText and the static bind
 * and inflate entry points. Each entry point ends in the library's bind or inflateInternal with
 * this layout id and casts the result. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class RankListItemTagLayoutBinding extends ViewDataBinding {
  /**
   * The concrete binding's setText writes this and sets a dirty bit. Assigning it directly skips
   * that bit, so no rebind follows.
   */
  @Bindable
  public String mText;

  public RankListItemTagLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static RankListItemTagLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankListItemTagLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RankListItemTagLayoutBinding)bind(component, view, R.layout.rank_list_item_tag_layout);
  }

  @NonNull
  public static RankListItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankListItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankListItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. root may be null, as the
    // component-only overload passes it together with false.
    return (RankListItemTagLayoutBinding)inflateInternal(inflater, R.layout.rank_list_item_tag_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RankListItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RankListItemTagLayoutBinding)inflateInternal(inflater, R.layout.rank_list_item_tag_layout, null, false, component);
  }
}

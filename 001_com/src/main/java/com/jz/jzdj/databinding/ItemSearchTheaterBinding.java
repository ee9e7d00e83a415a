/*
 * Declares the eight views and the bound SearchRankListTheaterItemVM of the search-theater rank
 * row. Static factories either inflate R.layout.item_search_theater or return a binding for a view
 * that is already inflated. The subclass supplies setItem and the binding logic. Overloads without
 * a component argument forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.search.vm.SearchRankListTheaterItemVM;
import com.jz.jzdj.ui.view.TagImageView;
import com.jz.xydj.R;

public abstract class ItemSearchTheaterBinding extends ViewDataBinding {
  @NonNull
  public final TagImageView coverView;

  @NonNull
  public final ImageView iconView;

  /**
   * The subclass finds this LinearLayout by the view id ll_desc rather than by a binding tag.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView tagText;

  /**
   * A plain View whose background resource the subclass sets from the item.
   */
  @NonNull
  public final View divider;

  @Bindable
  public SearchRankListTheaterItemVM item;

  /**
   * Views arrive already cast by the subclass constructor, which passes 0 as _localFieldCount.
   */
  public ItemSearchTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagImageView coverView, ImageView iconView, LinearLayout container, TextView rankText,
      TextView titleText, TextView descText, TextView tagText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.iconView = iconView;
    this.container = container;
    this.rankText = rankText;
    this.titleText = titleText;
    this.descText = descText;
    this.tagText = tagText;
    this.divider = divider;
  }

  public abstract void setItem(@Nullable SearchRankListTheaterItemVM item);

  @NonNull
  public static ItemSearchTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its generated binding, typed here as this
    // class.
    return ViewDataBinding.<ItemSearchTheaterBinding>inflateInternal(inflater, R.layout.item_search_theater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchTheaterBinding>inflateInternal(inflater, R.layout.item_search_theater, null, false, component);
  }

  public static ItemSearchTheaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchTheaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the generated binding for a view already inflated from
    // item_search_theater, and the cast narrows it to this type.
    return (ItemSearchTheaterBinding)bind(component, view, R.layout.item_search_theater);
  }
}

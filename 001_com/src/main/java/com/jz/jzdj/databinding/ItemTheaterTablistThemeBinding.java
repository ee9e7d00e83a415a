/*
 * Declares the view fields and the bindable ThemeItem slot for the item_theater_tablist_theme
 * layout. It also offers static factories that inflate that layout or attach to an existing view;
 * the shorter factories supply DataBindingUtil's default component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.theater.tablist.ThemeItem;

import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.jz.xydj.R;

/**
 * Abstract. A concrete subclass must implement setThemeInfo and the binding logic.
 */
public abstract class ItemTheaterTablistThemeBinding extends ViewDataBinding {
  @NonNull
  public final DirectionPreferenceRecyclerView rvTheater;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Holds the ThemeItem last passed to setThemeInfo.
   */
  @Bindable
  public ThemeItem mTheaterInfo;

  /**
   * Only stores the three views given to it. Finding them in the layout is left to the caller.
   */
  public ItemTheaterTablistThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DirectionPreferenceRecyclerView rvTheater, TextView tvTitle, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTheater = rvTheater;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
  }

  /**
   * Stores the item and should lead to a rebind of the views.
   */
  public abstract void setThemeInfo(@Nullable ThemeItem themeInfo);

  @NonNull
  public static ItemTheaterTablistThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterTablistThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterTablistThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_theater_tablist_theme. If attachToRoot is true, root must be non-null for the
    // view to be added to it.
    return ViewDataBinding.<ItemTheaterTablistThemeBinding>inflateInternal(inflater, R.layout.item_theater_tablist_theme, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTheaterTablistThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and any layout params tied to a parent
    // are not applied.
    return ViewDataBinding.<ItemTheaterTablistThemeBinding>inflateInternal(inflater, R.layout.item_theater_tablist_theme, null, false, component);
  }

  public static ItemTheaterTablistThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTheaterTablistThemeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from item_theater_tablist_theme and casts the result to
    // this type.
    return (ItemTheaterTablistThemeBinding)bind(component, view, R.layout.item_theater_tablist_theme);
  }
}

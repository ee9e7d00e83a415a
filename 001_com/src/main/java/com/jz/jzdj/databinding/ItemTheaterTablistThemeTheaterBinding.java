/*
 * Declares the views and the bindable TheaterItemVM slot for the
 * item_theater_tablist_theme_theater layout. It also offers static inflate and bind factories; the
 * shorter ones pass DataBindingUtil's default component to the deprecated overloads that take a
 * component.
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

import app.theater.tablist.TheaterItemVM;

import com.jz.jzdj.ui.view.TagImageView;
import com.jz.xydj.R;

/**
 * Abstract. A concrete subclass supplies setTheaterInfo and the logic that pushes values into the
 * views.
 */
public abstract class ItemTheaterTablistThemeTheaterBinding extends ViewDataBinding {
  /**
   * Handed to the base class from the view lookup. The concrete binding writes no data into it.
   */
  @NonNull
  public final ImageView ivAiIcon;

  @NonNull
  public final TagImageView ivCover;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDesc;

  /**
   * Holds the TheaterItemVM last given to setTheaterInfo.
   */
  @Bindable
  public TheaterItemVM mTheaterInfo;

  /**
   * Only assigns the four views it receives. The caller is responsible for finding them in the
   * layout.
   */
  public ItemTheaterTablistThemeTheaterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAiIcon, TagImageView ivCover, TextView tvName,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAiIcon = ivAiIcon;
    this.ivCover = ivCover;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
  }

  /**
   * Stores the item and should lead to a rebind.
   */
  public abstract void setTheaterInfo(@Nullable TheaterItemVM theaterInfo);

  @NonNull
  public static ItemTheaterTablistThemeTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterTablistThemeTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterTablistThemeTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_theater_tablist_theme_theater. When attachToRoot is true, the view is added to
    // root.
    return ViewDataBinding.<ItemTheaterTablistThemeTheaterBinding>inflateInternal(inflater, R.layout.item_theater_tablist_theme_theater, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTheaterTablistThemeTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view, so layout params tied to a parent are
    // not applied.
    return ViewDataBinding.<ItemTheaterTablistThemeTheaterBinding>inflateInternal(inflater, R.layout.item_theater_tablist_theme_theater, null, false, component);
  }

  public static ItemTheaterTablistThemeTheaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTheaterTablistThemeTheaterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout and casts the result to this type.
    return (ItemTheaterTablistThemeTheaterBinding)bind(component, view, R.layout.item_theater_tablist_theme_theater);
  }
}

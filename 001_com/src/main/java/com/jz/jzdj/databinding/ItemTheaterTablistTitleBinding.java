/*
 * Declares the title text view, the icon view and the bindable TitleItem slot for the
 * item_theater_tablist_title layout. It also offers static factories that inflate the layout or
 * attach to an existing view, passing DataBindingUtil's default component when none is given.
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

import app.theater.tablist.TitleItem;

import com.jz.xydj.R;

/**
 * Abstract. A concrete subclass implements setTitleInfo and the binding logic.
 */
public abstract class ItemTheaterTablistTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Holds the TitleItem last given to setTitleInfo.
   */
  @Bindable
  public TitleItem mTitleInfo;

  /**
   * Only stores the two views it receives. The caller finds them in the layout.
   */
  public ItemTheaterTablistTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.ivIcon = ivIcon;
  }

  /**
   * Stores the item and should lead to a rebind of the title.
   */
  public abstract void setTitleInfo(@Nullable TitleItem titleInfo);

  @NonNull
  public static ItemTheaterTablistTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterTablistTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterTablistTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_theater_tablist_title and, when attachToRoot is true, adds it to root.
    return ViewDataBinding.<ItemTheaterTablistTitleBinding>inflateInternal(inflater, R.layout.item_theater_tablist_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTheaterTablistTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached to anything.
    return ViewDataBinding.<ItemTheaterTablistTitleBinding>inflateInternal(inflater, R.layout.item_theater_tablist_title, null, false, component);
  }

  public static ItemTheaterTablistTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTheaterTablistTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout and casts the result to this type.
    return (ItemTheaterTablistTitleBinding)bind(component, view, R.layout.item_theater_tablist_title);
  }
}

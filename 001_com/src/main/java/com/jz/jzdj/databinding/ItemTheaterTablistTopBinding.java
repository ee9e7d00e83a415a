/*
 * Declares the binding for the item_theater_tablist_top layout. It holds the layout's views as
 * final fields plus a bindable TopItem, and its static inflate and bind factories hand the layout
 * id to ViewDataBinding. Callers create it through those factories and then call setTabItem. The
 * subclass ItemTheaterTablistTopBindingImpl receives the views through the constructor and copies
 * the item's values into them when bindings run.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.theater.tablist.TopItem;

import com.jz.jzdj.ui.view.TagImageView;
import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIConstraintLayout;

public abstract class ItemTheaterTablistTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aiIcon;

  @NonNull
  public final ImageView collectIcon;

  @NonNull
  public final UIConstraintLayout collectLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TagImageView posterImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayoutCompat tabContainer;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final UIConstraintLayout topLayout;

  @NonNull
  public final ImageView watchIcon;

  /**
   * Item last handed to setTabItem, and null until one is set; the Impl's executeBindings reads it
   * when it fills the poster and the four text views.
   */
  @Bindable
  public TopItem mTabItem;

  /**
   * Subclasses must pass the views in this parameter order, which differs from the field
   * declaration order. Swapping two arguments of the same type, such as two TextViews, would still
   * compile but would put each view in the wrong field.
   */
  public ItemTheaterTablistTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIConstraintLayout topLayout, ConstraintLayout rootLayout, ImageView aiIcon,
      ImageView collectIcon, TagImageView posterImage, ImageView watchIcon,
      UIConstraintLayout collectLayout, LinearLayoutCompat tabContainer, TextView titleText,
      TextView subtitleText, TextView nameText, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.rootLayout = rootLayout;
    this.aiIcon = aiIcon;
    this.collectIcon = collectIcon;
    this.posterImage = posterImage;
    this.watchIcon = watchIcon;
    this.collectLayout = collectLayout;
    this.tabContainer = tabContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.infoText = infoText;
  }

  /**
   * The Impl stores the item, sets dirty bit 0x1 and schedules a rebind; null is accepted.
   */
  public abstract void setTabItem(@Nullable TopItem tabItem);

  @NonNull
  public static ItemTheaterTablistTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil's default component and forward to the
    // deprecated variants below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterTablistTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTheaterTablistTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterTablistTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTheaterTablistTopBinding>inflateInternal(inflater, R.layout.item_theater_tablist_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTheaterTablistTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return ViewDataBinding.<ItemTheaterTablistTopBinding>inflateInternal(inflater, R.layout.item_theater_tablist_top, null, false, component);
  }

  @Deprecated
  public static ItemTheaterTablistTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from item_theater_tablist_top, and the result
    // is cast to this type.
    return (ItemTheaterTablistTopBinding) bind(component, view, R.layout.item_theater_tablist_top);
  }
}

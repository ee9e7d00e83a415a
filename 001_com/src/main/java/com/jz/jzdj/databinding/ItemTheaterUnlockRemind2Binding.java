/*
 * Declares the binding for the item_theater_unlock_remind2 layout, holding its root, cover image
 * and three text views as final fields. It has no bindable variable. The static inflate and bind
 * factories pass the layout id to ViewDataBinding, and ItemTheaterUnlockRemind2BindingImpl
 * supplies the views and the one-time setup.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.ui.view.TagImageView;
import com.jz.xydj.R;

public abstract class ItemTheaterUnlockRemind2Binding extends ViewDataBinding {
  @NonNull
  public final TextView chapterSizeText;

  @NonNull
  public final TagImageView coverImage;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Subclasses must pass the views in this order. The three TextViews share a type, so swapping
   * two of them would compile but store each view in the wrong field.
   */
  public ItemTheaterUnlockRemind2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TagImageView coverImage,
      TextView chapterSizeText, TextView descText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.coverImage = coverImage;
    this.chapterSizeText = chapterSizeText;
    this.descText = descText;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemTheaterUnlockRemind2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default-component overloads forward to the deprecated variants, which call
    // inflateInternal with the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterUnlockRemind2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTheaterUnlockRemind2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterUnlockRemind2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTheaterUnlockRemind2Binding>inflateInternal(inflater, R.layout.item_theater_unlock_remind2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTheaterUnlockRemind2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent, so the root gets no container layout params and is
    // not attached.
    return ViewDataBinding.<ItemTheaterUnlockRemind2Binding>inflateInternal(inflater, R.layout.item_theater_unlock_remind2, null, false, component);
  }

  @Deprecated
  public static ItemTheaterUnlockRemind2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated item_theater_unlock_remind2 layout.
    return (ItemTheaterUnlockRemind2Binding) bind(component, view, R.layout.item_theater_unlock_remind2);
  }
}

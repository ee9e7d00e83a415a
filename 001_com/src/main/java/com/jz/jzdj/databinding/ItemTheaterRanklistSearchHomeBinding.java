/*
 * Holds typed references to the eight views of the item_theater_ranklist_search_home layout, plus
 * a bindable view-model slot, so callers need no view lookups. Every inflate and bind overload
 * ends in a ViewDataBinding call keyed by this one layout id. The overloads without a component
 * argument fill in DataBindingUtil's default component. The view references are final and set once
 * in the constructor, so a binding stays tied to the view tree it was built from.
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

import com.jz.jzdj.search.vm.SearchRankListTheaterItemVM;
import com.jz.jzdj.ui.view.TagImageView;
import com.jz.xydj.R;

public abstract class ItemTheaterRanklistSearchHomeBinding extends ViewDataBinding {
  @NonNull
  public final TagImageView posterImage;

  @NonNull
  public final ImageView rankBadge;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView playCountText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView rankNumberText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @Bindable
  public SearchRankListTheaterItemVM mViewModel;

  public ItemTheaterRanklistSearchHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagImageView posterImage, ImageView rankBadge, TextView titleText,
      TextView playCountText, TextView descriptionText, TextView rankNumberText, View topDivider,
      View bottomDivider) {
    // _localFieldCount goes straight to the superclass, which sizes its tracking of observed local
    // fields from it; the view fields are stored afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.posterImage = posterImage;
    this.rankBadge = rankBadge;
    this.titleText = titleText;
    this.playCountText = playCountText;
    this.descriptionText = descriptionText;
    this.rankNumberText = rankNumberText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static ItemTheaterRanklistSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is built with a null parent and is not
    // attached; layout params are left to whoever adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterRanklistSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheaterRanklistSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater ignores attachToRoot and returns the unattached layout
    // root; with a root and attachToRoot true, the view is added to that root.
    return ViewDataBinding.<ItemTheaterRanklistSearchHomeBinding>inflateInternal(inflater, R.layout.item_theater_ranklist_search_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTheaterRanklistSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTheaterRanklistSearchHomeBinding>inflateInternal(inflater, R.layout.item_theater_ranklist_search_home, null, false, component);
  }

  public static ItemTheaterRanklistSearchHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTheaterRanklistSearchHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if ViewDataBinding returns a binding of this type for the view and
    // layout id; a null result passes through the cast as null.
    return (ItemTheaterRanklistSearchHomeBinding)bind(component, view, R.layout.item_theater_ranklist_search_home);
  }
}

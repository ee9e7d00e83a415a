/*
 * Declares the five views and the item variable of the item_collection_top_videos binding. It also
 * provides the inflate and bind factories for that layout. setItem is abstract, so the
 * implementing class decides how mItem is pushed into the views.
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

import android.widget.ImageView;
import android.widget.TextView;
import com.jz.jzdj.ui.activity.collection.model.VideoCollectionDetailsItemVM;

/** Binding of item_collection_top_videos: one drama of the collection page's top list (cover, name, update state, hot value, playing marker). */

public abstract class ItemCollectionTopVideosBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor from the layout's mapped views.
   */
  @NonNull
  public final ImageView collectionTopCover;

  @NonNull
  public final TextView collectionTopHot;

  @NonNull
  public final TextView collectionTopName;

  @NonNull
  public final ImageView collectionTopPlaying;

  @NonNull
  public final TextView collectionTopUpdate;

  /**
   * Last value passed to setItem. getItem returns it unchanged, which is null until the first
   * call.
   */
  @Bindable
  protected VideoCollectionDetailsItemVM mItem;

  /**
   * The parameters are ordered by field name, not by position in the layout. The implementation
   * reorders its slots to match.
   */
  protected ItemCollectionTopVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView collectionTopCover, TextView collectionTopHot, TextView collectionTopName,
      ImageView collectionTopPlaying, TextView collectionTopUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionTopCover = collectionTopCover;
    this.collectionTopHot = collectionTopHot;
    this.collectionTopName = collectionTopName;
    this.collectionTopPlaying = collectionTopPlaying;
    this.collectionTopUpdate = collectionTopUpdate;
  }

  public abstract void setItem(@Nullable VideoCollectionDetailsItemVM item);

  @Nullable
  public VideoCollectionDetailsItemVM getItem() {
    return mItem;
  }

  /**
   * Uses the default binding component. The root joins root only when attachToRoot is true.
   */
  @NonNull
  public static ItemCollectionTopVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded to inflateInternal with the item_collection_top_videos layout id.
   */
  @NonNull
  @Deprecated
  public static ItemCollectionTopVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionTopVideosBinding>inflateInternal(inflater, R.layout.item_collection_top_videos, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached to any view.
   */
  @NonNull
  public static ItemCollectionTopVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null as parent and false for attach, the same as the one-argument form but with an
   * explicit component.
   */
  @NonNull
  @Deprecated
  public static ItemCollectionTopVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectionTopVideosBinding>inflateInternal(inflater, R.layout.item_collection_top_videos, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_collection_top_videos layout.
   */
  public static ItemCollectionTopVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever bind returns for this layout id to the top-videos binding type.
   */
  @Deprecated
  public static ItemCollectionTopVideosBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCollectionTopVideosBinding)bind(component, view, R.layout.item_collection_top_videos);
  }
}

/*
 * Declares six ImageView fields and an untyped vm variable for the item_find_hot_top_videos
 * layout. It also provides the inflate and bind factories for that layout. setVm is abstract, so
 * how mVm reaches the views lies with the implementing class.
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

/**
 * All six view fields are ImageView and final, each assigned once in the constructor.
 */
public abstract class ItemFindHotTopVideosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView ivAiIcon;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final ImageView rankImage;

  /**
   * Typed as Object, so the binding does not check what model is stored. getVm returns it as is,
   * which is null before the first set.
   */
  @Bindable
  protected Object mVm;

  /**
   * The views arrive in field-name order, and the implementation must pass its mapped slots to
   * match.
   */
  protected ItemFindHotTopVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage,
      ImageView ivAiIcon,
      ImageView ivCover,
      ImageView ivRank,
      ImageView ivTopIcon,
      ImageView rankImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.ivAiIcon = ivAiIcon;
    this.ivCover = ivCover;
    this.ivRank = ivRank;
    this.ivTopIcon = ivTopIcon;
    this.rankImage = rankImage;
  }

  /**
   * Implementations store vm and decide which views it affects.
   */
  public abstract void setVm(@Nullable Object vm);

  @Nullable
  public Object getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. The root joins root only when attachToRoot is true.
   */
  @NonNull
  public static ItemFindHotTopVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is forwarded to inflateInternal with this layout's id.
   */
  @NonNull
  @Deprecated
  public static ItemFindHotTopVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFindHotTopVideosBinding>inflateInternal(inflater, R.layout.item_find_hot_top_videos, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is returned unattached.
   */
  @NonNull
  public static ItemFindHotTopVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attach, with an explicit component.
   */
  @NonNull
  @Deprecated
  public static ItemFindHotTopVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFindHotTopVideosBinding>inflateInternal(inflater, R.layout.item_find_hot_top_videos, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_find_hot_top_videos layout.
   */
  public static ItemFindHotTopVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for this layout id to this type.
   */
  @Deprecated
  public static ItemFindHotTopVideosBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFindHotTopVideosBinding)bind(component, view, R.layout.item_find_hot_top_videos);
  }
}

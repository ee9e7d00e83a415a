/*
 * Typed handle for the layout_ellatia_chapter_item layout, exposing eight child views: three text
 * views, three image views, a RecyclerView named itemRoot and a plain View named vipTag. No
 * binding variables are declared, so callers fill these views directly. The inflate and bind
 * overloads resolve through ViewDataBinding with R.layout.layout_ellatia_chapter_item, and the
 * shorter ones supply the default binding component.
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

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutEllatiaChapterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView chapterTitle;

  /**
   * A child RecyclerView in slot 2; the layout root is a separate LinearLayout that the subclass
   * holds.
   */
  @NonNull
  public final RecyclerView itemRoot;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPlaying;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvChapter;

  /**
   * Typed as a plain View, so without a cast only View methods, such as setVisibility, are
   * available.
   */
  @NonNull
  public final View vipTag;

  /**
   * Parameter order matches the subclass's bindings slots 1 to 8; reordering either side would
   * assign views to the wrong fields.
   */
  protected LayoutEllatiaChapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chapterTitle,
      RecyclerView itemRoot,
      ImageView ivLock,
      ImageView ivPlaying,
      ImageView lockIcon,
      TextView titleView,
      TextView tvChapter,
      View vipTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterTitle = chapterTitle;
    this.itemRoot = itemRoot;
    this.ivLock = ivLock;
    this.ivPlaying = ivPlaying;
    this.lockIcon = lockIcon;
    this.titleView = titleView;
    this.tvChapter = tvChapter;
    this.vipTag = vipTag;
  }

  @NonNull
  public static LayoutEllatiaChapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the item to the parent; false only borrows the parent's layout params.
   */
  @NonNull
  @Deprecated
  public static LayoutEllatiaChapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEllatiaChapterItemBinding>inflateInternal(inflater, R.layout.layout_ellatia_chapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEllatiaChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEllatiaChapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflate, so the caller attaches the returned item.
    return ViewDataBinding.<LayoutEllatiaChapterItemBinding>inflateInternal(inflater, R.layout.layout_ellatia_chapter_item, null, false, component);
  }

  public static LayoutEllatiaChapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEllatiaChapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from layout_ellatia_chapter_item.
    return (LayoutEllatiaChapterItemBinding)bind(component, view, R.layout.layout_ellatia_chapter_item);
  }
}

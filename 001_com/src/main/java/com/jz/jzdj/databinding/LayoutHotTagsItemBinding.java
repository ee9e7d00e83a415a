/*
 * Provides a typed handle for the hot-tag item layout, exposing its single TextView as tagText. It
 * declares no bindable variables, so callers set the tag's text on tagText themselves. The static
 * inflate overloads create the view tree from R.layout.layout_hot_tags_item, and the bind
 * overloads wrap an existing view of that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent and delegate.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public abstract class LayoutHotTagsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagText;

  public LayoutHotTagsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
  }

  @NonNull
  public static LayoutHotTagsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHotTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the returned root is detached and is inflated without
    // any parent's layout params.
    return (LayoutHotTagsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_hot_tags_item, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutHotTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHotTagsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root with attachToRoot false only provides layout params; the caller still has to
    // add the view.
    return (LayoutHotTagsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_hot_tags_item, root, attachToRoot, bindingComponent);
  }

  public static LayoutHotTagsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHotTagsItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes this layout id to ViewDataBinding's bind so the view is wrapped by the binding class
    // for this layout.
    return (LayoutHotTagsItemBinding)bind(bindingComponent, view, R.layout.layout_hot_tags_item);
  }
}

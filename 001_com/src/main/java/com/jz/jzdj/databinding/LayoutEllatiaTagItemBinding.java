/*
 * Wraps layout_ellatia_tag_item, whose only view with an id is the tag text, exposed as the final
 * field tvTag. The static inflate overloads create the view tree, and bind wraps one created
 * elsewhere. All of them pass the same layout resource id to ViewDataBinding's factory, which
 * constructs the concrete subclass and hands the found TextView to the protected constructor.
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

import android.widget.TextView;

public abstract class LayoutEllatiaTagItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTag;

  /**
   * Stores the TextView the subclass took from slot 1 of its mapped array.
   */
  protected LayoutEllatiaTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  @NonNull
  public static LayoutEllatiaTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEllatiaTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the root detached, while a non-null parent still provides
    // LayoutParams.
    return ViewDataBinding.<LayoutEllatiaTagItemBinding>inflateInternal(inflater, R.layout.layout_ellatia_tag_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEllatiaTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEllatiaTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The caller must add the detached root to a hierarchy.
    return ViewDataBinding.<LayoutEllatiaTagItemBinding>inflateInternal(inflater, R.layout.layout_ellatia_tag_item, null, false, component);
  }

  public static LayoutEllatiaTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEllatiaTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The static bind returns ViewDataBinding, so the result is cast.
    return (LayoutEllatiaTagItemBinding)bind(component, view, R.layout.layout_ellatia_tag_item);
  }
}

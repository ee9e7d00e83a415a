/*
 * Gives typed access to the single TextView of a search-history tag layout and exposes static
 * inflate and bind factories. All inflate overloads reach inflateInternal with the same layout
 * resource, either detached or under a given parent, and bind attaches to an already inflated
 * view.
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

public abstract class TagSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView historyText;

  public TagSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView historyText) {
    // The history text view is supplied by the subclass from its mapped bindings, and the field
    // count sizes the base observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.historyText = historyText;
  }

  @NonNull
  public static TagSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, the same as passing it to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the tag detached, with no parent layout params, because the parent is null and
    // attachToRoot is false.
    return ViewDataBinding.<TagSearchHistoryBinding>inflateInternal(inflater, R.layout.tag_search_history, null, false, component);
  }

  @NonNull
  public static TagSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A given parent supplies layout params; the view joins it only when attachToRoot is true.
    return ViewDataBinding.<TagSearchHistoryBinding>inflateInternal(inflater, R.layout.tag_search_history, root, attachToRoot, component);
  }

  public static TagSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view without inflating, and the cast expects it to come from this
    // layout.
    return (TagSearchHistoryBinding)bind(component, view, R.layout.tag_search_history);
  }
}

/*
 * Holds the indicator view and the tab label of the search-result tab indicator layout and
 * provides the static factories for it. The overloads that take no component fill in
 * DataBindingUtil's default component. The deprecated overloads do the work: inflate goes through
 * inflateInternal with R.layout.custom_tab_indicator_search_result, and bind wraps a view already
 * inflated from that layout.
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

public abstract class CustomTabIndicatorSearchResultBinding extends ViewDataBinding {

  @NonNull
  public final View indicatorView;

  @NonNull
  public final TextView tabText;

  /**
   * Stores the two views handed in by the concrete subclass; both fields are final and are
   * assigned only here.
   */
  public CustomTabIndicatorSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View indicatorView, TextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.tabText = tabText;
  }

  @NonNull
  public static CustomTabIndicatorSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component; root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomTabIndicatorSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTabIndicatorSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomTabIndicatorSearchResultBinding>inflateInternal(inflater, R.layout.custom_tab_indicator_search_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CustomTabIndicatorSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the caller is responsible for adding the returned
    // view to a container.
    return ViewDataBinding.<CustomTabIndicatorSearchResultBinding>inflateInternal(inflater, R.layout.custom_tab_indicator_search_result, null, false, component);
  }

  public static CustomTabIndicatorSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTabIndicatorSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from custom_tab_indicator_search_result, whose
    // layout id is passed to find the right binding.
    return (CustomTabIndicatorSearchResultBinding)bind(component, view, R.layout.custom_tab_indicator_search_result);
  }
}

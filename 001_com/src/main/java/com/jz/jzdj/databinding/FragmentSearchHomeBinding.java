/*
 * Exposes the views of the fragment_search_home layout as typed final fields: a NestedScrollView,
 * two Groups, an ImageView, two TagContainerLayouts, three TextViews, a
 * DirectionPreferenceRecyclerView and a StatusView. Instances come from the inflate overloads,
 * which create the view tree, or from the bind overloads, which wrap an existing one. All of them
 * end in a ViewDataBinding helper called with R.layout.fragment_search_home, and the ones without
 * a component argument use DataBindingUtil.getDefaultComponent(). The subclass locates each view
 * and passes it to the constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.jz.jzdj.ui.view.androidtagview.TagContainerLayout;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.xydj.R;

public abstract class FragmentSearchHomeBinding extends ViewDataBinding {
  @NonNull
  public final Group historyGroup;

  @NonNull
  public final Group hotWordsGroup;

  @NonNull
  public final ImageView clearHistoryIcon;

  @NonNull
  public final DirectionPreferenceRecyclerView rankList;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TagContainerLayout historyTagView;

  @NonNull
  public final TagContainerLayout hotWordsTagView;

  @NonNull
  public final TextView changeHotWordsText;

  @NonNull
  public final TextView historyTitleText;

  @NonNull
  public final TextView hotWordsTitleText;

  /**
   * Eleven views arrive in a fixed order and each is stored under the matching field. The subclass
   * must cast its bindings entries in this same order. Two Groups, two TagContainerLayouts and
   * three TextViews share types, so swapping them would not fail a cast but would put the wrong
   * view in a field.
   */
  public FragmentSearchHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group historyGroup, Group hotWordsGroup, ImageView clearHistoryIcon,
      DirectionPreferenceRecyclerView rankList, NestedScrollView scrollRoot, StatusView statusView,
      TagContainerLayout historyTagView, TagContainerLayout hotWordsTagView,
      TextView changeHotWordsText, TextView historyTitleText, TextView hotWordsTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyGroup = historyGroup;
    this.hotWordsGroup = hotWordsGroup;
    this.clearHistoryIcon = clearHistoryIcon;
    this.rankList = rankList;
    this.scrollRoot = scrollRoot;
    this.statusView = statusView;
    this.historyTagView = historyTagView;
    this.hotWordsTagView = hotWordsTagView;
    this.changeHotWordsText = changeHotWordsText;
    this.historyTitleText = historyTitleText;
    this.hotWordsTitleText = hotWordsTitleText;
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so one inflateInternal call handles every inflation
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchHomeBinding>inflateInternal(inflater, R.layout.fragment_search_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchHomeBinding>inflateInternal(inflater, R.layout.fragment_search_home, null, false, component);
  }

  public static FragmentSearchHomeBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_search_home instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the helper builds the binding class registered for this layout id.
    return (FragmentSearchHomeBinding)bind(component, view, R.layout.fragment_search_home);
  }
}

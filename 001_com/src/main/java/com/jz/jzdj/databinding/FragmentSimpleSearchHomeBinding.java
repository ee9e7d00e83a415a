/*
 * Gives typed access to the eleven views of a search home layout: history and hot word tag
 * sections, each with a group, label and tag container, plus a rank list, a scroll container and a
 * status view. The constructor stores each view once in a public final field. All inflate and bind
 * overloads route through ViewDataBinding with R.layout.fragment_simple_search_home, and the ones
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.jz.jzdj.ui.view.androidtagview.TagContainerLayout;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.xydj.R;

public abstract class FragmentSimpleSearchHomeBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so one visibility change applies to every view it references;
   * groupHotWords works the same way for its own set.
   */
  @NonNull
  public final Group groupHistory;

  @NonNull
  public final Group groupHotWords;

  @NonNull
  public final ImageView cleanHistoryIcon;

  @NonNull
  public final DirectionPreferenceRecyclerView rankListView;

  @NonNull
  public final ScrollView scrollRoot;

  @NonNull
  public final StatusView statusView;

  /**
   * historyTagView and hotWordsTagView share a type, so only their order in the constructor keeps
   * them apart.
   */
  @NonNull
  public final TagContainerLayout historyTagView;

  @NonNull
  public final TagContainerLayout hotWordsTagView;

  @NonNull
  public final TextView changeHotWordsText;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final TextView hotWordsText;

  /**
   * Implementations must pass views in exactly this parameter order.
   * FragmentSimpleSearchHomeBindingImpl, for example, passes slot 2 (group_history) first and slot
   * 11 (status_view) as statusView. Reordering parameters would swap same-typed views, such as the
   * two Groups or the three TextViews, with no cast error.
   */
  public FragmentSimpleSearchHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupHistory, Group groupHotWords, ImageView cleanHistoryIcon,
      DirectionPreferenceRecyclerView rankListView, ScrollView scrollRoot, StatusView statusView,
      TagContainerLayout historyTagView, TagContainerLayout hotWordsTagView,
      TextView changeHotWordsText, TextView historyText, TextView hotWordsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupHistory = groupHistory;
    this.groupHotWords = groupHotWords;
    this.cleanHistoryIcon = cleanHistoryIcon;
    this.rankListView = rankListView;
    this.scrollRoot = scrollRoot;
    this.statusView = statusView;
    this.historyTagView = historyTagView;
    this.hotWordsTagView = hotWordsTagView;
    this.changeHotWordsText = changeHotWordsText;
    this.historyText = historyText;
    this.hotWordsText = hotWordsText;
  }

  @NonNull
  public static FragmentSimpleSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSimpleSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here decides which binding subclass inflateInternal builds, so it must
    // stay fragment_simple_search_home for the cast type to match.
    return ViewDataBinding.<FragmentSimpleSearchHomeBinding>inflateInternal(inflater, R.layout.fragment_simple_search_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters until it is
    // attached.
    return ViewDataBinding.<FragmentSimpleSearchHomeBinding>inflateInternal(inflater, R.layout.fragment_simple_search_home, null, false, component);
  }

  public static FragmentSimpleSearchHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimpleSearchHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the base bind returns for this layout id.
    return (FragmentSimpleSearchHomeBinding)bind(component, view, R.layout.fragment_simple_search_home);
  }
}

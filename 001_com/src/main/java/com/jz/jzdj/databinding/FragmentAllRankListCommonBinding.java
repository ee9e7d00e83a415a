/*
 * Holds the four views of the fragment_all_rank_list_common layout and two handler variables, and
 * offers static entry points that build an instance either by inflating that layout or by wrapping
 * a view already inflated from it. Each overload without a component argument forwards to its
 * sibling with the default component. The component-taking overloads pass this layout's resource
 * id to the base class, which returns the concrete subclass that implements the two abstract
 * setters. The getters only read back the values that those setters stored.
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
import app.theater.tablist.RankListLiveData;
import app.theater.tablist.RankSubListPageVM;

/**
 * Base binding for the fragment_all_rank_list_common layout: its views.
 */
public abstract class FragmentAllRankListCommonBinding extends ViewDataBinding {

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView rv;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout srl;

  @NonNull
  public final android.view.View placeholderView;

  /**
   * Last value stored through setListHandler by the concrete subclass; it is null until then, and
   * getListHandler returns it unchanged.
   */
  @Bindable
  protected RankListLiveData mListHandler;

  /**
   * Counterpart of mListHandler for setItemHandler; it is also null until a value is set.
   */
  @Bindable
  protected RankSubListPageVM mItemHandler;

  /**
   * _localFieldCount is handed to the base class for its table of observed fields; the four view
   * references are kept as given and should all come from the same inflated tree.
   */
  protected FragmentAllRankListCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView rv, com.scwang.smart.refresh.layout.SmartRefreshLayout srl, android.view.View placeholderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rv = rv;
    this.srl = srl;
    this.placeholderView = placeholderView;
  }

  /**
   * Abstract, so the concrete subclass decides how the value is stored and applied; the annotation
   * allows null.
   */
  public abstract void setListHandler(@Nullable RankListLiveData ListHandler);

  @Nullable
  public RankListLiveData getListHandler() {
    return mListHandler;
  }

  public abstract void setItemHandler(@Nullable RankSubListPageVM ItemHandler);

  @Nullable
  public RankSubListPageVM getItemHandler() {
    return mItemHandler;
  }

  @NonNull
  public static FragmentAllRankListCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; for example, inflate(inflater,
    // parent, false) inflates against parent without adding the result to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllRankListCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding typed by the explicit type argument.
    return ViewDataBinding.<FragmentAllRankListCommonBinding>inflateInternal(inflater, R.layout.fragment_all_rank_list_common, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllRankListCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllRankListCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false means the layout is inflated with no parent, so the layout params of
    // its root are not resolved against a container.
    return ViewDataBinding.<FragmentAllRankListCommonBinding>inflateInternal(inflater, R.layout.fragment_all_rank_list_common, null, false, component);
  }

  public static FragmentAllRankListCommonBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllRankListCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (FragmentAllRankListCommonBinding)bind(component, view, R.layout.fragment_all_rank_list_common);
  }
}

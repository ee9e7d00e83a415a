/*
 * Abstract data binding for the fragment_video layout, holding its recycler, refresh layout and
 * header, status view, and a proxy for a swipe guide stub. The static inflate overloads create it
 * through inflateInternal, and bind attaches it to a view already inflated from that layout. A
 * subclass resolves the views and passes them to the constructor.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.drake.brv.PageRefreshLayout;
import com.jz.jzdj.ui.srl.HomeFeedRefreshHeader;
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.xydj.R;

public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final DirectionPreferenceRecyclerView shortVideoRecycler;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final HomeFeedRefreshHeader refreshHeader;

  @NonNull
  public final StatusView statusView;

  /**
   * Held as a ViewStubProxy rather than a view, since the stub's content exists only once the stub
   * is inflated.
   */
  @NonNull
  public final ViewStubProxy swipeLeftGuideStub;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view fields are
   * final and set once here.
   */
  public FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DirectionPreferenceRecyclerView shortVideoRecycler, PageRefreshLayout refreshLayout,
      HomeFeedRefreshHeader refreshHeader, StatusView statusView,
      ViewStubProxy swipeLeftGuideStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shortVideoRecycler = shortVideoRecycler;
    this.refreshLayout = refreshLayout;
    this.refreshHeader = refreshHeader;
    this.statusView = statusView;
    this.swipeLeftGuideStub = swipeLeftGuideStub;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, component);
  }

  public static FragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the fragment_video layout id so the matching binding is built for the view, then
    // casts the result to this type.
    return (FragmentVideoBinding)bind(component, view, R.layout.fragment_video);
  }
}

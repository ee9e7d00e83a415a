/*
 * Holds a PageRefreshLayout and a RecyclerView for the fragment_video_follow layout. The binding
 * is created either by inflating that layout or by binding a view already inflated from it, and
 * both routes go through ViewDataBinding with the default component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jz.xydj.R;

public abstract class FragmentVideoFollowBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes the root first and the binding component last, unlike the base constructor, so
   * subclasses must pass their arguments in this order.
   */
  public FragmentVideoFollowBinding(View _root, RecyclerView recyclerView,
      PageRefreshLayout refreshLayout, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentVideoFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentVideoFollowBinding>inflateInternal(inflater, R.layout.fragment_video_follow, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root.
    return ViewDataBinding.<FragmentVideoFollowBinding>inflateInternal(inflater, R.layout.fragment_video_follow, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentVideoFollowBinding bind(@NonNull View view) {
    return (FragmentVideoFollowBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_video_follow);
  }
}

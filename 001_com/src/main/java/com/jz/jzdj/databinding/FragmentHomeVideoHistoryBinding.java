/*
 * Declares the typed handles for the home video history fragment layout and the static ways to get
 * an instance. The handles cover a root ConstraintLayout, a paging refresh layout, a recycler
 * view, a status view, an overlay and two text views. The inflate overloads add the default
 * binding component and inflate R.layout.fragment_home_video_history through inflateInternal,
 * either into a parent or detached. The bind methods wrap a view that is already inflated. All
 * seven views are final and are set once by the constructor from the views a subclass maps.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.xydj.R;

public abstract class FragmentHomeVideoHistoryBinding extends ViewDataBinding {
  /**
   * Unlike the other bindings in this package, this class exposes the root layout itself as a
   * field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  /**
   * Typed only as View, so callers get no methods specific to a subclass without casting.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Seven views arrive in a fixed order; a subclass must pass its mapped views in exactly this
   * order or the fields get the wrong views.
   */
  public FragmentHomeVideoHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, PageRefreshLayout refreshLayout,
      RecyclerView recyclerView, StatusView statusView, View overlayView, TextView firstTextView,
      TextView secondTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.overlayView = overlayView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @NonNull
  public static FragmentHomeVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are passed through unchanged; only the component is defaulted.
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeVideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeVideoHistoryBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in inflateWithComponent, always with
    // fragment_home_video_history.
    return ViewDataBinding.<FragmentHomeVideoHistoryBinding>inflateInternal(inflater, R.layout.fragment_home_video_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeVideoHistoryBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the root is returned unattached.
    return ViewDataBinding.<FragmentHomeVideoHistoryBinding>inflateInternal(inflater, R.layout.fragment_home_video_history, null, false, component);
  }

  public static FragmentHomeVideoHistoryBinding bind(@NonNull View view) {
    // Expects a view from fragment_home_video_history; the cast in bindWithComponent fixes the
    // return type.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeVideoHistoryBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentHomeVideoHistoryBinding)bind(bindingComponent, view, R.layout.fragment_home_video_history);
  }
}

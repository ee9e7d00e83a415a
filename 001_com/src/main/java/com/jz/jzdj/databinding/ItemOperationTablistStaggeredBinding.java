/*
 * Typed handle for the item_operation_tablist_staggered layout: a cover image, a RecyclerView, a
 * SmartRefreshLayout and a rank-list label, plus one bindable slot typed Object. Static factories
 * either inflate R.layout.item_operation_tablist_staggered or attach to an existing view through
 * ViewDataBinding. When no component is passed, they add DataBindingUtil's default one.
 * ItemOperationTablistStaggeredBindingImpl extends this class, supplies the four views through the
 * constructor and implements setItem.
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

import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ItemOperationTablistStaggeredBinding extends ViewDataBinding {
  /**
   * Final references, set once from the inflated tree by the subclass constructor and never
   * reassigned.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvRanklist;

  /**
   * Typed Object, so setItem accepts any value; the subclass reads it only when it is an
   * OperationItemVM. It is null until setItem runs.
   */
  @Bindable
  protected Object mItem;

  /**
   * The views arrive in the order ivCover, rv, srlRefresh, tvRanklist; _localFieldCount sizes
   * ViewDataBinding's observed-field table.
   */
  protected ItemOperationTablistStaggeredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover,
      RecyclerView rv,
      SmartRefreshLayout srlRefresh,
      TextView tvRanklist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.rv = rv;
    this.srlRefresh = srlRefresh;
    this.tvRanklist = tvRanklist;
  }

  public abstract void setItem(@Nullable Object item);

  @Nullable
  public Object getItem() {
    return mItem;
  }

  /**
   * root lends layout params and, when attachToRoot is true, becomes the parent, as with
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ItemOperationTablistStaggeredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOperationTablistStaggeredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOperationTablistStaggeredBinding>inflateInternal(inflater, R.layout.item_operation_tablist_staggered, root, attachToRoot, component);
  }

  /**
   * No parent and attachToRoot false, so the root view is returned detached and without parent
   * layout params.
   */
  @NonNull
  public static ItemOperationTablistStaggeredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOperationTablistStaggeredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOperationTablistStaggeredBinding>inflateInternal(inflater, R.layout.item_operation_tablist_staggered, null, false, component);
  }

  /**
   * The cast to this type holds only for a view inflated from item_operation_tablist_staggered.
   */
  public static ItemOperationTablistStaggeredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOperationTablistStaggeredBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOperationTablistStaggeredBinding)bind(component, view, R.layout.item_operation_tablist_staggered);
  }
}

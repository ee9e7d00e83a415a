/*
 * Gives typed access to seven views of the fragment_mine_collect layout: a constraint container, a
 * paging refresh container, a list, a status view, a divider and two text views. Each inflate and
 * bind method ends in the data binding runtime's inflateInternal or bind call with that layout id,
 * which produces the binding whose constructor fills these final fields. The overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated overloads that
 * take one. The two text views and the divider are exposed as fields and have no behaviour in this
 * class.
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

public abstract class FragmentMineCollectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvCheckedAll;

  @NonNull
  public final TextView tvDelete;

  /**
   * Assigns each view once. The parameter order is the contract with the subclass, which passes
   * views in exactly this order, so reordering the parameters here means reordering them there
   * too.
   */
  public FragmentMineCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, PageRefreshLayout refreshLayout, RecyclerView recyclerView,
      StatusView statusView, View topLine, TextView tvCheckedAll, TextView tvDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.topLine = topLine;
    this.tvCheckedAll = tvCheckedAll;
    this.tvDelete = tvDelete;
  }

  @NonNull
  public static FragmentMineCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mine_collect and binds it in one step; with attachToRoot false the new
    // tree is returned without being added to root.
    return ViewDataBinding.<FragmentMineCollectBinding>inflateInternal(inflater, R.layout.fragment_mine_collect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineCollectBinding>inflateInternal(inflater, R.layout.fragment_mine_collect, null, false, component);
  }

  public static FragmentMineCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime found a binding for fragment_mine_collect; the view must
    // therefore have been inflated from that layout.
    return (FragmentMineCollectBinding)bind(component, view, R.layout.fragment_mine_collect);
  }
}

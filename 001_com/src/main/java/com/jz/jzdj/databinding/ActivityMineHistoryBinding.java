/*
 * Gives typed access to the twelve views of the history screen layout: a toolbar, a status view, a
 * PageRefreshLayout around a RecyclerView, and an edit layout with check-all and delete texts. The
 * constructor only stores what it is handed. Callers obtain instances through inflate on
 * R.layout.activity_mine_history or through bind on an existing tree. Overloads that take no
 * component look up DataBindingUtil's default component and pass it to the deprecated overloads,
 * which call inflateInternal or the base bind and cast the result.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.xydj.R;
import com.lib.common.widget.alpha.UITextView;

public abstract class ActivityMineHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final FrameLayout flToolbarRight;

  @NonNull
  public final ConstraintLayout llToolbar;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final UITextView toolbarRight;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView checkAllText;

  @NonNull
  public final TextView deleteText;

  /**
   * The twelve views must come in this exact order. editLayout and llToolbar are both
   * ConstraintLayouts, and checkAllText and deleteText are both TextViews, so swapping either pair
   * would compile and bind the wrong view.
   */
  public ActivityMineHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout editLayout, FrameLayout flToolbarRight, ConstraintLayout llToolbar,
      PageRefreshLayout refreshLayout, RecyclerView historyList, StatusView statusView,
      AppCompatImageView toolbarBack, UITextView toolbarRight, AppCompatTextView toolbarTitle,
      View topLine, TextView checkAllText, TextView deleteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLayout = editLayout;
    this.flToolbarRight = flToolbarRight;
    this.llToolbar = llToolbar;
    this.refreshLayout = refreshLayout;
    this.historyList = historyList;
    this.statusView = statusView;
    this.toolbarBack = toolbarBack;
    this.toolbarRight = toolbarRight;
    this.toolbarTitle = toolbarTitle;
    this.topLine = topLine;
    this.checkAllText = checkAllText;
    this.deleteText = deleteText;
  }

  @NonNull
  public static ActivityMineHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; then there is no parent to attach to, and the tree is returned unattached
    // whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is always activity_mine_history; the caller only picks the parent and whether to
    // attach.
    return ViewDataBinding.<ActivityMineHistoryBinding>inflateInternal(inflater, R.layout.activity_mine_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineHistoryBinding>inflateInternal(inflater, R.layout.activity_mine_history, null, false, component);
  }

  public static ActivityMineHistoryBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_mine_history, such as a layout set
    // without going through inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMineHistoryBinding)bind(component, view, R.layout.activity_mine_history);
  }
}

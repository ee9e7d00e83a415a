/*
 * Gives typed access to three views of the fragment_mine_appointment layout: a paging refresh
 * container, a list and a status view. The static inflate and bind methods all end in the data
 * binding runtime's inflateInternal or bind call with that layout id, and that call builds the
 * binding that fills these final fields. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads that take one.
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
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.xydj.R;

public abstract class FragmentMineAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  /**
   * Stores the views handed in by a subclass; the fields are final, so they cannot be replaced
   * once the binding is built.
   */
  public FragmentMineAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout pageRefreshLayout, RecyclerView recyclerView, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageRefreshLayout = pageRefreshLayout;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  @NonNull
  public static FragmentMineAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mine_appointment and binds it in one call; with attachToRoot false, root
    // is used for layout parameters only.
    return ViewDataBinding.<FragmentMineAppointmentBinding>inflateInternal(inflater, R.layout.fragment_mine_appointment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineAppointmentBinding>inflateInternal(inflater, R.layout.fragment_mine_appointment, null, false, component);
  }

  public static FragmentMineAppointmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineAppointmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime looks the binding up by this layout id, so the view passed in must come from
    // fragment_mine_appointment.
    return (FragmentMineAppointmentBinding)bind(component, view, R.layout.fragment_mine_appointment);
  }
}

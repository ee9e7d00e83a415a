/*
 * Declares the typed view handles and the bindable view model slot for the find fragment layout.
 * Instances come from inflate, which uses R.layout.fragment_find, or from bind, which wraps an
 * already inflated view. Each path adds the default binding component when none is given. The
 * subclass supplies the mapped views to the constructor and implements setViewModel. That setter
 * is the only way shown here to change mViewModel so that a rebind is scheduled.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jz.jzdj.findtab.viewmodel.FindViewModel;
import com.jz.jzdj.findtab.widget.FindTabLayout;
import com.jz.jzdj.ui.view.EdgeTransLayout;
import com.jz.jzdj.ui.view.StatusBarPlaceHolder;
import com.jz.xydj.R;

public abstract class FragmentFindBinding extends ViewDataBinding {
  @Bindable
  public FindViewModel mViewModel;

  @NonNull
  public final ImageView topImageView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final StatusBarPlaceHolder statusBar;

  @NonNull
  public final FindTabLayout tabLayout;

  @NonNull
  public final EdgeTransLayout edgeTransLayout;

  @NonNull
  public final View topView;

  /**
   * Takes the seven views in the order the subclass casts them from its bindings array; the
   * parameter order must match that call.
   */
  public FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topImageView, ImageView ivSearch, ViewPager2 pager, StatusBarPlaceHolder statusBar,
      FindTabLayout tabLayout, EdgeTransLayout edgeTransLayout, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topImageView = topImageView;
    this.ivSearch = ivSearch;
    this.pager = pager;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.edgeTransLayout = edgeTransLayout;
    this.topView = topView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument inflateWithGroup carries the default component, so the caller does not
    // need to supply one.
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in inflateWithComponent, both using
    // R.layout.fragment_find.
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFindBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, null, false, component);
  }

  public static FragmentFindBinding bind(@NonNull View view) {
    // Wraps a view that must already come from fragment_find, using the default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentFindBinding)bind(bindingComponent, view, R.layout.fragment_find);
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable FindViewModel viewModel);
}

/*
 * Declares the typed handles for the find-book fragment layout, a container frame and a status bar
 * placeholder, and the static ways to get an instance. The inflate overloads add the default
 * binding component and delegate to inflateWithGroup or inflateWithComponent, which both inflate
 * R.layout.fragment_find_book through inflateInternal. The bind methods wrap a view that is
 * already inflated. The two views are final and are set once by the constructor from mapped views.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.ui.view.StatusBarPlaceHolder;
import com.jz.xydj.R;

public abstract class FragmentFindBookBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final StatusBarPlaceHolder statusBar;

  /**
   * Stores the views passed by a subclass after mapping; the argument order fixes which view
   * becomes container and which becomes statusBar.
   */
  public FragmentFindBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, StatusBarPlaceHolder statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.statusBar = statusBar;
  }

  @NonNull
  public static FragmentFindBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot are passed through unchanged; only the component is defaulted.
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFindBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFindBookBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the attached and detached inflate paths end in inflateInternal with fragment_find_book.
    return ViewDataBinding.<FragmentFindBookBinding>inflateInternal(inflater, R.layout.fragment_find_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFindBookBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the inflated root stands alone.
    return ViewDataBinding.<FragmentFindBookBinding>inflateInternal(inflater, R.layout.fragment_find_book, null, false, component);
  }

  public static FragmentFindBookBinding bind(@NonNull View view) {
    // Expects a view whose layout is fragment_find_book; the result is cast to this type.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindBookBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentFindBookBinding)bind(bindingComponent, view, R.layout.fragment_find_book);
  }
}

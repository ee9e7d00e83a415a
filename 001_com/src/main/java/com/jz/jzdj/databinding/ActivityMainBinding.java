/*
 * Declares the binding for the activity_main layout: seven view references, among them the
 * drag-float layout, the menu row and the main ViewPager2, and two bindable variables, a
 * LifecycleOwner and a MainViewModel. The concrete subclass implements the two abstract setters,
 * which store the variable, mark its dirty bit and schedule a rebind. The static inflate and bind
 * overloads differ only in whether they use the default binding component and whether they inflate
 * a new tree or wrap an existing view. All of them resolve to R.layout.activity_main.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.jz.jzdj.ui.view.StatusBarPlaceHolder;
import com.jz.jzdj.ui.view.dragview.DragFloatConstraintLayout;
import com.jz.jzdj.ui.viewmodel.MainViewModel;
import com.jz.xydj.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Read by the subclass when it rebuilds the menu row. Setting it through
   * setLifecycleOwnerVariable also schedules that rebuild.
   */
  @Bindable
  public LifecycleOwner mLifecycleOwner;

  /**
   * Source of every bound value in this layout. A null model leaves the bound views receiving null
   * values on the next pass.
   */
  @Bindable
  public MainViewModel mViewModel;

  @NonNull
  public final DragFloatConstraintLayout dragFloatLayout;

  @NonNull
  public final ImageView dragViewClose;

  @NonNull
  public final ConstraintLayout dragViewLayout;

  @NonNull
  public final ImageView floatIcon;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final ViewPager2 mainViewPager;

  @NonNull
  public final StatusBarPlaceHolder statusBar;

  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragFloatConstraintLayout dragFloatLayout, ImageView dragViewClose,
      ConstraintLayout dragViewLayout, ImageView floatIcon, LinearLayout menuLayout,
      ViewPager2 mainViewPager, StatusBarPlaceHolder statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragFloatLayout = dragFloatLayout;
    this.dragViewClose = dragViewClose;
    this.dragViewLayout = dragViewLayout;
    this.floatIcon = floatIcon;
    this.menuLayout = menuLayout;
    this.mainViewPager = mainViewPager;
    this.statusBar = statusBar;
  }

  /**
   * Separate from ViewDataBinding.setLifecycleOwner: this stores the layout variable that is
   * handed to the menu row builder.
   */
  public abstract void setLifecycleOwnerVariable(@Nullable LifecycleOwner lifecycleOwner);

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);
}

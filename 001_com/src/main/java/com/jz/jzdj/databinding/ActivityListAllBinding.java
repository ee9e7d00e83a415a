/*
 * Holds direct references to four views of the activity_list_all layout: a tab row container, a
 * ViewPager2, a TabLayout and a back image. The binding is built either by inflating that layout
 * or by attaching to a view tree that is already inflated. The concrete subclass finds the view
 * instances and passes them in, and callers then use the public final fields instead of looking
 * views up by id.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jz.xydj.R;

public abstract class ActivityListAllBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatImageView toolbarBack;

  public ActivityListAllBinding(Object _bindingComponent, View _root,
      LinearLayout llTab, ViewPager2 pager, TabLayout tabLayout, AppCompatImageView toolbarBack) {
    // Passes 0 as the number of observed local fields, so the base class watches no observable
    // data for this layout.
    super(_bindingComponent, _root, 0);
    this.llTab = llTab;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbarBack = toolbarBack;
  }

  @NonNull
  public static ActivityListAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.activity_list_all through the default binding component, and when
    // attachToRoot is true the new tree is added to root.
    return ViewDataBinding.<ActivityListAllBinding>inflateInternal(inflater, R.layout.activity_list_all, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityListAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the inflated tree gets no layout params from a parent and is
    // left detached for the caller to add.
    return ViewDataBinding.<ActivityListAllBinding>inflateInternal(inflater, R.layout.activity_list_all, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityListAllBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view passed in must be the root of an
    // activity_list_all tree.
    return (ActivityListAllBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_list_all);
  }
}

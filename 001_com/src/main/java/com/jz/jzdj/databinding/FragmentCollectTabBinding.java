/*
 * Binding for the collect-tab layout, which holds a MagicIndicator, a ViewPager2, two text views,
 * a divider and a StatusBarPlaceHolder, with no bindable variables declared. Every inflate
 * overload falls through to inflateInternal with R.layout.fragment_collect_tab. The short forms
 * add the default binding component, and the one-argument form also uses a null parent without
 * attaching. The bind overloads wrap an existing view inflated from that layout.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jz.jzdj.ui.view.StatusBarPlaceHolder;
import com.jz.xydj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentCollectTabBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final StatusBarPlaceHolder statusBarPlaceholder;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * A subclass passes the views in this exact order: divider, indicator, pager, placeholder, then
   * the two texts. This differs from the field order above.
   */
  public FragmentCollectTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, MagicIndicator magicIndicator, ViewPager2 viewPager,
      StatusBarPlaceHolder statusBarPlaceholder, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static FragmentCollectTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the caller adds the root
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectTabBinding>inflateInternal(inflater, R.layout.fragment_collect_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCollectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and no attach.
    return ViewDataBinding.<FragmentCollectTabBinding>inflateInternal(inflater, R.layout.fragment_collect_tab, null, false, component);
  }

  public static FragmentCollectTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to produce the matching binding for the view, cast to this type.
    return (FragmentCollectTabBinding)bind(component, view, R.layout.fragment_collect_tab);
  }
}

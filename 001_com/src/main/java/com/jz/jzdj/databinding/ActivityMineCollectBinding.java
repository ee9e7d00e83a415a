/*
 * Gives typed access to the seven views of the collect screen layout, among them a toolbar with a
 * back button, title and right-hand text, a MagicIndicator and a ViewPager2. Callers get an
 * instance through inflate, which builds the tree from R.layout.activity_mine_collect, or through
 * bind, which wraps a tree that already exists. Overloads that omit the component use
 * DataBindingUtil's default one and then defer to the deprecated variants that do the work.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jz.xydj.R;
import com.lib.common.widget.alpha.UITextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMineCollectBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flToolbarRight;

  @NonNull
  public final ConstraintLayout llToolbar;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final UITextView toolbarRight;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Stores each view as passed; the subclass must supply them in this parameter order, because a
   * mismatch between slot and parameter only shows up at the cast or as the wrong view in a field.
   */
  public ActivityMineCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flToolbarRight, ConstraintLayout llToolbar, MagicIndicator indicator,
      ViewPager2 pager, AppCompatImageView toolbarBack, UITextView toolbarRight,
      AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flToolbarRight = flToolbarRight;
    this.llToolbar = llToolbar;
    this.indicator = indicator;
    this.pager = pager;
    this.toolbarBack = toolbarBack;
    this.toolbarRight = toolbarRight;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMineCollectBinding>inflateInternal(inflater, R.layout.activity_mine_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the top view's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ActivityMineCollectBinding>inflateInternal(inflater, R.layout.activity_mine_collect, null, false, component);
  }

  public static ActivityMineCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup returning a binding made for activity_mine_collect.
    return (ActivityMineCollectBinding)bind(component, view, R.layout.activity_mine_collect);
  }
}

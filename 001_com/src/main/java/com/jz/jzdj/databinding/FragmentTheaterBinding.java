/*
 * Holds typed references to the views of the fragment_theater layout and the bindable
 * TheaterViewModel, and offers the static inflate and bind entry points that create a binding for
 * that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_theater, and every bind overload ends in the base bind lookup with the same
 * layout id, so callers get back a concrete subclass that has filled these fields. The view fields
 * are final and set once in the constructor; only mViewModel changes later, through the abstract
 * setViewModel.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gongwen.marqueen.MarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.jz.jzdj.theatertab.viewmodel.TheaterViewModel;
import com.jz.jzdj.theatertab.widget.TheaterTabLayout;
import com.jz.jzdj.ui.view.ShadowCardView;
import com.jz.jzdj.ui.view.StatusBarPlaceHolder;
import com.jz.jzdj.ui.view.dragview.DragFloatConstraintLayout;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.xydj.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Callers depend only on these view fields and setViewModel; the concrete subclass supplies the
 * dirty-flag bookkeeping, LiveData observation and view updates.
 */
public abstract class FragmentTheaterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout containerHeader;

  @NonNull
  public final DragFloatConstraintLayout dragViewLayout;

  @NonNull
  public final ImageView dragViewClose;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView headerIconOne;

  @NonNull
  public final ImageView headerIconTwo;

  @NonNull
  public final ImageView searchIcon;

  /**
   * A binding for the included last_play_bottom_layout rather than a View; the included views are
   * reached through it, and it takes its own model.
   */
  @NonNull
  public final LastPlayBottomLayoutBinding lastPlayBottomLayout;

  @NonNull
  public final LinearLayout searchBar;

  @NonNull
  public final AppCompatImageView searchIconView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StatusBarPlaceHolder statusBarPlaceHolder;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TheaterTabLayout tabLayout;

  @NonNull
  public final MarqueeView hotKeywordView;

  @NonNull
  public final TextView searchHintText;

  @NonNull
  public final ShadowCardView shadowCard;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The model last passed to setViewModel; it is null until one is set, and the subclass reads it
   * when bindings execute.
   */
  @Bindable
  public TheaterViewModel mViewModel;

  /**
   * Stores views that the subclass has already located in the inflated tree; _localFieldCount is
   * the number of observer slots the base class reserves for LiveData registrations.
   */
  public FragmentTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout containerHeader, DragFloatConstraintLayout dragViewLayout,
      ImageView dragViewClose, ConstraintLayout mainLayout, ImageView headerIconOne,
      ImageView headerIconTwo, ImageView searchIcon, LastPlayBottomLayoutBinding lastPlayBottomLayout,
      LinearLayout searchBar, AppCompatImageView searchIconView, SmartRefreshLayout refreshLayout,
      StatusBarPlaceHolder statusBarPlaceHolder, StatusView statusView, TheaterTabLayout tabLayout,
      MarqueeView hotKeywordView, TextView searchHintText, ShadowCardView shadowCard,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.containerHeader = containerHeader;
    this.dragViewLayout = dragViewLayout;
    this.dragViewClose = dragViewClose;
    this.mainLayout = mainLayout;
    this.headerIconOne = headerIconOne;
    this.headerIconTwo = headerIconTwo;
    this.searchIcon = searchIcon;
    this.lastPlayBottomLayout = lastPlayBottomLayout;
    this.searchBar = searchBar;
    this.searchIconView = searchIconView;
    this.refreshLayout = refreshLayout;
    this.statusBarPlaceHolder = statusBarPlaceHolder;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.hotKeywordView = hotKeywordView;
    this.searchHintText = searchHintText;
    this.shadowCard = shadowCard;
    this.viewPager = viewPager;
  }

  /**
   * FragmentTheaterBindingImpl implements this by storing the model and flagging every
   * model-driven view group for the next binding pass.
   */
  public abstract void setViewModel(@Nullable TheaterViewModel viewModel);

  /**
   * Inflates fragment_theater under root with the default DataBindingComponent; when attachToRoot
   * is true the new tree is also added to root.
   */
  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout params are not
   * resolved against any parent.
   */
  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the other inflate paths delegate to this overload or to
   * the next one.
   */
  @Deprecated
  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTheaterBinding>inflateInternal(inflater, R.layout.fragment_theater, root, attachToRoot, component);
  }

  /**
   * The parentless form of the component overload, which passes a null root and false for attach.
   */
  @Deprecated
  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTheaterBinding>inflateInternal(inflater, R.layout.fragment_theater, null, false, component);
  }

  /**
   * Wraps a root view that was already inflated from fragment_theater, using the default
   * component.
   */
  public static FragmentTheaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTheaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for this layout id, and the cast relies on the view having
    // been inflated from fragment_theater.
    return (FragmentTheaterBinding)bind(component, view, R.layout.fragment_theater);
  }
}

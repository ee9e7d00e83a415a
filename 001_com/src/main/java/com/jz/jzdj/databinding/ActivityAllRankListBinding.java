/*
 * Holds typed references to the views of the activity_all_rank_list layout plus one bindable
 * variable, a RankListLiveData view model that the subclass reads on each bind pass. The inflate
 * and bind entry points all resolve to R.layout.activity_all_rank_list through ViewDataBinding, so
 * the data binding library picks the concrete subclass. Callers inflate or bind first, then hand
 * over the view model through setViewModel. Until a view model is set, the subclass binds its
 * views with null values.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.theater.tablist.RankListLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.jz.jzdj.ui.view.StatusBarPlaceHolder;
import com.jz.jzdj.ui.view.statusview.StatusView;
import com.jz.xydj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityAllRankListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout appBarContent;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView topBackgroundImage;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final StatusBarPlaceHolder statusBarPlaceholder;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView rankRuleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View fadingView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Read by the subclass during executeBindings. Assigning it directly does not mark anything
   * dirty or request a rebind, so new values should go through setViewModel.
   */
  @Bindable
  public RankListLiveData mViewModel;

  /**
   * Forwards component, root and observed-field count to ViewDataBinding, then stores the views in
   * the given order. The subclass passes 4 as the count, one slot for each LiveData it observes.
   */
  public ActivityAllRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout appBarContent, ImageView backButton,
      ImageView topBackgroundImage, MagicIndicator tabIndicator,
      StatusBarPlaceHolder statusBarPlaceholder, StatusView statusView, TextView rankRuleText,
      TextView titleText, View fadingView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.appBarContent = appBarContent;
    this.backButton = backButton;
    this.topBackgroundImage = topBackgroundImage;
    this.tabIndicator = tabIndicator;
    this.statusBarPlaceholder = statusBarPlaceholder;
    this.statusView = statusView;
    this.rankRuleText = rankRuleText;
    this.titleText = titleText;
    this.fadingView = fadingView;
    this.viewPager = viewPager;
  }

  /**
   * Supplies the library's default component, which is null unless one was set through
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityAllRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityAllRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_all_rank_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAllRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_all_rank_list, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_all_rank_list, using the default component.
   */
  public static ActivityAllRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for view under this layout id and narrows it to this type.
    return (ActivityAllRankListBinding)bind(component, view, R.layout.activity_all_rank_list);
  }

  /**
   * Implemented by the subclass to store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable RankListLiveData viewModel);
}

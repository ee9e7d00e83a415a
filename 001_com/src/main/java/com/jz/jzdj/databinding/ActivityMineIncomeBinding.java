/*
 * Gives typed access to twelve views of the income screen layout. These include its root and
 * content ConstraintLayouts, a MagicIndicator over a ViewPager2, a back button and title, and six
 * TextViews named first through sixth. Unlike the other abstract binding classes in this document,
 * the root layout is a field of this class and comes in as a constructor argument. Callers create
 * instances with inflate on R.layout.activity_mine_income or wrap an existing tree with bind, and
 * the overloads without a component supply DataBindingUtil's default one.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jz.xydj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMineIncomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  /**
   * The views are stored as passed. titleText sits between firstText and secondText in the list,
   * and the six TextView parameters share one type, so a wrong order would compile and mix up the
   * texts.
   */
  public ActivityMineIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, MagicIndicator indicator,
      ViewPager2 pager, AppCompatImageView backButton, TextView firstText,
      AppCompatTextView titleText, TextView secondText, TextView thirdText, TextView fourthText,
      TextView fifthText, TextView sixthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.indicator = indicator;
    this.pager = pager;
    this.backButton = backButton;
    this.firstText = firstText;
    this.titleText = titleText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  @NonNull
  public static ActivityMineIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the tree from activity_mine_income and returns the binding for it,
    // under the given parent and attachment choice.
    return ViewDataBinding.<ActivityMineIncomeBinding>inflateInternal(inflater, R.layout.activity_mine_income, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMineIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMineIncomeBinding>inflateInternal(inflater, R.layout.activity_mine_income, null, false, component);
  }

  public static ActivityMineIncomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineIncomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_mine_income; the cast assumes the lookup matched
    // that layout.
    return (ActivityMineIncomeBinding)bind(component, view, R.layout.activity_mine_income);
  }
}

/*
 * Holds typed references to every view of the today-task dialog layout plus the TodayTaskBeanVM it
 * displays, and provides static inflate and bind factories for R.layout.dialog_todaytask. All view
 * fields are final and filled once through the constructor, whose arguments
 * DialogTodaytaskBindingImpl takes from its slot array. setTaskInfo is left abstract so the
 * subclass can store the model and schedule the rebind that copies its values into the views.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

import app.rewards.TodayTaskBeanVM;

public abstract class DialogTodaytaskBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.jz.jzdj.ui.view.todaytaskview.PiggyBankProgressBar piggyBankProgress;
    /**
     * Non Null
     */
    @NonNull
    public final com.lib.common.widget.alpha.UIConstraintLayout cashContainer;
    /**
     * Comes from the view with R.id.close, slot 33 in the subclass, and receives no bound values.
     */
    @NonNull
    public final android.widget.ImageView closeIcon;
    /**
     * Non Null
     */
    @NonNull
    public final android.widget.TextView remainCoinView;
    /**
     * Non Null
     */
    @NonNull
    public final android.widget.TextView coinLabel;
    /**
     * Non Null
     */
    @NonNull
    public final android.widget.ImageView piggyCoinIcon;
    /**
     * Non Null
     */
    @NonNull
    public final android.widget.TextView todayTaskTip;
    /**
     * Non Null
     */
    @NonNull
    public final android.widget.ImageView moneyIcon;
    /**
     * Non Null
     */
    @NonNull
    public final android.widget.TextView moneyLabel;
    /**
     * Non Null
     */
    @NonNull
    public final android.widget.TextView cashText;
    /**
     * Non Null
     */
    @NonNull
    public final com.lib.common.widget.alpha.UIConstraintLayout moreCoinLayout;
    /**
     * Non Null
     */
    @NonNull
    public final com.lib.common.widget.alpha.UIConstraintLayout todayTaskRewardLayout;
    /**
     * Non Null
     */
    @NonNull
    public final android.widget.TextView cashButton;
    /**
     * Non Null
     */
    @NonNull
    public final com.lib.common.widget.alpha.UIConstraintLayout piggyBankLayout;
    /**
     * Non Null
     */
    @NonNull
    public final android.widget.TextView piggyBankCoinText;
    /**
     * Non Null
     */
    @NonNull
    public final android.widget.TextView piggyBankTitle;
    /**
     * Non Null
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout piggyBankTop;
    /**
     * An ImageView from R.id.remain_coin; the coin amount text is written to remainCoinView, not
     * to this view.
     */
    @NonNull
    public final android.widget.ImageView remainCoin;
    /**
     * Non Null
     */
    @NonNull
    public final com.jz.jzdj.ui.view.statusview.StatusView statusView;
    /**
     * Taken from R.id.tip; the subclass writes nothing to it.
     */
    @NonNull
    public final android.widget.TextView tip;
    /**
     * Non Null
     */
    @NonNull
    public final android.widget.TextView todayTaskTipLabel;
    /**
     * Non Null
     */
    @NonNull
    public final com.lib.common.widget.alpha.UIConstraintLayout todayTaskCard;
    /**
     * Non Null
     */
    @NonNull
    public final android.widget.TextView todayTaskButton;
    /**
     * Non Null
     */
    @NonNull
    public final android.widget.TextView todayTaskTipText;
    /**
     * Non Null
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout todayTaskTipLayout;
    /**
     * Non Null
     */
    @NonNull
    public final android.widget.TextView moreCoinText;
    /**
     * Non Null
     */
    @NonNull
    public final com.jz.jzdj.ui.view.todaytaskview.TodayTaskView todayTaskView;
    /**
     * Non Null
     */
    @NonNull
    public final android.widget.HorizontalScrollView todayTaskScrollView;
    /**
     * Taken from R.id.top_bg; no binding writes to it.
     */
    @NonNull
    public final android.widget.ImageView topBgImage;
    /**
     * Non Null
     */
    @NonNull
    public final android.widget.TextView piggyBankReceiveText;
    /**
     * Non Null
     */
    @NonNull
    public final android.widget.TextView piggyBankTipText;
    // variables
    @Bindable
    public TodayTaskBeanVM mTaskInfo;
    /**
     * The subclass passes 31 views in exactly this order, and since many neighbours share a type
     * (TextView, ImageView, UIConstraintLayout), a misordered argument would compile yet wire the
     * wrong view to a field.
     */
    public DialogTodaytaskBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jz.jzdj.ui.view.todaytaskview.PiggyBankProgressBar piggyBankProgress, com.lib.common.widget.alpha.UIConstraintLayout cashContainer
        , android.widget.ImageView closeIcon, android.widget.TextView remainCoinView
        , android.widget.TextView coinLabel, android.widget.ImageView piggyCoinIcon
        , android.widget.TextView todayTaskTip, android.widget.ImageView moneyIcon
        , android.widget.TextView moneyLabel, android.widget.TextView cashText
        , com.lib.common.widget.alpha.UIConstraintLayout moreCoinLayout, com.lib.common.widget.alpha.UIConstraintLayout todayTaskRewardLayout
        , android.widget.TextView cashButton, com.lib.common.widget.alpha.UIConstraintLayout piggyBankLayout
        , android.widget.TextView piggyBankCoinText, android.widget.TextView piggyBankTitle
        , androidx.constraintlayout.widget.ConstraintLayout piggyBankTop, android.widget.ImageView remainCoin
        , com.jz.jzdj.ui.view.statusview.StatusView statusView, android.widget.TextView tip
        , android.widget.TextView todayTaskTipLabel, com.lib.common.widget.alpha.UIConstraintLayout todayTaskCard
        , android.widget.TextView todayTaskButton, android.widget.TextView todayTaskTipText
        , androidx.constraintlayout.widget.ConstraintLayout todayTaskTipLayout, android.widget.TextView moreCoinText
        , com.jz.jzdj.ui.view.todaytaskview.TodayTaskView todayTaskView, android.widget.HorizontalScrollView todayTaskScrollView
        , android.widget.ImageView topBgImage, android.widget.TextView piggyBankReceiveText
        , android.widget.TextView piggyBankTipText
        ) {
        // The subclass passes 0 for _localFieldCount, since the model is held as a plain variable
        // with no observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.piggyBankProgress = piggyBankProgress;
        // The subclass fills this from the view with R.id.cash.
        this.cashContainer = cashContainer;
        this.closeIcon = closeIcon;
        this.remainCoinView = remainCoinView;
        this.coinLabel = coinLabel;
        this.piggyCoinIcon = piggyCoinIcon;
        // The subclass fills this from tagged slot 3 and writes the money string into it; the view
        // with R.id.today_task_tip lands in todayTaskTipText instead.
        this.todayTaskTip = todayTaskTip;
        this.moneyIcon = moneyIcon;
        this.moneyLabel = moneyLabel;
        this.cashText = cashText;
        this.moreCoinLayout = moreCoinLayout;
        this.todayTaskRewardLayout = todayTaskRewardLayout;
        this.cashButton = cashButton;
        this.piggyBankLayout = piggyBankLayout;
        this.piggyBankCoinText = piggyBankCoinText;
        this.piggyBankTitle = piggyBankTitle;
        this.piggyBankTop = piggyBankTop;
        this.remainCoin = remainCoin;
        this.statusView = statusView;
        this.tip = tip;
        this.todayTaskTipLabel = todayTaskTipLabel;
        this.todayTaskCard = todayTaskCard;
        this.todayTaskButton = todayTaskButton;
        this.todayTaskTipText = todayTaskTipText;
        this.todayTaskTipLayout = todayTaskTipLayout;
        this.moreCoinText = moreCoinText;
        this.todayTaskView = todayTaskView;
        this.todayTaskScrollView = todayTaskScrollView;
        this.topBgImage = topBgImage;
        this.piggyBankReceiveText = piggyBankReceiveText;
        this.piggyBankTipText = piggyBankTipText;
    }
    /**
     * The subclass stores the model and requests a rebind; passing null leaves every bound text
     * empty, hides todayTaskRewardLayout and makes both action buttons non-clickable.
     */
    public abstract void setTaskInfo(@Nullable TodayTaskBeanVM TaskInfo);

    @NonNull
    public static DialogTodaytaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.dialog_todaytask into root, attaching it only when attachToRoot is true;
     * the overload above supplies DataBindingUtil's default component.
     */
    @Deprecated
    @NonNull
    public static DialogTodaytaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTodaytaskBinding>inflateInternal(inflater, R.layout.dialog_todaytask, root, attachToRoot, component);
    }
    @NonNull
    public static DialogTodaytaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the returned root is detached and the caller must add it to a
     * container.
     */
    @Deprecated
    @NonNull
    public static DialogTodaytaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogTodaytaskBinding>inflateInternal(inflater, R.layout.dialog_todaytask, null, false, component);
    }
    public static DialogTodaytaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must already be the root of an inflated dialog_todaytask layout; nothing is
     * inflated here, the existing views are only mapped.
     */
    @Deprecated
    public static DialogTodaytaskBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogTodaytaskBinding)ViewDataBinding.bind(component, view, R.layout.dialog_todaytask);
    }
}

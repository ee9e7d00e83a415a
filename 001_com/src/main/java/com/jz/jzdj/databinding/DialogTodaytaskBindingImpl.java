/*
 * Fills the today-task dialog from one TodayTaskBeanVM: setTaskInfo stores the model, sets dirty
 * bit 0x1 and schedules a rebind, and executeBindings then reads the needed getters, picks colors
 * and drawables from the two claimable flags, and writes texts, visibility, backgrounds and
 * clickability into ten tagged views. invalidateAll sets bit 0x2 so every value is written again.
 * The dirty mask in mDirtyFlags is the state shared between setters and the binding pass and is
 * guarded by the instance lock. The model is read as a plain variable, so changes inside it reach
 * the screen only when setTaskInfo or invalidateAll is called again.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

import app.rewards.TodayTaskBeanVM;

public class DialogTodaytaskBindingImpl extends DialogTodaytaskBinding {
@Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 10 are the root and the ten views found by tag that receive bound values; the
        // 23 id-only views take slots 11 to 33, so mapBindings is asked for 34 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 11);
        sViewsWithIds.put(R.id.remain_coin, 12);
        sViewsWithIds.put(R.id.coin_lab, 13);
        sViewsWithIds.put(R.id.money_lab, 14);
        sViewsWithIds.put(R.id.cash, 15);
        sViewsWithIds.put(R.id.money_icon, 16);
        sViewsWithIds.put(R.id.tip, 17);
        sViewsWithIds.put(R.id.today_task_card, 18);
        sViewsWithIds.put(R.id.today_task_tip_lay, 19);
        sViewsWithIds.put(R.id.today_task_tip, 20);
        sViewsWithIds.put(R.id.today_task_view_scrollview, 21);
        sViewsWithIds.put(R.id.today_task_view, 22);
        sViewsWithIds.put(R.id.piggy_bank, 23);
        sViewsWithIds.put(R.id.piggy_bank_top, 24);
        sViewsWithIds.put(R.id.piggy_bank_title, 25);
        sViewsWithIds.put(R.id.iv_piggy_bank_coin, 26);
        sViewsWithIds.put(R.id.piggy_bank_coin, 27);
        sViewsWithIds.put(R.id.tv_piggy_bank_tip, 28);
        sViewsWithIds.put(R.id.PiggyBankProgressBar, 29);
        sViewsWithIds.put(R.id.tv_piggy_bank_receive, 30);
        sViewsWithIds.put(R.id.more_coin, 31);
        sViewsWithIds.put(R.id.statusview, 32);
        sViewsWithIds.put(R.id.close, 33);
    }
    // views
    @NonNull
    public final com.jz.jzdj.ui.view.ShadowCardView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView9;

    public DialogTodaytaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public DialogTodaytaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tagged slots feed the bound fields: 1 remainCoinView, 2 cashText, 3 todayTaskTip, 4
        // todayTaskRewardLayout, 6 cashButton, 7 moreCoinText, 8 todayTaskTipLabel, 10
        // todayTaskButton; slots 5 and 9 have no field in the parent and are kept here as
        // mboundView5 and mboundView9.
        super(bindingComponent, root, 0
            , (com.jz.jzdj.ui.view.todaytaskview.PiggyBankProgressBar) bindings[29]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[31]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (com.jz.jzdj.ui.view.todaytaskview.TodayTaskView) bindings[22]
            , (android.widget.HorizontalScrollView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            );
        this.remainCoinView.setTag(null);
        // The root is a ShadowCardView; no value is bound to it.
        this.mboundView0 = (com.jz.jzdj.ui.view.ShadowCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.todayTaskTip.setTag(null);
        this.cashText.setTag(null);
        this.todayTaskRewardLayout.setTag(null);
        this.cashButton.setTag(null);
        this.todayTaskTipLabel.setTag(null);
        this.todayTaskButton.setTag(null);
        this.moreCoinText.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass, with mTaskInfo still null, shows
        // the empty state worked out in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a full invalidation replaces any pending bits, and 0x2 alone
                // makes executeBindings rewrite every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, since both the initial all-ones mask and
        // invalidateAll leave bits set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the only variable this layout takes; other ids return false, and a value of the
        // wrong type for id 12 fails the cast with ClassCastException.
        if (12 == variableId) {
            setTaskInfo((TodayTaskBeanVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaskInfo(@Nullable TodayTaskBeanVM TaskInfo) {
        this.mTaskInfo = TaskInfo;
        synchronized(this) {
            // OR keeps any pending 0x2, and the lock pairs with the read-and-clear in
            // executeBindings, so a set made during a pass is not lost; it triggers another pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that variable 12 changed, before the
        // rebind is requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, then work on the local copy; changes arriving
        // afterwards set fresh bits and request another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when taskInfo or one of its nested statuses is null: null texts,
        // false flags, 0 for ints and null drawables.
        java.lang.String taskInfoIsClaimableTaskInfoNewUserCoinLabel = null;
        java.lang.String taskInfoCoin = null;
        java.lang.String taskInfoTodayTotalCoin = null;
        // Holds the cashButton text color: colorWhite when the new-user status is claimable,
        // c_999999 otherwise, resolved through the button's context by getColorFromResource.
        int taskInfoNewUserTaskStatusIsClaimableViewDataBindingGetColorFromResourceTaskInfoNewUserCashButtonTextColorCHEX999999ViewDataBindingGetColorFromResourceTaskInfoNewUserCashButtonTextColorColorWhite = 0;
        boolean taskInfoTodayCurTaskStatusIsClaimable = false;
        java.lang.String taskInfoNewUserTaskStatusButtonText = null;
        boolean taskInfoIsNewUser = false;
        java.lang.String taskInfoTodayCurTaskStatusBottomText = null;
        boolean taskInfoNewUserTaskStatusIsClaimable = false;
        int taskInfoIsNewUserViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable taskInfoTodayCurTaskStatusIsClaimableTodayTaskButtonDrawable = null;
        java.lang.String taskInfoMoney = null;
        java.lang.String taskInfoTodayCurTaskStatusTipText = null;
        int taskInfoTodayCurTaskStatusIsClaimableTodayTaskButtonTextColorCHEX999999TodayTaskButtonTextColorColorWhite = 0;
        java.lang.String taskInfoTodayCurTaskStatusButtonText = null;
        android.graphics.drawable.Drawable taskInfoNewUserTaskStatusIsClaimableCashButtonDrawable = null;
        // Read once, so the whole pass works on one model even if setTaskInfo replaces it
        // meanwhile.
        TodayTaskBeanVM taskInfo = mTaskInfo;

        // Bits 0x1 and 0x2 are the only triggers; every derived value below is recomputed whenever
        // either is set.
        if ((dirtyFlags & 0x3L) != 0) {
                TodayTaskBeanVM.NewUserTaskStatus taskInfoNewUserTaskStatus = null;
                TodayTaskBeanVM.TodayCurTaskStatus taskInfoTodayCurTaskStatus = null;

                // With taskInfo null none of these getters run, so isNewUser stays false and both
                // nested statuses stay null.
                if (taskInfo != null) {
                    // read taskInfo.coin
                    taskInfoCoin = taskInfo.getCoin();
                    // read taskInfo.newUserTaskStatus
                    taskInfoNewUserTaskStatus = taskInfo.getNewUserTaskStatus();
                    // read taskInfo.newUserCoinLabel
                    taskInfoIsClaimableTaskInfoNewUserCoinLabel = taskInfo.getNewUserCoinLabel();
                    // read taskInfo.todayTotalCoin
                    taskInfoTodayTotalCoin = taskInfo.getTodayTotalCoin();
                    // read taskInfo.isNewUser
                    taskInfoIsNewUser = taskInfo.isNewUser();
                    // read taskInfo.money
                    taskInfoMoney = taskInfo.getMoney();
                    // read taskInfo.todayCurTaskStatus
                    taskInfoTodayCurTaskStatus = taskInfo.getTodayCurTaskStatus();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(taskInfoIsNewUser) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // A null newUserTaskStatus leaves the new-user claimable flag false and its button
                // text null, which gives cashButton its grey, non-clickable state.
                if (taskInfoNewUserTaskStatus != null) {
                    // read taskInfo.newUserTaskStatus.isClaimable
                    taskInfoNewUserTaskStatusIsClaimable = taskInfoNewUserTaskStatus.getClaimable();
                    // read taskInfo.newUserTaskStatus.buttonText
                    taskInfoNewUserTaskStatusButtonText = taskInfoNewUserTaskStatus.getButtonText();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(taskInfoNewUserTaskStatusIsClaimable) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                // read TaskInfo.isNewUser() ? View.VISIBLE : View.GONE
                taskInfoIsNewUserViewVISIBLEViewGONE = ((taskInfoIsNewUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // Tip text, claimable flag, bottom text and button text of the current task all
                // come from todayCurTaskStatus; if it is null the today button gets the
                // non-claimable look.
                if (taskInfoTodayCurTaskStatus != null) {
                    // read taskInfo.todayCurTaskStatus.tipText
                    taskInfoTodayCurTaskStatusTipText = taskInfoTodayCurTaskStatus.getTipText();
                    // read taskInfo.todayCurTaskStatus.isClaimable
                    taskInfoTodayCurTaskStatusIsClaimable = taskInfoTodayCurTaskStatus.getClaimable();
                    // read taskInfo.todayCurTaskStatus.bottomText
                    taskInfoTodayCurTaskStatusBottomText = taskInfoTodayCurTaskStatus.getBottomText();
                    // read taskInfo.todayCurTaskStatus.buttonText
                    taskInfoTodayCurTaskStatusButtonText = taskInfoTodayCurTaskStatus.getButtonText();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(taskInfoTodayCurTaskStatusIsClaimable) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // read taskInfo.newUserTaskStatus.isClaimable ? @color/colorWhite : @color/c_999999
                taskInfoNewUserTaskStatusIsClaimableViewDataBindingGetColorFromResourceTaskInfoNewUserCashButtonTextColorCHEX999999ViewDataBindingGetColorFromResourceTaskInfoNewUserCashButtonTextColorColorWhite = ((taskInfoNewUserTaskStatusIsClaimable) ? (getColorFromResource(cashButton, R.color.colorWhite)) : (getColorFromResource(cashButton, R.color.c_999999)));
                // read taskInfo.newUserTaskStatus.isClaimable ? @drawable/shape_gradient_ff0055_ff5533_tl_tr : @drawable/shape_f5f5f5
                taskInfoNewUserTaskStatusIsClaimableCashButtonDrawable = ((taskInfoNewUserTaskStatusIsClaimable) ? (AppCompatResources.getDrawable(cashButton.getContext(), R.drawable.shape_gradient_ff0055_ff5533_tl_tr)) : (AppCompatResources.getDrawable(cashButton.getContext(), R.drawable.shape_f5f5f5)));
                // read taskInfo.todayCurTaskStatus.isClaimable ? @drawable/shape_gradient_ff0055_ff5533_tl_tr : @drawable/shape_f5f5f5
                taskInfoTodayCurTaskStatusIsClaimableTodayTaskButtonDrawable = ((taskInfoTodayCurTaskStatusIsClaimable) ? (AppCompatResources.getDrawable(todayTaskButton.getContext(), R.drawable.shape_gradient_ff0055_ff5533_tl_tr)) : (AppCompatResources.getDrawable(todayTaskButton.getContext(), R.drawable.shape_f5f5f5)));
                // read taskInfo.todayCurTaskStatus.isClaimable ? @color/colorWhite : @color/c_999999
                taskInfoTodayCurTaskStatusIsClaimableTodayTaskButtonTextColorCHEX999999TodayTaskButtonTextColorColorWhite = ((taskInfoTodayCurTaskStatusIsClaimable) ? (getColorFromResource(todayTaskButton, R.color.colorWhite)) : (getColorFromResource(todayTaskButton, R.color.c_999999)));
        }
        // Views are written only after all values are computed. Example: isNewUser false, a
        // new-user status that is not claimable and a claimable todayCurTaskStatus give
        // todayTaskRewardLayout GONE, todayTaskButton the shape_gradient_ff0055_ff5533_tl_tr
        // background, colorWhite text and clickable, and cashButton shape_f5f5f5, c_999999 text
        // and not clickable.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainCoinView, taskInfoCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, taskInfoIsClaimableTaskInfoNewUserCoinLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, taskInfoTodayCurTaskStatusBottomText);
            // The same money string is written to both todayTaskTip and cashText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayTaskTip, taskInfoMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashText, taskInfoMoney);
            // VISIBLE only when isNewUser is true; GONE otherwise, which also removes the layout
            // from measurement.
            this.todayTaskRewardLayout.setVisibility(taskInfoIsNewUserViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cashButton, taskInfoNewUserTaskStatusIsClaimableCashButtonDrawable);
            // Clickability follows the same claimable flag as the background and text color and is
            // reapplied on every pass.
            this.cashButton.setClickable(taskInfoNewUserTaskStatusIsClaimable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashButton, taskInfoNewUserTaskStatusButtonText);
            this.cashButton.setTextColor(taskInfoNewUserTaskStatusIsClaimableViewDataBindingGetColorFromResourceTaskInfoNewUserCashButtonTextColorCHEX999999ViewDataBindingGetColorFromResourceTaskInfoNewUserCashButtonTextColorColorWhite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayTaskTipLabel, taskInfoTodayCurTaskStatusTipText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.todayTaskButton, taskInfoTodayCurTaskStatusIsClaimableTodayTaskButtonDrawable);
            this.todayTaskButton.setClickable(taskInfoTodayCurTaskStatusIsClaimable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayTaskButton, taskInfoTodayCurTaskStatusButtonText);
            this.todayTaskButton.setTextColor(taskInfoTodayCurTaskStatusIsClaimableTodayTaskButtonTextColorCHEX999999TodayTaskButtonTextColorColorWhite);
            // moreCoinText shows todayTotalCoin, while remainCoinView above shows coin; the two
            // come from separate getters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreCoinText, taskInfoTodayTotalCoin);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

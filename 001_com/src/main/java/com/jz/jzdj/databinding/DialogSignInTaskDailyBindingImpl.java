/*
 * Concrete binding for dialog_sign_in_task_daily. A static table gives each view id a slot,
 * mapBindings fills an array from the inflated tree by that table, and the constructor hands the
 * slots to the parent's fields. The layout has no variables or expressions. So the dirty-flag
 * cycle only marks the binding pending after construction and clears the flag when bindings run,
 * leaving every view as inflated.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

public class DialogSignInTaskDailyBindingImpl extends DialogSignInTaskDailyBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is reserved for the root layout; mapBindings stores each
        // view whose id appears here at the given slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.task_layout, 1);
        sViewsWithIds.put(R.id.iv_sign_in_bg, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        // The view with id iv_title ends up in the field named title.
        sViewsWithIds.put(R.id.iv_title, 4);
        sViewsWithIds.put(R.id.daily_top_lay, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.daily_switch, 7);
        sViewsWithIds.put(R.id.daily_sign_in_lay, 8);
        sViewsWithIds.put(R.id.daily_sign_in_view, 9);
        sViewsWithIds.put(R.id.tv_button, 10);
        sViewsWithIds.put(R.id.btn_coin, 11);
        sViewsWithIds.put(R.id.tv_coin, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogSignInTaskDailyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root in slot 0 plus the twelve listed ids in slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DialogSignInTaskDailyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent constructor's parameter order, not slot order: btnCoin comes
        // first but reads slot 11, and taskLayout reads slot 1. A mismatch here or in the table
        // above would give a field the wrong view or throw on the cast. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.jz.jzdj.ui.view.signin.DailySignInProgressBar) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[1]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag, used to locate it while mapping, is cleared before setRootTag stores
        // this binding on root so the view can later be matched back to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use; no variable has a bit of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply to views; clearing the flags, under the same lock that
        // invalidateAll uses, is the whole of the work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the member experience dialog. Its static table gives seventeen view ids the
 * slots 1 to 17 of the array that mapBindings fills, with slot 0 being the root. The constructor
 * forwards those views to the parent in the parent's own parameter order. dirtyFlags, guarded by
 * synchronized(this) in the methods, is set by invalidateAll, which also schedules a rebind.
 * executeBindings resets it to zero without touching any view.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIConstraintLayout;

public class DialogMemberExperienceBindingImpl extends DialogMemberExperienceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.low_value_pop_head, 1);
        sViewsWithIds.put(R.id.low_value_pop_context, 2);
        sViewsWithIds.put(R.id.low_value_pop_tip, 3);
        sViewsWithIds.put(R.id.low_value_pop_center_lay, 4);
        sViewsWithIds.put(R.id.low_value_pop_price_lay, 5);
        sViewsWithIds.put(R.id.low_value_pop_price, 6);
        sViewsWithIds.put(R.id.low_value_pop_price_txt, 7);
        sViewsWithIds.put(R.id.low_value_pop_countdown_lay, 8);
        sViewsWithIds.put(R.id.low_value_pop_countdown, 9);
        sViewsWithIds.put(R.id.low_value_pop_normal_tip, 10);
        sViewsWithIds.put(R.id.left, 11);
        sViewsWithIds.put(R.id.iv_left, 12);
        sViewsWithIds.put(R.id.tv_left, 13);
        sViewsWithIds.put(R.id.center, 14);
        sViewsWithIds.put(R.id.right, 15);
        sViewsWithIds.put(R.id.open_btn, 16);
        sViewsWithIds.put(R.id.close_btn, 17);
    }
    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 0x1; any
     * nonzero value counts as pending.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public DialogMemberExperienceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: slot 0 plus the seventeen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are reordered for the parent: for example centerLayout takes slot 14 (center),
     * closeBtn takes 17 (close_btn) and lowValueHead takes 1 (low_value_pop_head). Field names and
     * ids differ, so the table decides which view lands in which field.
     */
    public DialogMemberExperienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to it, so lookups from the
        // root view return this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending right after construction, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so no change can require
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}

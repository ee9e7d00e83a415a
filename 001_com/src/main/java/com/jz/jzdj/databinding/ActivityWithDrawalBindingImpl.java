/*
 * Concrete binding for activity_with_drawal: it locates its views once and has no expressions to
 * evaluate. The public constructor walks the inflated tree through mapBindings, using
 * sViewsWithIds to place each view that has an id into a numbered slot. It then hands those slots
 * to the superclass in field order. invalidateAll marks the binding dirty and schedules a rebind,
 * executeBindings only clears the mark, and hasPendingBindings reports whether the mark is still
 * set.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public class ActivityWithDrawalBindingImpl extends ActivityWithDrawalBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Maps each view id to its slot. Slot 0 is kept for the root layout, so the ids use 1 to
        // 16, and together with the root that gives the 17 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_record, 3);
        sViewsWithIds.put(R.id.state_layout, 4);
        sViewsWithIds.put(R.id.tv_cash_remain, 5);
        sViewsWithIds.put(R.id.tv_zfb_title, 6);
        sViewsWithIds.put(R.id.tv_bind_account, 7);
        sViewsWithIds.put(R.id.tv_bind_action, 8);
        sViewsWithIds.put(R.id.cl_zfb, 9);
        sViewsWithIds.put(R.id.rv_zfb, 10);
        sViewsWithIds.put(R.id.cl_wx, 11);
        sViewsWithIds.put(R.id.rv_wx, 12);
        sViewsWithIds.put(R.id.tv_withdraw, 13);
        sViewsWithIds.put(R.id.tv_earn_more, 14);
        sViewsWithIds.put(R.id.cl_rule, 15);
        sViewsWithIds.put(R.id.rv_rule, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWithDrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 must cover every index read below (0 to 16). mapBindings fills the array
        // inside the this(...) call because Java permits only an expression there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityWithDrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            );
        // Slot 0 is the root LinearLayout. Its tag from the layout is cleared, and setRootTag then
        // links this binding to root so a later bind on that view finds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock matters because writes to a non-volatile long are not guaranteed
                // atomic, so hasPendingBindings could otherwise read a torn value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. This includes the all-bits-set starting value
            // that applies before the constructor's invalidateAll replaces it with 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole binding step, because no view values are set here. Afterwards
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

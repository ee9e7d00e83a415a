/*
 * Builds the square feed binding: mapBindings fills a six-slot array, and the constructor passes
 * five id-mapped views to the superclass. It keeps the root ConstraintLayout in its own field,
 * clears the root tag and marks the binding dirty. With no variables or observable fields,
 * rebinding only toggles rBinding between set by invalidateAll and cleared by executeBindings.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSquareBindingImpl extends FragmentSquareBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 5 in this order and slot 0 holds the root, so the array size passed
        // to mapBindings is 5 + 1 = 6.
        sViewsWithIds.put(com.jz.xydj.R.id.status_view, 1);
        sViewsWithIds.put(com.jz.xydj.R.id.srl, 2);
        sViewsWithIds.put(com.jz.xydj.R.id.srl_header, 3);
        sViewsWithIds.put(com.jz.xydj.R.id.bg_top, 4);
        sViewsWithIds.put(com.jz.xydj.R.id.rv, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Nonzero while a rebind is pending
    public long rBinding = -1L;
    public FragmentSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in superclass parameter order: slot 4 (bg_top) as bgTop, slot 5 (rv) as
        // the list, then slots 2, 3 and 1. A layout giving an id another view type makes its cast
        // throw here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (com.jz.jzdj.ui.srl.HomeFeedRefreshHeader) bindings[3]
            , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[1]
            );
        // Unlike the other root fields in this package, this root is a ConstraintLayout, so the
        // cast must change if the layout's outer view does.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                rBinding = 1;
        }
        // Called outside the lock so the scheduling call does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (rBinding != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view takes a bound value.
            rBinding = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        boolean result;
        result = true;
        return result;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is ever registered.
        return false;
    }

}

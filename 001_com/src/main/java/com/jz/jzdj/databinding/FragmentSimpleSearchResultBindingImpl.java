/*
 * Builds the search result binding from a five-slot view array and tracks a dirty flag for a
 * layout with no variables. mapBindings places the four id-mapped views and the root. The
 * constructor forwards the id-mapped views to the superclass, keeps the root as rootFrame, clears
 * its tag and calls invalidateAll. Rebinding only resets the flag, because there is nothing to
 * copy into the views.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSimpleSearchResultBindingImpl extends FragmentSimpleSearchResultBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 plus the root at slot 0 give the size 5 passed to mapBindings.
        sViewsWithIds.put(com.jz.xydj.R.id.cl_result_root, 1);
        sViewsWithIds.put(com.jz.xydj.R.id.tab_layout, 2);
        sViewsWithIds.put(com.jz.xydj.R.id.view_pager, 3);
        sViewsWithIds.put(com.jz.xydj.R.id.status_view, 4);
    }
    @NonNull
    public final android.widget.FrameLayout rootFrame;

    // Nonzero while a rebind is pending
    public long rBinding = -1L;
    public FragmentSimpleSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentSimpleSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (container, status view, tabs, pager), so slots
        // are read as 1, 4, 2, 3. A layout change that gives an id a different view type makes the
        // matching cast throw.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Named rootFrame because the superclass already owns a rootLayout field, which holds the
        // inner container from slot 1.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                rBinding = 1;
        }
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
            // Clearing the flag is the whole pass, so hasPendingBindings reports false until
            // invalidateAll runs again.
            rBinding = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean result;
        // Returns true for any variable id and stores nothing.
        result = true;
        return result;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered.
        return false;
    }

}

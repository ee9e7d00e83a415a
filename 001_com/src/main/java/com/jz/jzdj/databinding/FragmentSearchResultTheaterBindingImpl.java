/*
 * Gives code typed access to the views of a search result layout that binds no variables, and
 * tracks whether a rebind is pending. The constructor has mapBindings place views into a five-slot
 * array using the id map below. It hands the four id-mapped views to the superclass, then clears
 * the root's tag and marks itself dirty. invalidateAll sets the flag and asks for a rebind through
 * requestRebind. executeBindings only clears the flag, so hasPendingBindings turns false after the
 * first pass.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSearchResultTheaterBindingImpl extends FragmentSearchResultTheaterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 4 and slot 0 is left for the root view, so the size passed to
        // mapBindings must be the highest slot plus one: 4 + 1 = 5.
        sViewsWithIds.put(com.jz.xydj.R.id.mSearchResultRV, 1);
        sViewsWithIds.put(com.jz.xydj.R.id.nsv_remind, 2);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_hint, 3);
        sViewsWithIds.put(com.jz.xydj.R.id.mRemindResultRV, 4);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    // Nonzero while a rebind is pending
    public long rBinding = -1L;
    public FragmentSearchResultTheaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills each slot named in sViewsWithIds; the
        // three-argument constructor then reads the slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentSearchResultTheaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 4
        // (mRemindResultRV) goes first and slot 1 (mSearchResultRV) second. A layout that gives
        // one of these ids a different view type fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind; the lock keeps this write and the
                // reset in executeBindings from interleaving.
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
            rBinding = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing the value, because nothing here reads
        // variables.
        boolean result;
        result = true;
        return result;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever watched, matching the local field count of 0 passed to the
        // superclass.
        return false;
    }

}

/*
 * Concrete binding for activity_simple with no variables and no observed data; its only work is
 * giving textView a clip radius of 100. The constructor maps the root into a 13-slot array, passes
 * the slots to the base class, clears the tags on the root layout and textView, and calls
 * invalidateAll. That sets bit 0x1, and executeBindings applies the radius only while that bit is
 * set, so the radius is set once per full invalidation.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ViewBindingAdapters;

public class ActivitySimpleBindingImpl extends ActivitySimpleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Fills slots 2–12 of the 13-slot bindings array. Slot 0 is rootLayout and slot 1 is
        // textView.
        sViewsWithIds.put(com.jz.xydj.R.id.top, 2);
        sViewsWithIds.put(com.jz.xydj.R.id.status_bar, 3);
        sViewsWithIds.put(com.jz.xydj.R.id.ic_logo, 4);
        sViewsWithIds.put(com.jz.xydj.R.id.simple_search, 5);
        sViewsWithIds.put(com.jz.xydj.R.id.cl_bottom, 6);
        sViewsWithIds.put(com.jz.xydj.R.id.simple_srl, 7);
        sViewsWithIds.put(com.jz.xydj.R.id.rv_simple_theater, 8);
        // The header that shows the first theater.
        sViewsWithIds.put(com.jz.xydj.R.id.cl_top, 9);
        sViewsWithIds.put(com.jz.xydj.R.id.iv_cover, 10);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_title, 11);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_introduction, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Fills the 13-slot array from root in one pass, then delegates to the array constructor.
     */
    public ActivitySimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivitySimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which matches onFieldChange reporting no change for any slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.jz.jzdj.ui.view.StatusBarPlaceHolder) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1 is the only flag bit this binding uses.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * There is no variable to store: the value is dropped and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a concurrent invalidateAll is picked
        // up by the next pass rather than wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            ViewBindingAdapters.setClipRoundRectRadius(this.textView, 100f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the search-history tag, whose root is its only bound TextView, and declares no variables
 * or observable fields. Its only work is rounding the text view's corners, which executeBindings
 * does when the full-rebind bit 0x1 is set, so the radius is applied on the first bind and after
 * any invalidateAll.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ViewBindingAdapters;

/**
 * DataBinding implementation for tag search history item.
 */
public class TagSearchHistoryBindingImpl extends TagSearchHistoryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1 sets every bit, so the first pass runs even before invalidateAll assigns 0x1.
     */
    public long mDirtyFlags = -1L;

    public TagSearchHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because the root itself is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public TagSearchHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means there is nothing to observe, so only invalidateAll or the
        // initial flags cause a rebind.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.historyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so nothing is stored, yet the method returns true
            // for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock so a concurrent invalidateAll schedules a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The 33-pixel radius is applied only when 0x1 is set, which happens only on the first
            // bind and after invalidateAll.
            ViewBindingAdapters.setClipRoundRectRadius(this.historyText, 33.0F);
        }
    }
}

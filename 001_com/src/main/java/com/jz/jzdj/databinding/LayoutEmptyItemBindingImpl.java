/*
 * Binds an EmptyItem to its icon and title. setEmptyData stores the item, sets bit 0x1 and
 * requests a rebind. executeBindings then reads the icon resource and title from the item and
 * hands them to the image and text adapters. Nothing is observed, so the views change only when a
 * new item is set or everything is invalidated.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.rewards.EmptyItem;

public class LayoutEmptyItemBindingImpl extends LayoutEmptyItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This is null because every view is bound and found by its binding tag, and none by id.
        sViewsWithIds = null;
    }

    public LayoutEmptyItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root layout, the icon and the title at indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutEmptyItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it falls inside mask 0x3, so both views are
                // refreshed.
                mDirtyFlags = 0x2L;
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
        // Only variable id 16 is accepted; other ids return false and change nothing.
        if (16 == variableId) {
            setEmptyData((EmptyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyData(@Nullable EmptyItem EmptyData) {
        this.mEmptyData = EmptyData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change report applies here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmptyItem emptyData = mEmptyData;
        int emptyDataIconRes = 0;
        java.lang.String emptyDataTitle = null;

        // Example: after setEmptyData, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the item is
        // re-read. For a null item the defaults 0 and null are kept.
        if ((dirtyFlags & 0x3L) != 0) {



                if (emptyData != null) {
                    // read EmptyData.getIconRes()
                    emptyDataIconRes = emptyData.getIconRes();
                    // read EmptyData.getTitle()
                    emptyDataTitle = emptyData.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views use the same mask, so the icon and title are always refreshed together.
            adapter.ImageBindingAdapters.setImageRes(this.icon, emptyDataIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, emptyDataTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyData
        flag 1 (0x2L): null
    flag mapping end*/
}

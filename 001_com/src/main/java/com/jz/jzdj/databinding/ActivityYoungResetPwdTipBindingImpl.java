/*
 * Concrete binding for the reset-password tip layout: it resolves the views with mapBindings,
 * hands them to the parent, and runs one static step that passes radius 100f for tvResetSubtitle
 * to ViewBindingAdapters.setClipRoundRectRadius. One dirty bit, set by invalidateAll and cleared
 * by executeBindings under the object lock, decides whether that step runs. There are no variables
 * and no observed fields, so after construction only invalidateAll sets the bit.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

import adapter.ViewBindingAdapters;

public class ActivityYoungResetPwdTipBindingImpl extends ActivityYoungResetPwdTipBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root, and slot 1 is missing here because tvResetSubtitle is found by its
        // binding tag rather than its id.
        sViewsWithIds.put(R.id.customToolbar, 2);
        sViewsWithIds.put(R.id.tv_reset_title_tip, 3);
        sViewsWithIds.put(R.id.tv_reset_content1, 4);
        sViewsWithIds.put(R.id.tv_reset_content_tip, 5);
        sViewsWithIds.put(R.id.tv_reset_content2, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityYoungResetPwdTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6, the highest being tv_reset_content2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityYoungResetPwdTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, as nothing here registers for change callbacks.
        super(bindingComponent, root, 0
            , (com.jz.jzdj.app.widget.CustomToolBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags on the root and tvResetSubtitle were only needed for lookup and are cleared so
        // the views can use them freely.
        this.tvResetSubtitle.setTag(null);
        // Stores this binding on the root so a later lookup on that view returns the same
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this call in the constructor narrows it to
                // 0x1 before the first pass.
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
        // Stores nothing and reports every id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock keeps a bit raised mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                ViewBindingAdapters.setClipRoundRectRadius(this.tvResetSubtitle, 100f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Maps the inflated simple theater top layout into a six-slot array and hands the slots to the
 * parent constructor as typed views. It then applies one fixed setting on the first binding pass.
 * There are no variables or observed fields, so the only dirty bit is the invalidate-all bit 0x1.
 * executeBindings sets a 100f rounded clip on the container only when that bit is set.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

import adapter.ViewBindingAdapters;

public class LayoutSimpleTheaterItemTopBindingImpl extends LayoutSimpleTheaterItemTopBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views looked up by id take slots 2 to 5; slots 0 and 1, the root and the container, have
        // no entry here and are found through their view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
    }

    public LayoutSimpleTheaterItemTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 through 5, the largest index placed in sViewsWithIds being 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutSimpleTheaterItemTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lib.common.widget.alpha.UIImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The tags used to find slots 0 and 1 are cleared once the views are held.
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // The field initializer leaves mDirtyFlags all ones; this replaces it with only bit 0x1,
        // so the first executeBindings applies the clip.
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
        // No variables exist in this layout, so any id is accepted and nothing is stored.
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
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, dirtyFlags is 0x1, the clip is applied and mDirtyFlags is
        // 0; a later pass with no new invalidate sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {

                ViewBindingAdapters.setClipRoundRectRadius(this.container, 100.0f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for the search result item that wires the inflated views into the base fields
 * and applies one fixed setting to the cover image. The constructor gathers the views into an
 * eight-slot array, clears their binding tags and marks itself dirty. executeBindings then
 * consumes the dirty bits under the instance lock. No variables are read and no fields are
 * observed, so the only work is done on that pass.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

public class LayoutSearchResultItemBindingImpl extends LayoutSearchResultItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slot indices in the bindings array. Slots 0 and 1, the top
        // ConstraintLayout and the cover image, have no entry and are found by their binding tags.
        // For example, tv_intro lands in slot 7 and becomes the tvIntro field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_tag_list, 3);
        sViewsWithIds.put(R.id.tv_play_num, 4);
        sViewsWithIds.put(R.id.tv_score_num, 5);
        sViewsWithIds.put(R.id.barrier_num, 6);
        sViewsWithIds.put(R.id.tv_intro, 7);
    }

    public LayoutSearchResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutSearchResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jz.jzdj.ui.view.TagImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the tags that mapBindings used to locate these two views.
        this.root.setTag(null);
        this.coverImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag executeBindings checks, replacing the all-ones
                // starting value.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means that a rebind requested in the
            // meantime sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            adapter.ViewBindingAdapters.setClipRoundRectRadius(this.coverImage, 6.0f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

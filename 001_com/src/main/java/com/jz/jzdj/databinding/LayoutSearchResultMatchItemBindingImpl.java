/*
 * Concrete binding for the search result match item that fills the base class's view fields and
 * sets fixed radius values on three of them. Construction maps the inflated tree into a ten-slot
 * array, clears the binding tags on the views found by tag, and marks the binding dirty so that
 * executeBindings does its work once. No variables or observed fields are handled, so later passes
 * do nothing unless invalidateAll runs again.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

public class LayoutSearchResultMatchItemBindingImpl extends LayoutSearchResultMatchItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 9 come from these ids; slots 0 to 3 have no entry, are found by their binding
        // tags, and have those tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_tag_list, 5);
        sViewsWithIds.put(R.id.tv_play_num, 6);
        sViewsWithIds.put(R.id.tv_score_num, 7);
        sViewsWithIds.put(R.id.barrier_num, 8);
        sViewsWithIds.put(R.id.tv_intro, 9);
    }

    public LayoutSearchResultMatchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutSearchResultMatchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, so these slot indices decide which view
        // lands in which field; for example, bindings[5], found through ll_tag_list, is passed as
        // the LinearLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jz.jzdj.ui.view.TagImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.containerLayout.setTag(null);
        this.coverImage.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0 is set by invalidateAll and by the all-ones starting value, so these radii are
        // applied on the first pass and after each full invalidation: 8.0f for the cover image and
        // 100.0f for the two text views.
        if ((dirtyFlags & 0x1L) != 0) {
            adapter.ViewBindingAdapters.setClipRoundRectRadius(this.coverImage, 8.0f);
            adapter.ViewBindingAdapters.setClipRoundRectRadius(this.nameText, 100.0f);
            adapter.ViewBindingAdapters.setClipRoundRectRadius(this.timeText, 100.0f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

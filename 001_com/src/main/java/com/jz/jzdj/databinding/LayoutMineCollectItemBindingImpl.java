/*
 * Implements the binding for the collected-item row, which carries no model. Its one bound effect
 * is giving the cover a rounded-rectangle clip with radius 8.0f. The constructor maps seven views
 * and calls invalidateAll, which sets bit 0x1. The next executeBindings consumes that bit, applies
 * the radius once, and leaves the flags at zero. The radius is applied again only after another
 * invalidateAll, since setVariable stores nothing and no fields are observed.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.ui.view.TagImageView;
import com.jz.xydj.R;

import adapter.ViewBindingAdapters;

public class LayoutMineCollectItemBindingImpl extends LayoutMineCollectItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views are found by resource id in slots 2 to 6; the root (slot 0) and cover (slot
        // 1) are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
        sViewsWithIds.put(R.id.tv_look_num, 4);
        sViewsWithIds.put(R.id.check_btn, 5);
        sViewsWithIds.put(R.id.iv_ai_icon, 6);
    }

    public LayoutMineCollectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are 0 root, 1 cover, 2 title, 3 number, 4 look count, 5 check button and 6
        // AI icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutMineCollectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TagImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Only the two tag-mapped views have their binding tags cleared; the id-mapped ones keep
        // theirs.
        this.root.setTag(null);
        this.ivCover.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this layout's only flag; it replaces the all-ones start value of
                // mDirtyFlags.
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
        // No variables are declared here, so any id is reported as accepted and nothing is stored.
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under the lock so that a concurrent invalidateAll is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Applies the radius only while bit 0x1 is pending; after a pass has cleared it, repeated
        // executeBindings calls do nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapters.setClipRoundRectRadius(this.ivCover, 8.0f);
        }
    }
}

/*
 * Concrete binding for the open-success layout: it finds the layout's views with mapBindings,
 * passes them to the parent constructor, and runs one static step that passes radius 100f for
 * tvYoungOpen to ViewBindingAdapters.setClipRoundRectRadius. A single dirty bit decides whether
 * that step runs. invalidateAll sets the bit and executeBindings clears it, both under the object
 * lock. The layout has no variables and no observed fields, so after construction only
 * invalidateAll sets the bit.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

import adapter.ViewBindingAdapters;

public class ActivityYoungOpenSuccessBindingImpl extends ActivityYoungOpenSuccessBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.customToolbar, 2);
        sViewsWithIds.put(R.id.iv_young_introduce, 3);
        sViewsWithIds.put(R.id.tv_young_introduce, 4);
        sViewsWithIds.put(R.id.tv_young_introduce_text1, 5);
        sViewsWithIds.put(R.id.tv_young_introduce_text2, 6);
        sViewsWithIds.put(R.id.tv_young_use, 7);
        sViewsWithIds.put(R.id.tv_young_use_tip, 8);
        sViewsWithIds.put(R.id.cl_bottom, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityYoungOpenSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9; the highest one, 9, is cl_bottom.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityYoungOpenSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because nothing in this layout is registered for change callbacks.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.jz.jzdj.app.widget.CustomToolBar) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and tvYoungOpen only carried their tags so they could be located; clearing the
        // tags leaves them free for other uses.
        this.mboundView0.setTag(null);
        this.tvYoungOpen.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds the same
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, but the constructor's call narrows it to
                // 0x1 before any pass runs.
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
            // Reading and zeroing the flags inside the lock means a flag raised during the pass is
            // kept for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                ViewBindingAdapters.setClipRoundRectRadius(this.tvYoungOpen, 100f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

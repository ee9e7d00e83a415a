/*
 * Concrete binding for layout_video_section_item, where the root ConstraintLayout itself becomes
 * clRoot. mapBindings fills a two-slot array: the root in slot 0 and tv_label in slot 1. The
 * private constructor passes both slots to the superclass. The public dirtyFlags field is raised
 * by invalidateAll, reported by hasPendingBindings and cleared by executeBindings, and no
 * variables or observed fields change it.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

@SuppressWarnings("unchecked")
public class LayoutVideoSectionItemBindingImpl extends LayoutVideoSectionItemBinding  {

    /**
     * The only map; no included-layout table is declared, so mapBindings receives null for it.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so tv_label takes slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_label, 1);
    }

    public LayoutVideoSectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 2 is the root slot plus the id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private LayoutVideoSectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view, cast to ConstraintLayout. This differs from the LinearLayout
        // roots of the other item bindings.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // clRoot is the root here, so clearing its tag removes the layout tag that mapBindings
        // read.
        this.clRoot.setTag(null);
        // Stores this binding on the root so a later bind on that view returns it.
        setRootTag(root);
        // Raises the dirty bit so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit replaces the all-ones initial value.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has cleared dirtyFlags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flag is the whole pass.
            dirtyFlags = 0;
        }
    }

    /**
     * Public and non-final, so code in the same process can read or change it outside the
     * synchronized blocks that the methods above use.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}

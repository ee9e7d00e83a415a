/*
 * Wires the theater detail item layout to its abstract binding. The static id table assigns slots
 * 1 to 4, mapBindings fills a five-slot array from the root, and the private constructor casts
 * each slot into the parent's view fields. Slot 0, the root ConstraintLayout, has its tag cleared
 * before setRootTag is called. A single dirty bit tracks pending work: invalidateAll sets it and
 * requests a rebind, hasPendingBindings tests it, and executeBindings only clears it.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

@SuppressWarnings("unchecked")
public class ItemTheaterDetailBindingImpl extends ItemTheaterDetailBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_item, 1);
        sViewsWithIds.put(R.id.tv_num, 2);
        sViewsWithIds.put(R.id.iv_look, 3);
        sViewsWithIds.put(R.id.tv_tag, 4);
    }

    public ItemTheaterDetailBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Five is one past the highest slot, 4, so slots 0 to 4 all exist in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemTheaterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order ivLook, rlItem, tvNum, tvTag, so the slots
        // go 3, 1, 2, 4. Reordering them would cast a view into the wrong field.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used here.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
            dirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll lowers the value to 0x1;
     * hasPendingBindings treats any nonzero value as pending.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}

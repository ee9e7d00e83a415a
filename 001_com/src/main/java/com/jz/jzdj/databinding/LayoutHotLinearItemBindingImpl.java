/*
 * Binds the hot linear item layout. The id table gives slots 1 to 6 to the six child views,
 * mapBindings fills a seven-slot array from the root, and the private constructor casts the slots
 * into the parent's fields, with slot 0 as rootLayout. The root's tag is cleared through that
 * field before setRootTag is called. A single dirty bit marks a pending rebind: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

@SuppressWarnings("unchecked")
public class LayoutHotLinearItemBindingImpl extends LayoutHotLinearItemBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root is left out of the table because it always occupies slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_num, 2);
        sViewsWithIds.put(R.id.tv_state, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rv_tags, 5);
        sViewsWithIds.put(R.id.tv_look_count, 6);
    }

    public LayoutHotLinearItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Seven slots: the root plus the six listed ids, the highest being 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutHotLinearItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lib.common.widget.alpha.UIImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root's plain tag is cleared, and then setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so this marks the whole binding dirty.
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
            // Clearing the flag is all the work done, so hasPendingBindings returns false until
            // invalidateAll runs again.
            dirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set and is lowered to 0x1 by the constructor's invalidateAll.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}

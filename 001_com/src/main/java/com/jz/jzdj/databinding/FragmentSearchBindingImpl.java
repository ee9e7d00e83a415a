/*
 * Binds the search fragment layout. A static table gives each child view id a slot number, the
 * public constructor has mapBindings fill an eight-slot array from the root, and the private
 * constructor casts the slots into the parent binding's view fields. Slot 0 is the root
 * FrameLayout, whose tag is cleared before setRootTag is called. The dirtyFlags field records
 * whether a rebind is pending: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reads it, and executeBindings clears it without updating any view.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

@SuppressWarnings("unchecked")
public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Numbering starts at 1 because slot 0 always holds the root; the highest slot, 7, is why
        // mapBindings is asked for 8 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_history, 1);
        sViewsWithIds.put(R.id.tag_view, 2);
        sViewsWithIds.put(R.id.iv_hot, 3);
        sViewsWithIds.put(R.id.rv_hot_grid, 4);
        sViewsWithIds.put(R.id.rv_hot_linear, 5);
        sViewsWithIds.put(R.id.loading, 6);
        sViewsWithIds.put(R.id.iv_loading_bone, 7);
    }

    public FragmentSearchBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count must stay one more than the largest slot in sViewsWithIds, so every index read
        // in the private constructor exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the parent constructor's parameters, not in slot order,
        // so slot 7 comes first and slot 1 last.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.jz.jzdj.ui.view.androidtagview.TagContainerLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Clearing the root's plain tag first and then calling setRootTag stores this binding on
        // the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty flag this binding uses, so setting it marks everything
                // as needing a rebind.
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
     * Starts with every bit set. The initializer runs after the super call but before
     * invalidateAll, which lowers the value to 0x1; any nonzero value reports pending bindings.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}

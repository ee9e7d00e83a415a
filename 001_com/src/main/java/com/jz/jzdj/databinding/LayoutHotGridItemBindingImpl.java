/*
 * Binds the hot grid item layout. mapBindings fills six slots from the root: slot 0 is the root
 * ConstraintLayout and slots 1 to 5 hold the cover, ivNun, number, state and title views. The
 * private constructor passes the slots to the parent in order. The root's tag is cleared through
 * rootLayout before setRootTag is called, and a single dirty bit set by invalidateAll and cleared
 * by executeBindings answers hasPendingBindings.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

@SuppressWarnings("unchecked")
public class LayoutHotGridItemBindingImpl extends LayoutHotGridItemBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 follow the parent's parameter order, so the private constructor passes the
        // array straight through as 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.iv_nun, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
        sViewsWithIds.put(R.id.tv_state, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }

    public LayoutHotGridItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Six covers slot 0 plus the five listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LayoutHotGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lib.common.widget.alpha.UIImageView) bindings[1]
            , (com.lib.common.widget.alpha.UIImageView) bindings[2]
            , (com.lib.common.widget.alpha.UITextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The root's plain tag is cleared before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // With no variables, bit 0 is the only dirty flag.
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
            // Clearing under the same lock that hasPendingBindings takes means another thread sees
            // either the pending state or the cleared one.
            dirtyFlags = 0;
        }
    }
    /**
     * Every bit is set until invalidateAll in the constructor lowers the value to 0x1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}

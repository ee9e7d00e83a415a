/*
 * Concrete binding for the name dialog. It finds the layout's views once, keeps etName and
 * tvWithDrawal, and calls ViewBindingAdapters.setClipRoundRectRadius on tvWithDrawal with 100f on
 * the first bind after each invalidation. Nothing is observed and setVariable stores nothing, so
 * the single dirty bit set by invalidateAll is the only trigger.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

import adapter.ViewBindingAdapters;

public class DialogWxBindDialogBindingImpl extends DialogWxBindDialogBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 6. Slot 1 is left for the view found by its binding tag, and slot
        // 0 is the root.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.tv_name_hint, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.tv_hint_name, 6);
    }

    public DialogWxBindDialogBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 7 slots: the root, the tagged view and the five ids above.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Views are looked up once, then handed to the base class.
    private DialogWxBindDialogBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // etName comes from slot 3. The tvWithDrawal field takes slot 1, the view with the binding
        // expression. Slots 2, 4, 5 and 6 are not kept.
        super(bindingComponent, root, ((EditText) bindings[3]),
        ((TextView) bindings[1])
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tag on tvWithDrawal as on the root, so setTag is free for other uses.
        this.tvWithDrawal.setTag(null);
        setRootTag(root);
        // Last, so tvWithDrawal is assigned before requestRebind can run executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock and applied outside it, so an
            // invalidateAll arriving mid-bind sets a fresh bit instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapters.setClipRoundRectRadius(this.tvWithDrawal, 100f
            );
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}

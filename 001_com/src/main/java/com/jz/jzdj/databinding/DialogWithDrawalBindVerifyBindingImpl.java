/*
 * Concrete binding for the verify dialog. It maps the layout's views into slots once, hands five
 * of them to the base class and calls ViewBindingAdapters.setClipRoundRectRadius on tvSureChange
 * when bit 0x1 is pending. With no variables or observed fields, that bit is set by invalidateAll
 * and consumed by executeBindings.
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

public class DialogWithDrawalBindVerifyBindingImpl extends DialogWithDrawalBindVerifyBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent because tvSureChange is found through the layout's binding tag, not its
        // id, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_account, 3);
        sViewsWithIds.put(R.id.tv_account_hint, 4);
        sViewsWithIds.put(R.id.cl_yzm, 5);
        sViewsWithIds.put(R.id.tv_get_yzm, 6);
        sViewsWithIds.put(R.id.et_yzm, 7);
        sViewsWithIds.put(R.id.tv_yzm_hint, 8);
    }

    public DialogWithDrawalBindVerifyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 9 slots: the root, the tagged view, and the seven ids above in slots 2 through 8.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Views are looked up once, then handed to the base class.
    private DialogWithDrawalBindVerifyBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot-to-field wiring is 7 etYzm, 3 tvAccount, 4 tvAccountHint, 6 tvGetYzm and 1 tvSureChange.
        // Slots 2, 5 and 8 are looked up but not kept.
        super(bindingComponent, root, ((EditText) bindings[7]),
        ((TextView) bindings[3]),
        ((TextView) bindings[4]),
        ((TextView) bindings[6]),
        ((TextView) bindings[1])
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // tvSureChange's binding tag is cleared like the root's, leaving setTag free for other use.
        this.tvSureChange.setTag(null);
        // setRootTag links the root to this binding so DataBindingUtil.getBinding can return it
        // from that view.
        setRootTag(root);
        // Runs after every field is assigned, because requestRebind can lead to executeBindings
        // using tvSureChange.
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
            // The flags are copied and cleared under the lock while the view work runs outside it,
            // so an invalidateAll during a bind sets a fresh bit instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes only from invalidateAll, so the call with 100f is made once per
        // invalidation and skipped on other rebinds.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapters.setClipRoundRectRadius(this.tvSureChange, 100f
              );
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}

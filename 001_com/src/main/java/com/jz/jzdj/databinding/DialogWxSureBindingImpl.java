/*
 * Concrete binding for the confirm dialog. It finds the views once, keeps four of them and calls
 * ViewBindingAdapters.setClipRoundRectRadius on tvCommit with 100f on the first bind after each
 * invalidation. There are no variables or observed fields, so the dirty flag only records whether
 * invalidateAll has run since the last bind.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

import adapter.ViewBindingAdapters;

public class DialogWxSureBindingImpl extends DialogWxSureBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 2 to 6. Slot 0 is the root and slot 1 is tvCommit, reached by its binding
        // tag.
        sViewsWithIds.put(R.id.tv_hint, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_hint_gray, 4);
        sViewsWithIds.put(R.id.tv_cancle, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
    }

    public DialogWxSureBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 7 slots: the root, the tagged view and the five ids above.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Views are looked up once, then handed to the base class.
    private DialogWxSureBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Wiring is ivClose at 6, tvCancle at 5, tvCommit at 1 and tvName at 3. Slots 2 and 4 are
        // not kept. This root is a LinearLayout, unlike the ConstraintLayout roots of the other
        // dialogs.
        super(bindingComponent, root, ((ImageView) bindings[6]),
        ((TextView) bindings[5]),
        ((TextView) bindings[1]),
        ((TextView) bindings[3])
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // tvCommit's binding tag is cleared, leaving setTag free for other use.
        this.tvCommit.setTag(null);
        // setRootTag links the root to this binding so DataBindingUtil.getBinding can return it
        // from that view.
        setRootTag(root);
        // Last, so all four fields are assigned before requestRebind can lead to executeBindings.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes only from invalidateAll, so later rebinds without it do not repeat the
        // call on tvCommit.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapters.setClipRoundRectRadius(this.tvCommit, 100f
            );
        }
    }

    /**
     * Every bit starts set. The constructor's invalidateAll narrows it to 0x1 and executeBindings
     * resets it to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

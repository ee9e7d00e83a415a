/*
 * Concrete binding for dialog_zfb_sure. mapBindings fills an 8-slot array from the inflated tree,
 * and five entries go to the parent's fields. A single dirty bit controls the one binding step,
 * which is a round-rect clip radius of 100 on tvCommit. invalidateAll sets the bit and requests a
 * rebind, and executeBindings clears the flags under the lock before applying the clip. Until that
 * pass runs, hasPendingBindings answers true.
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

public class DialogZfbSureBindingImpl extends DialogZfbSureBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending from creation;
     * invalidateAll later sets it to exactly 1.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long dirty;
        // Swaps the flags to 0 inside the lock so that an invalidation arriving during the pass is
        // kept for the next rebind.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Applied only when bit 1 is set. With dirty equal to 0, for example a repeat call with no
        // new invalidation, the clip is left alone.
        if ((dirty & 1) != 0) {
            ViewBindingAdapters.setClipRoundRectRadius(this.tvCommit, 100.0F);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing is observed.
        return false;
    }

    static {
        viewIndexMap = new SparseIntArray();
        // tv_title and tv_hint_gray take slots 2 and 3, but no field receives them, so only five
        // views are exposed.
        viewIndexMap.put(R.id.tv_title, 2);
        viewIndexMap.put(R.id.tv_hint_gray, 3);
        viewIndexMap.put(R.id.tv_phone, 4);
        viewIndexMap.put(R.id.tv_reset, 5);
        viewIndexMap.put(R.id.iv_arrow, 6);
        viewIndexMap.put(R.id.iv_close, 7);
    }

    @Override
    public final boolean setVariable(int index, @Nullable Object variable) {
        // Ignores the variable and reports success for every index.
        return true;
    }

    public DialogZfbSureBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Size 8: slot 0 is the root, slot 1 is tvCommit, and slots 2 to 7 come from viewIndexMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, (ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }

    private DialogZfbSureBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order follows the parent's parameters: 6 ivArrow, 7 ivClose, 1 tvCommit, 4 tvPhone,
        // 5 tvReset. A mismatch would cast the wrong view or throw.
        super(bindingComponent, view,
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (TextView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Clears the markers on the root and tvCommit once mapBindings has located them.
        this.tvCommit.setTag(null);
        setRootTag(view);
        // Runs after super has set tvCommit, which executeBindings reads.
        invalidateAll();
    }
}

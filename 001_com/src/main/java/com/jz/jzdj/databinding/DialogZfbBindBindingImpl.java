/*
 * Concrete binding for dialog_zfb_bind. mapBindings collects the views of the inflated tree into
 * an array, and four of them go to the parent's fields. One dirty bit drives the only binding
 * step, which is a round-rect clip radius of 100 on tvWithDrawal. invalidateAll sets the bit and
 * requests a rebind, and executeBindings clears it and applies the clip. hasPendingBindings is
 * therefore true only between the two calls.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.ui.view.CustomViewPager;
import com.jz.xydj.R;

import adapter.ViewBindingAdapters;

public class DialogZfbBindBindingImpl extends DialogZfbBindBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true even before invalidateAll
     * runs; invalidateAll then narrows it to bit 1.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long dirty;
        // The flags are copied and cleared under the lock and the work is done outside it. An
        // invalidateAll that arrives mid-pass sets the bit again and causes another pass rather
        // than being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // The radius never changes, so it is set only when bit 1 was dirty. A second call with no
        // invalidation in between does nothing.
        if ((dirty & 1) != 0) {
            ViewBindingAdapters.setClipRoundRectRadius(this.tvWithDrawal, 100.0F);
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

    /**
     * No observable fields are registered, so there is never a change to react to.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Ids for slots 2 to 4; tvWithDrawal is not listed.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.tv_title, 2);
        viewIndexMap.put(R.id.bint_type_switch, 3);
        viewIndexMap.put(R.id.viewPager, 4);
    }

    @Override
    public final boolean setVariable(int index, @Nullable Object variable) {
        // Stores nothing and reports true for any index.
        return true;
    }

    public DialogZfbBindBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Size 5: slot 0 is the root, slot 1 the tagged tvWithDrawal, and slots 2 to 4 come from
        // viewIndexMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, (ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }

    /**
     * Slots must line up with the parent's parameter order: 3 is bintTypeSwitch, 2 tvTitle, 1
     * tvWithDrawal, 4 viewPager.
     */
    private DialogZfbBindBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (CustomViewPager) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding markers left on the root and tvWithDrawal once those views have been
        // found.
        this.tvWithDrawal.setTag(null);
        setRootTag(view);
        // Comes last because executeBindings reads tvWithDrawal, which super has already assigned.
        invalidateAll();
    }
}

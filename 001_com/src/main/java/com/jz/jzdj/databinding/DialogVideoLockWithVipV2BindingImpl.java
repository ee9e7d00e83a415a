/*
 * Concrete binding for the dialog_video_lock_with_vip_v2 layout. It maps 22 view slots, hands ten
 * of them to the parent constructor and clips four views to rounded rectangles. There are no
 * variables, so the only dirty bit is 0x1, which invalidateAll sets; executeBindings clears it
 * under the lock and applies fixed radii.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogVideoLockWithVipV2BindingImpl extends DialogVideoLockWithVipV2Binding {
    public static final @Nullable android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 21 are found by resource id; slots 0 to 5 come from tagged views in the
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jz.xydj.R.id.inc_loading, 6);
        sViewsWithIds.put(com.jz.xydj.R.id.toolbar, 7);
        sViewsWithIds.put(com.jz.xydj.R.id.top_line, 8);
        sViewsWithIds.put(com.jz.xydj.R.id.start_line, 9);
        sViewsWithIds.put(com.jz.xydj.R.id.end_line, 10);
        sViewsWithIds.put(com.jz.xydj.R.id.iv_title, 11);
        sViewsWithIds.put(com.jz.xydj.R.id.ll_open_vip_pay, 12);
        sViewsWithIds.put(com.jz.xydj.R.id.iv_ad_unlock, 13);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_ad_unlock, 14);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_up_desc, 15);
        sViewsWithIds.put(com.jz.xydj.R.id.space_bottom, 16);
        sViewsWithIds.put(com.jz.xydj.R.id.tip, 17);
        sViewsWithIds.put(com.jz.xydj.R.id.rv_remind, 18);
        sViewsWithIds.put(com.jz.xydj.R.id.space, 19);
        sViewsWithIds.put(com.jz.xydj.R.id.space_end, 20);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_change, 21);
    }

    public DialogVideoLockWithVipV2BindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 22 slots: the six tagged views plus the sixteen that are mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private DialogVideoLockWithVipV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4 and 5 become topLine, startLine and endLine, and slot 2 becomes titleText.
        // Slots 12, 18, 7, 14 and 15 become the pay view, the list, the toolbar, the ad text and
        // the description text. If slot 6 is empty, the nested loading binding is null.
        super(bindingComponent, root
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (bindings[6] != null) ? com.jz.jzdj.databinding.StatusLayoutLoadingLottieBinding.bind((android.view.View) bindings[6]) : null
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            );
        // Tags are cleared on the tagged views. Slots 0 and 1, the outer LinearLayoutCompat and
        // the ConstraintLayout, are cleared too but are not kept in fields.
        this.topLine.setTag(null);
        this.startLine.setTag(null);
        this.endLine.setTag(null);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Nothing else ever sets a bit, so the radii are reapplied only after
                // invalidateAll.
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
        // No variables are declared; nothing is stored, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The radii are constants, not model values: 100f for topLine, endLine and titleText,
            // and 12f for startLine.
            adapter.ViewBindingAdapters.setClipRoundRectRadius(this.topLine, 100.0f);
            adapter.ViewBindingAdapters.setClipRoundRectRadius(this.startLine, 12.0f);
            adapter.ViewBindingAdapters.setClipRoundRectRadius(this.endLine, 100.0f);
            adapter.ViewBindingAdapters.setClipRoundRectRadius(this.titleText, 100.0f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Maps the views of the layout behind DialogRenewalBackBinding, held in 25 slots, into that
 * class's fields. It applies the layout's only binding, a rounded-rectangle clip of radius 20.0f
 * on contentLayout. The constructor collects the views, passes them to the superclass, clears tags
 * and schedules a pass. executeBindings then snapshots and clears dirtyFlags and, when bit 0x1 is
 * set, calls ViewBindingAdapters.setClipRoundRectRadius.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

import adapter.ViewBindingAdapters;

public class DialogRenewalBackBindingImpl extends DialogRenewalBackBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // The id map starts at slot 2. Slots 0 and 1 have no id entry here, so mapBindings fills
        // them from the views' binding tags.
        viewIdMap.put(R.id.iv_close, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.ll_desc, 4);
        viewIdMap.put(R.id.tv_desc1, 5);
        viewIdMap.put(R.id.tv_desc2, 6);
        viewIdMap.put(R.id.cl_ticket, 7);
        viewIdMap.put(R.id.iv_line, 8);
        viewIdMap.put(R.id.tv_discount_tag, 9);
        viewIdMap.put(R.id.rl_discount_desc, 10);
        viewIdMap.put(R.id.tv_discount_desc, 11);
        viewIdMap.put(R.id.cl_desc_ticket, 12);
        viewIdMap.put(R.id.tv_original_prince, 13);
        viewIdMap.put(R.id.tv_real_price, 14);
        viewIdMap.put(R.id.ll_discount_tips, 15);
        viewIdMap.put(R.id.tv_discount_tips1, 16);
        viewIdMap.put(R.id.tv_discount_tips2, 17);
        viewIdMap.put(R.id.tv_discount_tips3, 18);
        viewIdMap.put(R.id.tv_effect_desc1, 19);
        viewIdMap.put(R.id.tv_effect_desc2, 20);
        viewIdMap.put(R.id.tv_slogan, 21);
        viewIdMap.put(R.id.center, 22);
        viewIdMap.put(R.id.tv_cancel, 23);
        viewIdMap.put(R.id.tv_ok, 24);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogRenewalBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots, indices 0 to 24; the highest mapped slot, tv_ok, is at 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includes, viewIdMap));
    }
    public DialogRenewalBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by slot, not in map order. For example, the first argument is
        // bindings[22] (center), and the fourth is bindings[1], one of the two views found by tag.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            );
        // contentLayout is the target of the corner-radius call in executeBindings. Its binding
        // tag is cleared here, as the root's is just below.
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so the first pass after construction applies the
        // radius.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied into a local and the field is zeroed under the lock. An
        // invalidateAll that arrives while the adapter runs then sets a fresh bit and triggers
        // another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // invalidateAll sets bit 0x1, so the radius is reapplied on every full invalidation. When
        // the flags are 0, this method does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
                // The radius is a fixed literal, so changing it means editing this call. Its unit
                // is whatever ViewBindingAdapters uses.
                ViewBindingAdapters.setClipRoundRectRadius(this.contentLayout, 20.0f);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

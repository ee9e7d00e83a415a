/*
 * Binding for dialog_new_user_red_packet that only locates views. It maps fifteen views with ids
 * plus the root into the array handed to the base constructor, and keeps the root as rootLayout.
 * No variables or observable fields exist, so executeBindings just clears the dirty flags.
 * invalidateAll still schedules a rebind, which keeps hasPendingBindings true until that pass
 * runs.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public class DialogNewUserRedPacketBindingImpl extends DialogNewUserRedPacketBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot from 1 to 15 comes from an id here; slot 0 is the root, which has no id entry.
        sViewsWithIds.put(R.id.group_close_views, 1);
        sViewsWithIds.put(R.id.group_open_views, 2);
        sViewsWithIds.put(R.id.barrier_bg, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.iv_bg_close, 5);
        sViewsWithIds.put(R.id.tv_title_close, 6);
        sViewsWithIds.put(R.id.iv_open_red_packet, 7);
        sViewsWithIds.put(R.id.tv_desc_close, 8);
        sViewsWithIds.put(R.id.iv_bg_open, 9);
        sViewsWithIds.put(R.id.tv_title_open, 10);
        sViewsWithIds.put(R.id.tv_coin_count, 11);
        sViewsWithIds.put(R.id.tv_yuan, 12);
        sViewsWithIds.put(R.id.iv_into_account, 13);
        sViewsWithIds.put(R.id.tv_desc_open, 14);
        sViewsWithIds.put(R.id.iv_to_theater, 15);
    }
    /**
     * Any non-zero value makes hasPendingBindings report true; invalidateAll in the constructor
     * sets it to 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogNewUserRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 and the fifteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public DialogNewUserRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields. The views follow the order the base constructor declares, so
        // changing this argument list requires matching that declaration.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and queues a pass even though nothing is bound, so the flags
        // reach 0 only after executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        synchronized(this) {
            // No expressions are bound, so the pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

}

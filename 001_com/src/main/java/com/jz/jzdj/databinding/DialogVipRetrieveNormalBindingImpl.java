/*
 * Connects the dialog_vip_retrieve_normal views to the abstract binding and rounds the corners of
 * both buttons and the inner container. mapBindings fills a 16-slot array, and the constructor
 * passes the views to the superclass and clears the tags on the four views located by tag. It then
 * calls invalidateAll to mark bit 0x1 and request a rebind. executeBindings takes and clears
 * mDirtyFlags under the lock and applies the radii when that bit was set. With no variables or
 * observed fields, nothing else triggers a pass.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ViewBindingAdapters;

public class DialogVipRetrieveNormalBindingImpl extends DialogVipRetrieveNormalBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 15 are found by id through this map. Slots 0 to 3 (the root, the inner
        // ConstraintLayout, tvCancel and tvConfirm) are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jz.xydj.R.id.tv_title, 4);
        sViewsWithIds.put(com.jz.xydj.R.id.btn_close, 5);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_summary, 6);
        sViewsWithIds.put(com.jz.xydj.R.id.v_first_desc, 7);
        sViewsWithIds.put(com.jz.xydj.R.id.iv_first_desc, 8);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_first_desc, 9);
        sViewsWithIds.put(com.jz.xydj.R.id.v_second_desc, 10);
        sViewsWithIds.put(com.jz.xydj.R.id.iv_second_desc, 11);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_second_desc, 12);
        sViewsWithIds.put(com.jz.xydj.R.id.v_third_desc, 13);
        sViewsWithIds.put(com.jz.xydj.R.id.iv_third_desc, 14);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_third_desc, 15);
    }
    /**
     * The root FrameLayout, kept only to clear its tag.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * The inner ConstraintLayout has no field in the abstract class, so it is held here and is the
     * one that gets its corners rounded.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public DialogVipRetrieveNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots span indices 0 to 15, and 15 is the highest value in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public DialogVipRetrieveNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Note the tag slots: bindings[3]
        // is tvConfirm and bindings[2] is tvCancel, while btn_close at slot 5 becomes ivClose.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            );
        // Resets the tags used to find the four tagged views; the views found by id keep their
        // tags.
        this.tvConfirm.setTag(null);
        this.tvCancel.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Lets the binding be looked up later from the root view.
        setRootTag(root);
        // Runs after all fields are set, because the scheduled pass reads tvConfirm, tvCancel and
        // mboundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0x1, the only bit executeBindings
                // examines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; once executeBindings zeroes the flags, this returns
            // false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared atomically, so an invalidateAll during the pass
        // sets them again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: 0x1 & 0x1 = 1 on the first pass, so the radii are applied; with the flags at 0
        // afterwards, the block is skipped.
        if ((dirtyFlags & 0x1L) != 0) {
            // Both buttons get the same 20f radius and the inner container gets 16f; all are
            // constants.
            ViewBindingAdapters.setClipRoundRectRadius(this.tvConfirm, 20f);
            ViewBindingAdapters.setClipRoundRectRadius(this.tvCancel, 20f);
            ViewBindingAdapters.setClipRoundRectRadius(this.mboundView1, 16f);
        }
    }
    // pending rebind flags; all bits set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

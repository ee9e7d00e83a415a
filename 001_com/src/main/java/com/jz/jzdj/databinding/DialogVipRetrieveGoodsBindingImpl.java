/*
 * Connects the dialog_vip_retrieve_goods views to the abstract binding and gives two of them
 * rounded corners. mapBindings fills an 18-slot array from the root, and the constructor passes
 * those views up, clears the tags on the ones found by tag, and calls invalidateAll. That sets bit
 * 0x1 and requests a rebind. executeBindings then swaps mDirtyFlags to zero under the lock and, if
 * the bit was set, rounds vBackground and tvHeader. No variables or observed fields exist, so a
 * pass happens only after invalidateAll or at construction.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ViewBindingAdapters;

public class DialogVipRetrieveGoodsBindingImpl extends DialogVipRetrieveGoodsBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 17 are located by view id through this map. Slots 0 to 2 (the root,
        // vBackground and tvHeader) are missing from it and are found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jz.xydj.R.id.iv_top, 3);
        sViewsWithIds.put(com.jz.xydj.R.id.btn_close, 4);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_title, 5);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_tip, 6);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_good_name, 7);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_good_name_tip, 8);
        sViewsWithIds.put(com.jz.xydj.R.id.vip_no_auto_tag, 9);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_discount_price_tip, 10);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_discount_price, 11);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_origin_price, 12);
        sViewsWithIds.put(com.jz.xydj.R.id.iv_tag, 13);
        sViewsWithIds.put(com.jz.xydj.R.id.iv_protocol, 14);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_protocol, 15);
        sViewsWithIds.put(com.jz.xydj.R.id.space_bottom, 16);
        sViewsWithIds.put(com.jz.xydj.R.id.vip_goods_desc, 17);
    }
    /**
     * The root ConstraintLayout, held so its tag can be cleared; it has no counterpart field in
     * the abstract class.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogVipRetrieveGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indices 0 to 17, and 17 is the largest value stored in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public DialogVipRetrieveGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so the local field count is 0. Indices must match the id map or the
        // tag slots. For example, tv_discount_price maps to 11, so bindings[11] becomes
        // tvDiscountPrice.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.Space) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            );
        // Only the views located by tag have their tags reset; views found by id keep their tags.
        this.vBackground.setTag(null);
        this.tvHeader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so it can be retrieved from that view.
        setRootTag(root);
        // Must follow every field assignment, since the pass it schedules reads vBackground and
        // tvHeader.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones starting value to bit 0x1, the only bit executeBindings
                // tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; executeBindings zeroes the flags, so afterwards this is
            // false until the next invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variable id is reported as set.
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
        // Reading and zeroing the flags under one lock means an invalidateAll that races with the
        // pass leaves its bit set for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags 0x1 after construction give 0x1 & 0x1 = 1, so the radii are applied; a
        // repeat call with flags 0 skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            // Fixed radii, 12f for vBackground and 20f for tvHeader; no data affects them.
            ViewBindingAdapters.setClipRoundRectRadius(this.vBackground, 12f);
            ViewBindingAdapters.setClipRoundRectRadius(this.tvHeader, 20f);
        }
    }
    // pending rebind flags; all bits set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the VIP recharge activity layout to its views and, after each full invalidate, rounds the
 * corners of three of them. The static table sends each layout id to a fixed slot in a 52-entry
 * array. The first constructor fills that array from the root view, and the second casts each slot
 * into the parent binding's fields before flagging everything dirty. invalidateAll sets the single
 * dirty bit and requestRebind schedules a pass; executeBindings then clears the bit under the lock
 * and applies the radii. No variables or observed fields exist, so nothing else ever raises a bit.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

import adapter.ViewBindingAdapters;

public class ActivityNewVipRechargeBindingImpl extends ActivityNewVipRechargeBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The numbers run 4 to 51 without
        // gaps, so the array needs 52 entries. Slots 0 to 3 are left for the root and the three
        // views whose tags the constructor clears. Changing a number here means changing the
        // matching cast in the second constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 4);
        sViewsWithIds.put(R.id.cl_toolbar, 5);
        sViewsWithIds.put(R.id.toolbarBack, 6);
        sViewsWithIds.put(R.id.toolbarTitle, 7);
        sViewsWithIds.put(R.id.toolbarRight, 8);
        sViewsWithIds.put(R.id.cl_user, 9);
        sViewsWithIds.put(R.id.iv_avatar, 10);
        sViewsWithIds.put(R.id.tv_phone, 11);
        sViewsWithIds.put(R.id.tv_vip_time, 12);
        sViewsWithIds.put(R.id.tv_auto, 13);
        sViewsWithIds.put(R.id.iv_vip_tag, 14);
        sViewsWithIds.put(R.id.cl_vip_rights, 15);
        sViewsWithIds.put(R.id.tv_rights_title_left, 16);
        sViewsWithIds.put(R.id.tv_rights_title, 17);
        sViewsWithIds.put(R.id.tv_rights_title_right, 18);
        sViewsWithIds.put(R.id.rv_rights, 19);
        sViewsWithIds.put(R.id.rv_vip_goods, 20);
        sViewsWithIds.put(R.id.line, 21);
        sViewsWithIds.put(R.id.space_view, 22);
        sViewsWithIds.put(R.id.tv_auto_hint_bg, 23);
        sViewsWithIds.put(R.id.tv_auto_hint, 24);
        sViewsWithIds.put(R.id.tv_pay, 25);
        sViewsWithIds.put(R.id.ll_pay_select, 26);
        sViewsWithIds.put(R.id.cl_zfb_select, 27);
        sViewsWithIds.put(R.id.iv_zfb, 28);
        sViewsWithIds.put(R.id.tv_zfv_des, 29);
        sViewsWithIds.put(R.id.tv_zfb, 30);
        sViewsWithIds.put(R.id.iv_alipay_mark, 31);
        sViewsWithIds.put(R.id.cl_wechat_select, 32);
        sViewsWithIds.put(R.id.iv_wx, 33);
        sViewsWithIds.put(R.id.tv_wx_des, 34);
        sViewsWithIds.put(R.id.tv_wx, 35);
        sViewsWithIds.put(R.id.iv_wechat_mark, 36);
        sViewsWithIds.put(R.id.tv_vip_tips, 37);
        sViewsWithIds.put(R.id.rv_tips, 38);
        sViewsWithIds.put(R.id.auto_msg_Lay, 39);
        sViewsWithIds.put(R.id.auto_pre_pop, 40);
        sViewsWithIds.put(R.id.item_space, 41);
        sViewsWithIds.put(R.id.auto_pop, 42);
        sViewsWithIds.put(R.id.cl_bottom, 43);
        sViewsWithIds.put(R.id.shadow_cl_pay, 44);
        sViewsWithIds.put(R.id.cl_pay, 45);
        sViewsWithIds.put(R.id.price_txt, 46);
        sViewsWithIds.put(R.id.price, 47);
        sViewsWithIds.put(R.id.pay_hint, 48);
        sViewsWithIds.put(R.id.tv_save_price, 49);
        sViewsWithIds.put(R.id.check_btn, 50);
        sViewsWithIds.put(R.id.agreement_txt, 51);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNewVipRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is the array length, one past the highest slot 51 listed in the static block; a
        // smaller value would lose the views in the top slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }

    public ActivityNewVipRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed, then casts each slot in the exact
        // order the parent constructor takes its view parameters. That order follows the
        // signature, not the slot numbers, so reordering either side puts views in the wrong
        // fields or throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[51]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[40]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.widget.ImageView) bindings[50]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
                , (android.widget.TextView) bindings[45]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.view.View) bindings[41]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
                , (com.lib.common.widget.alpha.UIImageView) bindings[10]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[28]
                , (android.view.View) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[46]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[38]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (com.jz.jzdj.ui.view.ShadowCardView) bindings[44]
                , (android.view.View) bindings[22]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[24]
                , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[23]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[29]
        );
        // Clearing these tags, and the root's below, removes the binding tags that mapBindings
        // used to find these views.
        this.tvRoundCorner.setTag(null);
        this.llRoundCornerFirst.setTag(null);
        this.llRoundCornerSecond.setTag(null);
        // Slot 0 is the root ConstraintLayout, which is kept only in this class and not in the
        // parent.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Runs after every field is set so the first pass finds them all; it replaces the all-ones
        // start value of mDirtyFlags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses, so a full invalidate just marks the corner
            // radii to be applied again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has work left; with only bit 0x1 in use, this is
            // true between invalidateAll and the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as set and the value is
        // dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0 and nothing is registered, so no field
        // change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so an invalidate that arrives during
        // this pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, mDirtyFlags is 0x1 and 0x1 & 0x1 is nonzero, so the radii
        // 14, 8 and 8 are applied. A second pass with no invalidate in between sees 0 and changes
        // nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapters.setClipRoundRectRadius(this.tvRoundCorner, 14.0F);
            ViewBindingAdapters.setClipRoundRectRadius(this.llRoundCornerFirst, 8.0F);
            ViewBindingAdapters.setClipRoundRectRadius(this.llRoundCornerSecond, 8.0F);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

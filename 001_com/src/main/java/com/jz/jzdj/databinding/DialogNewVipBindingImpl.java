/*
 * Binding for dialog_new_vip that only looks views up and has nothing to bind. The constructor
 * runs mapBindings over 30 slots, passes twenty-nine of them to the base class in the order its
 * constructor declares, and keeps slot 0 as rootLayout. invalidateAll marks one dirty bit and
 * schedules a rebind. executeBindings resets the flags without touching any view, and setVariable
 * and onFieldChange do no work.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public class DialogNewVipBindingImpl extends DialogNewVipBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1 to 29; the root at slot 0 is found without an id entry.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_rights, 3);
        sViewsWithIds.put(R.id.tv_vip_right_tip1, 4);
        sViewsWithIds.put(R.id.goods_container, 5);
        sViewsWithIds.put(R.id.rv_goods, 6);
        sViewsWithIds.put(R.id.tv_auto_hint_bg, 7);
        sViewsWithIds.put(R.id.tv_auto_hint, 8);
        sViewsWithIds.put(R.id.tv_pay, 9);
        sViewsWithIds.put(R.id.ll_pay_select, 10);
        sViewsWithIds.put(R.id.cl_zfb_select, 11);
        sViewsWithIds.put(R.id.iv_zfb, 12);
        sViewsWithIds.put(R.id.tv_zfv_des, 13);
        sViewsWithIds.put(R.id.tv_zfb, 14);
        sViewsWithIds.put(R.id.iv_alipay_mark, 15);
        sViewsWithIds.put(R.id.cl_wechat_select, 16);
        sViewsWithIds.put(R.id.iv_wx, 17);
        sViewsWithIds.put(R.id.tv_wx_des, 18);
        sViewsWithIds.put(R.id.tv_wx, 19);
        sViewsWithIds.put(R.id.iv_wechat_mark, 20);
        sViewsWithIds.put(R.id.cl_pay, 21);
        sViewsWithIds.put(R.id.shadow_pay_btn, 22);
        sViewsWithIds.put(R.id.tv_pay_btn, 23);
        sViewsWithIds.put(R.id.price_txt, 24);
        sViewsWithIds.put(R.id.price, 25);
        sViewsWithIds.put(R.id.pay_hint, 26);
        sViewsWithIds.put(R.id.tv_save_price, 27);
        sViewsWithIds.put(R.id.check_btn, 28);
        sViewsWithIds.put(R.id.agreement_txt, 29);
    }
    /**
     * -1 marks everything dirty until the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.lib.common.widget.alpha.UIConstraintLayout rootLayout;

    public DialogNewVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the root plus 29 id-mapped views; a view added to the layout with an id needs a
        // new entry above and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public DialogNewVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the declared types: slot 7 (tv_auto_hint_bg) is a
        // UIConstraintLayout, slot 22 a ShadowCardView, and slots 15 and 20 AppCompatImageView, so
        // a type change in the layout fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.jz.jzdj.ui.view.ShadowCardView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // The root is a UIConstraintLayout rather than a plain ConstraintLayout, so both the cast
        // and the field type follow that.
        this.rootLayout = (com.lib.common.widget.alpha.UIConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules one rebind; with no bound expressions it only clears the flags.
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
            // True from construction until the first executeBindings clears the flags.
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
            // Nothing else to do: the layout has no binding expressions, only views reached
            // through the fields.
            mDirtyFlags = 0;
        }
    }

}

/*
 * Wires the dialog_vip_original_price_retrieve_goods views into the abstract binding and applies
 * fixed styling to them. The constructor finds the views through mapBindings, hands them to the
 * superclass and clears the tags on the views it located by tag. It then calls invalidateAll,
 * which marks bit 0x1 dirty and requests a rebind. executeBindings later takes and clears
 * mDirtyFlags under the object's lock and, with that bit set, rounds three views' corners and
 * loads the cover's default image. No variables or observed fields exist, so this single bit is
 * the only trigger for a binding pass.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ImageBindingAdapters;
import adapter.ViewBindingAdapters;

public class DialogVipOriginalPriceRetrieveGoodsBindingImpl extends DialogVipOriginalPriceRetrieveGoodsBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 to 3 are absent from this
        // map, so those views are found by tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jz.xydj.R.id.top, 4);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_discount_price, 5);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_title, 6);
        sViewsWithIds.put(com.jz.xydj.R.id.tip_txt, 7);
        sViewsWithIds.put(com.jz.xydj.R.id.btn_close, 8);
        sViewsWithIds.put(com.jz.xydj.R.id.iv_protocol, 9);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_protocol, 10);
        sViewsWithIds.put(com.jz.xydj.R.id.left, 11);
        sViewsWithIds.put(com.jz.xydj.R.id.btn_price, 12);
        sViewsWithIds.put(com.jz.xydj.R.id.right, 13);
        sViewsWithIds.put(com.jz.xydj.R.id.vip_no_auto_tag, 14);
        sViewsWithIds.put(com.jz.xydj.R.id.space_bottom, 15);
        sViewsWithIds.put(com.jz.xydj.R.id.vip_goods_desc, 16);
    }
    /**
     * The layout's root view, kept so its tag can be cleared; the abstract class has no field for
     * it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogVipOriginalPriceRetrieveGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the bindings array length, covering slots 0 to 16; 16 is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public DialogVipOriginalPriceRetrieveGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false. Each index here must agree with sViewsWithIds or the tag slots. For
        // example, btn_close is slot 8 and is passed as ivClose.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that were used to locate the tagged views, so the tags do not stay on
        // those views.
        this.ivCover.setTag(null);
        this.clDialog.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.clBottom.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Called last, after every field is assigned, because the scheduled pass reads ivCover,
        // clDialog and clBottom.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x1, which replaces the all-ones initial value; both values pass the check
        // in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed. Once executeBindings clears the
            // flags, this returns false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variable id.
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
        // Copies and zeroes the flags in one locked step, so an invalidateAll that arrives during
        // the pass sets them again and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Trace: after construction the flags are 0x1, and 0x1 & 0x1 is 1, so the styling runs
        // once. A later call with the flags at 0 does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // The radii are constants (8f for the cover, 20f for clDialog, 16f for clBottom), so
            // the result does not depend on any data. The same mipmap resource is passed in both
            // resource positions of loadImage.
            ViewBindingAdapters.setClipRoundRectRadius(this.ivCover, 8f);
            ImageBindingAdapters.loadImage(this.ivCover, null, com.jz.xydj.R.mipmap.icon_default_original_price, com.jz.xydj.R.mipmap.icon_default_original_price, null, null);
            ViewBindingAdapters.setClipRoundRectRadius(this.clDialog, 20f);
            ViewBindingAdapters.setClipRoundRectRadius(this.clBottom, 16f);
        }
    }
    // pending rebind flags; all bits set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

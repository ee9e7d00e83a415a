/*
 * Binds a VipGoodsBean to the VIP goods item, where three LiveData fields of the bean drive the
 * update-price text, the time text and the time text's visibility. Five dirty bits track changes:
 * 0x1, 0x2 and 0x4 for each LiveData's value, 0x8 for the bean itself and 0x10 for invalidate-all.
 * setGoods and the LiveData callbacks reaching onFieldChange only set bits. executeBindings later
 * takes the bits under the lock, re-reads and re-registers each LiveData whose own bit or the bean
 * bit is set, and pushes the values to the views. Each LiveData uses a fixed observer slot from 0
 * to 2, and these slots must match the localFieldId cases in onFieldChange.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

import adapter.ViewBindingAdapters;

public class LayoutVipGoodsItemBindingImpl extends LayoutVipGoodsItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Twelve slots in total: id-mapped views take slots 3 to 11, while slot 0 (root), slot 1
        // (update price text) and slot 2 (time text) are found through their view tags.
        sViewsWithIds.put(R.id.vip_layout, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.price_txt, 5);
        sViewsWithIds.put(R.id.price_flipper, 6);
        sViewsWithIds.put(R.id.price_off, 7);
        sViewsWithIds.put(R.id.price_o, 8);
        sViewsWithIds.put(R.id.tv_price_hint, 9);
        sViewsWithIds.put(R.id.ic_top_tag, 10);
        sViewsWithIds.put(R.id.ic_left_tag, 11);
    }

    public LayoutVipGoodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LayoutVipGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots: 0 for time visibility, 1 for time, 2 for update price.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.jz.jzdj.ui.view.MineViewFipper) bindings[6]
            , (com.jz.jzdj.ui.view.DrawLineTextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.lib.common.widget.alpha.UITextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[3]
            );
        // These three views were found by tag, so their tags are cleared once the views are held.
        this.rootLayout.setTag(null);
        this.updatePriceText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x10, so the first pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // Only id 16 is handled; setGoods passes the same id to notifyPropertyChanged.
        if (16 == variableId) {
            setGoods((com.jz.jzdj.data.response.member.VipGoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.jz.jzdj.data.response.member.VipGoodsBean Goods) {
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new bean.
        this.mGoods = Goods;
        synchronized(this) {
            // Bit 0x8 is in all three branch masks, so a new bean refreshes every view and moves
            // every observer onto the new bean's LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateLiveDataRegistration;
        // returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsTimeVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeGoodsTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGoodsUpdatePrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeGoodsTimeVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> GoodsTimeVisibility, int fieldId) {
        // Only fieldId 0 sets the bit, and any other id returns false without marking anything;
        // the two handlers below follow the same rule for bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoodsTime(androidx.lifecycle.MutableLiveData<java.lang.String> GoodsTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGoodsUpdatePrice(androidx.lifecycle.MutableLiveData<java.lang.String> GoodsUpdatePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All values start null, so a null bean, a null LiveData or a LiveData with no value sends
        // null to its view.
        java.lang.Boolean goodsTimeVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> goodsTimeVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> goodsTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> goodsUpdatePrice = null;
        // Reading mGoods once keeps all three branches on the same bean even if setGoods runs
        // meanwhile.
        com.jz.jzdj.data.response.member.VipGoodsBean goods = mGoods;
        java.lang.String goodsTimeGetValue = null;
        java.lang.String goodsUpdatePriceGetValue = null;

        // 0x1f is the union of the three branch masks, so no LiveData is read or registered when
        // no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1, meaning invalidate-all, a new bean or a time-visibility
            // change. Example: a change to the time LiveData sets only 0x2, which matches 0x1a but
            // neither 0x19 nor 0x1c, so only the time text is reset.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (goods != null) {
                        // read goods.timeVisibility
                        goodsTimeVisibility = goods.getTimeVisibility();
                    }
                    // Moves slot 0's observer to the current LiveData, or drops it when that is
                    // null, so the LiveData of a replaced bean no longer triggers rebinds.
                    updateLiveDataRegistration(0, goodsTimeVisibility);


                    if (goodsTimeVisibility != null) {
                        // read goods.timeVisibility.getValue()
                        goodsTimeVisibilityGetValue = goodsTimeVisibility.getValue();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (goods != null) {
                        // read goods.time
                        goodsTime = goods.getTime();
                    }
                    updateLiveDataRegistration(1, goodsTime);


                    if (goodsTime != null) {
                        // read goods.time.getValue()
                        goodsTimeGetValue = goodsTime.getValue();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (goods != null) {
                        // read goods.updatePrice
                        goodsUpdatePrice = goods.getUpdatePrice();
                    }
                    updateLiveDataRegistration(2, goodsUpdatePrice);


                    if (goodsUpdatePrice != null) {
                        // read goods.updatePrice.getValue()
                        goodsUpdatePriceGetValue = goodsUpdatePrice.getValue();
                    }
            }
        }
        // Each view write uses the same mask as its read, so a view is set only in passes where
        // its value was recomputed.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updatePriceText, goodsUpdatePriceGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, goodsTimeGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when the bean or its LiveData is null or the LiveData holds no value.
            ViewBindingAdapters.setVisibleOrGone(this.timeText, goodsTimeVisibilityGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goods.timeVisibility
        flag 1 (0x2L): goods.time
        flag 2 (0x4L): goods.updatePrice
        flag 3 (0x8L): goods
        flag 4 (0x10L): null
    flag mapping end*/
}

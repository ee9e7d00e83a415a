/*
 * Binds one VIP goods entry: a VipGoodsBean is supplied through setGoods, and three LiveData
 * fields it holds (time visibility, time text and update price) feed the buyButton and titleText
 * views. Every change only sets bits in mDirtyFlags under a lock and requests a rebind.
 * executeBindings later takes and clears those bits and re-reads only the values whose bits are
 * set. It also re-points the LiveData observers at the current goods and pushes the values into
 * the views. A LiveData update comes back through onFieldChange, which turns local ids 0, 1 and 2
 * into bits 0x1, 0x2 and 0x4.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

public class LayoutDialogVipGoodsItemBindingImpl extends LayoutDialogVipGoodsItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by resource id and stored at the slot given
        // here; slots 0 to 2 are not listed and come from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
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

    public LayoutDialogVipGoodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots, one more than the highest index used (11), and the second
        // constructor casts each slot into its view field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LayoutDialogVipGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observable fields, matching the LiveData registrations with
        // ids 0, 1 and 2 in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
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
        // Binding tags are cleared once the views are mapped, setRootTag stores this binding on
        // the root view, and invalidateAll queues the first full bind.
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        this.buyButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and lies inside every mask tested in
                // executeBindings, so a plain assignment is enough to refresh all three views.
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
        // Only variable id 16 is accepted; any other id changes nothing and returns false.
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
        this.mGoods = Goods;
        synchronized(this) {
            // Bit 0x8 lies in all three masks, so a new goods re-reads every LiveData field and
            // moves every observer over to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches the slot used with updateLiveDataRegistration; an unknown id
        // returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeTimeVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUpdatePrice((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTimeVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> GoodsTimeVisibility, int fieldId) {
        // Only fieldId 0 is taken as a value change; bit 0x1 falls in masks 0x1f and 0x19, so just
        // the visibility of buyButton is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTime(androidx.lifecycle.MutableLiveData<java.lang.String> GoodsTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 falls only in masks 0x1f and 0x1a, so a new time value redoes just
                    // the text of buyButton.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUpdatePrice(androidx.lifecycle.MutableLiveData<java.lang.String> GoodsUpdatePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 falls only in masks 0x1f and 0x1c, so a new price value redoes just
                    // the text of titleText.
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
            // The flags are copied and cleared in one locked step. A change that arrives while the
            // views are being set therefore raises fresh bits and another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> goodsTimeVisibility = null;
        java.lang.Boolean goodsTimeVisibilityGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> goodsTime = null;
        java.lang.String goodsUpdatePriceGetValue = null;
        java.lang.String goodsTimeGetValue = null;
        com.jz.jzdj.data.response.member.VipGoodsBean goods = mGoods;
        androidx.lifecycle.LiveData<java.lang.String> goodsUpdatePrice = null;

        // Example: after setGoods alone, dirtyFlags is 0x8, which hits 0x19, 0x1a and 0x1c, so all
        // three reads run. After only the time LiveData changed, it is 0x2, so only the 0x1a
        // branch runs.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x19L) != 0) {

                        if (goods != null) {
                            // read Goods.timeVisibility
                            goodsTimeVisibility = goods.getTimeVisibility();
                        }
                        // Registering even a null LiveData drops the observer on the one the
                        // previous goods supplied, so that one can no longer raise bits here.
                        updateLiveDataRegistration(0, goodsTimeVisibility);


                        if (goodsTimeVisibility != null) {
                            // read Goods.timeVisibility.getValue()
                            goodsTimeVisibilityGetValue = goodsTimeVisibility.getValue();
                        }
                    }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (goods != null) {
                            // read Goods.time
                            goodsTime = goods.getTime();
                        }
                        updateLiveDataRegistration(1, goodsTime);


                        if (goodsTime != null) {
                            // read Goods.time.getValue()
                            goodsTimeGetValue = goodsTime.getValue();
                        }
                    }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (goods != null) {
                            // read Goods.updatePrice
                            goodsUpdatePrice = goods.getUpdatePrice();
                        }
                        updateLiveDataRegistration(2, goodsUpdatePrice);


                        if (goodsUpdatePrice != null) {
                            // read Goods.updatePrice.getValue()
                            goodsUpdatePriceGetValue = goodsUpdatePrice.getValue();
                        }
                    }
        }
        // With a null goods or a null LiveData the value stays null, and titleText is given null
        // text.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, goodsUpdatePriceGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            adapter.ViewBindingAdapters.setVisibleOrGone(this.buyButton, goodsTimeVisibilityGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyButton, goodsTimeGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Goods.timeVisibility
        flag 1 (0x2L): Goods.time
        flag 2 (0x4L): Goods.updatePrice
        flag 3 (0x8L): Goods
        flag 4 (0x10L): null
    flag mapping end*/
}

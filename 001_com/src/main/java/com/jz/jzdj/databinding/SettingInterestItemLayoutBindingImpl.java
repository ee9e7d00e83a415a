/*
 * Keeps one category row in step with its InterestCateVM. setItem and changes to the item's
 * selected LiveData OR bits into mDirtyFlags and request a rebind. executeBindings takes the bits,
 * re-registers the LiveData in local slot 0, and updates only the views those bits touch.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapter.ViewBindingAdapters;

import app.interest.InterestCateVM;

/**
 * Binds one InterestCateVM. The name and the selected state both go to tvTitle. The selected value
 * also shows or hides ivSelect.
 */
public class SettingInterestItemLayoutBindingImpl extends SettingInterestItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SettingInterestItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root in 0, tvTitle in 1 and ivSelect in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SettingInterestItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used by the selected LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits are set. 0x4 is in both masks of executeBindings, so
                // everything is redrawn.
                mDirtyFlags = 0x4L;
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
        // 16 must stay equal to the id that setItem passes to notifyPropertyChanged.
        if (16 == variableId) {
            setItem((InterestCateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable InterestCateVM Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls in both masks, so a new item rereads both selected and the name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemSelected, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags out under the lock lets changes that arrive mid-update set new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InterestCateVM item = mItem;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemSelected = null;
        java.lang.Boolean itemSelectedGetValue = null;
        java.lang.String itemSelfName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemSelectedGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    // read item.selected
                    itemSelected = item.getSelectedLive();
                }
                // Also runs with a null LiveData, which removes the previous registration so the
                // old item's changes stop reaching this row.
                updateLiveDataRegistration(0, itemSelected);

                if (itemSelected != null) {
                    // read item.selected.getValue()
                    itemSelectedGetValue = itemSelected.getValue();
                }
                // Example: selected holds null, so safeUnbox yields false and tvTitle is not
                // selected, while setVisibleOrGone below still receives the null itself.
                androidxDatabindingViewDataBindingSafeUnboxItemSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemSelectedGetValue);
        }
        // The name is skipped on a selected-only change: dirtyFlags 0x1 gives 0x1 & 0x6 = 0, while
        // 0x1 & 0x7 = 0x1 still updates ivSelect and tvTitle's selected state.
        if ((dirtyFlags & 0x6L) != 0) {
                // read item.name
                itemSelfName = (item) != null ? item.getCateName() : null;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            android.widget.ImageView view = this.ivSelect;
            ViewBindingAdapters.setVisibleOrGone(view, itemSelectedGetValue);
            this.tvTitle.setSelected(androidxDatabindingViewDataBindingSafeUnboxItemSelectedGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemSelfName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.selected
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}

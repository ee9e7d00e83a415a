/*
 * Renders one gender choice row from an InterestGenderItemVM. Setting the item, or a change in its
 * selected LiveData, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits under the object lock and pushes only the affected values to the views.
 * The label text is refreshed only when the item itself changes or everything is invalidated, not
 * when just the selected value changes.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

import adapter.ViewBindingAdapters;

import app.interest.InterestGenderItemVM;

/**
 * Binds one InterestGenderItemVM row. The name goes into label. The item's selected LiveData shows or
 * hides checkedIcon and sets the root's selected state.
 */
public class SettingInterestGenderItemBindingImpl extends SettingInterestGenderItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps a view id to its slot in the bindings array so mapBindings can place it; the avatar
        // lands in slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_gender_avatar, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SettingInterestGenderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: slot 0 is the root, slot 1 label, slot 2
        // checkedIcon and slot 3 the avatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SettingInterestGenderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used by the selected LiveData in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.checkedIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x4 alone is enough: both masks in
                // executeBindings include it.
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
        // 16 is the id that setGenderItem also notifies. Keep both in step. Other ids return false so
        // the caller knows this binding does not hold them.
        if (16 == variableId) {
            setGenderItem((InterestGenderItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGenderItem(@Nullable InterestGenderItemVM Item) {
        // Bit 0x2 makes executeBindings reread both the selected LiveData and the label from the
        // new item.
        this.mGenderItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the selected LiveData registered in executeBindings; no other slot
        // exists because the field count is 1.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemSelected, int fieldId) {
        // Only fieldId 0 counts as a change here; any other id returns false and sets no bit.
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
        // Takes and clears the flags in one locked step, so a change arriving while the views are
        // being updated sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InterestGenderItemVM item = mGenderItem;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemSelected = null;
        java.lang.Boolean itemSelectedGetValue = null;
        java.lang.String itemSelfName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemSelectedGetValue = false;

        // Mask 0x7 covers a selected change, a new item and invalidate-all. Example: only selected
        // flips, so dirtyFlags is 0x1; 0x1 & 0x7 is nonzero and the icon and root update, while
        // 0x1 & 0x6 is zero and the label is left alone.
        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    // read item.selected
                    itemSelected = item.getSelectedLive();
                }
                // Runs even when item or its LiveData is null, so the registration in slot 0 moves
                // to the new LiveData or is removed, and the old item stops triggering rebinds.
                updateLiveDataRegistration(0, itemSelected);

                if (itemSelected != null) {
                    // read item.selected.getValue()
                    itemSelectedGetValue = itemSelected.getValue();
                }
                // safeUnbox turns a null value into false, so a row with no item or no selected
                // value has an unselected root.
                androidxDatabindingViewDataBindingSafeUnboxItemSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemSelectedGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read item.name
                itemSelfName = (item) != null ? item.getGenderLabel() : null;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            android.widget.ImageView view = this.checkedIcon;
            ViewBindingAdapters.setVisibleOrGone(view, itemSelectedGetValue);
            this.mboundView0.setSelected(androidxDatabindingViewDataBindingSafeUnboxItemSelectedGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemSelfName);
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

/*
 * Binds one SpeedMenuItem to a single text view: the rate title becomes its text, the item's click
 * listener its handler, and the item's LiveData<Boolean> selected flag its selected state. setItem
 * marks bit 0x2. executeBindings reads the item, registers the selected LiveData as observed local
 * field 0, and applies the text, listener and selection. When that LiveData changes, onFieldChange
 * routes to onChangeItemSelected, which sets bit 0x1 and returns true so that another pass runs
 * and reapplies only the selection.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.jzdj.app.player.speed.data.SpeedRate;

import speed.SpeedMenuItem;

public class SpeedMenuItemLayoutBindingImpl extends SpeedMenuItemLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView0;

    // 0x1: item.selected, 0x2: item, 0x4: initial binding
    public long mDirtyFlags = -1L;

    public SpeedMenuItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SpeedMenuItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed-field count, reserving slot 0 for the selected LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks (0x6 and 0x7), so the first pass sets the text, listener
                // and selection.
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
        if (16 == variableId) {
            setItem((SpeedMenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable SpeedMenuItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; other ids fall through to false.
                return onChangeItemSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ItemSelected, int fieldId) {
        // fieldId 0 stands for a change of the whole LiveData value; returning true asks the base
        // class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        boolean itemSelected = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpeedMenuItem item = mItem;
        java.lang.String itemRateEm = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemSelected1 = null;
        java.lang.Boolean itemSelectedGetValue = null;
        android.view.View.OnClickListener itemOnClick = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Text and listener depend only on the item itself, so a selection-only change
                // (0x1) skips this block.
                if ((dirtyFlags & 0x6L) != 0) {
                    SpeedRate itemRate = null;
                    if (item != null) {
                        // read item.onClick
                        itemOnClick = item.getOnClick();
                        // read item.rate
                        itemRate = item.getRate();
                    }
                    // A null item or a null rate leaves the title null.
                    if (itemRate != null) {
                        itemRateEm = itemRate.getTitle();
                    }
                }

                if (item != null) {
                    // read item.selected
                    itemSelected1 = item.getSelected();
                }


                // Registration is renewed on every pass, so swapping the item moves observation to
                // the new LiveData, and passing null drops the previous registration.
                updateLiveDataRegistration(0, itemSelected1);


                if (itemSelected1 != null) {
                    // read item.selected.getValue()
                    itemSelectedGetValue = itemSelected1.getValue();
                }


                // Example: with no item, or a LiveData holding null, safeUnbox yields false and
                // the view is shown unselected.
                itemSelected = androidx.databinding.ViewDataBinding.safeUnbox(itemSelectedGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemRateEm);
            this.mboundView0.setOnClickListener(itemOnClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView0.setSelected(itemSelected);
        }
    }
}

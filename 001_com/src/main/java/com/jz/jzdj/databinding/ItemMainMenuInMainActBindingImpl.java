/*
 * Binds one main-menu entry to a MainMenu view from a single item variable, whose four LiveData
 * fields and plain mainTab value are read in executeBindings. Replacing the item, or a change in
 * any of its LiveData, sets a bit in mDirtyFlags and requests a rebind. The pass then snapshots
 * the bits, re-reads and re-observes only the matching fields, and calls the matching MainMenu
 * setters. Because the item bit 0x10 and the full bit 0x20 are in every mask, setItem refreshes
 * all five outputs.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class ItemMainMenuInMainActBindingImpl extends com.jz.jzdj.databinding.ItemMainMenuInMainActBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-mapped views, so the root MainMenu at slot 0 is
        // the only bound view and mapBindings fills a one-slot array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final com.jz.jzdj.ui.view.MainMenu mboundView0;

    public ItemMainMenuInMainActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemMainMenuInMainActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, one per LiveData slot 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (com.jz.jzdj.ui.view.MainMenu) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so the first pass calls all five
                // setters.
                mDirtyFlags = 0x20L;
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
            setItem((com.jz.jzdj.ui.view.MainMenu.MenuDataVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.jz.jzdj.ui.view.MainMenu.MenuDataVM Item) {
        // 0x10 is in every mask, so a new item re-reads mainTab and all four LiveData and moves
        // the observers off the previous item's LiveData.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemRedCircleVisibleLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemTitleResLive((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemFlagLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeItemIconResLive((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemRedCircleVisibleLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MenuDataVM_redCircleVisibleLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemTitleResLive(androidx.lifecycle.MutableLiveData<java.lang.Integer> MenuDataVM_titleResLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemFlagLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MenuDataVM_flagLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemIconResLive(androidx.lifecycle.MutableLiveData<java.lang.Integer> value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a LiveData change during the pass
        // sets new bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jz.jzdj.ui.view.MainMenu.MenuDataVM item = mItem;
        java.lang.Boolean itemRedCircleVisibleLiveGetValue = null;
        boolean itemRedCircleVisibleLiveGetValueBoolUnboxItemRedCircleVisibleLiveGetValue = false;
        int itemTitleResLiveGetValueUnboxItemTitleResLiveGetValue = 0;
        boolean itemFlagLiveGetValueBoolUnboxItemFlagLiveGetValue = false;
        int itemIconResLiveGetValueUnboxItemIconResLiveGetValue = 0;
        LiveData<java.lang.Boolean> itemFlagLive = null;
        LiveData<java.lang.Boolean> itemRedCircleVisibleLive = null;
        LiveData<java.lang.Integer> itemIconResLive = null;
        LiveData<java.lang.Integer> itemTitleResLive = null;
        com.jz.jzdj.ui.activity.MainActivity.MainTab itemMainTab = null;
        java.lang.Integer itemIconResLiveGetValue = null;
        java.lang.Boolean itemFlagLiveGetValue = null;
        java.lang.Integer itemTitleResLiveGetValue = null;

        // A null item leaves every LiveData null, which removes the old registration, and
        // safeUnbox turns the missing values into false or 0. For example, after setItem(null) the
        // pass calls setSelected(false), setItemType(null), setMenuLabelRes(0),
        // setRedCircleVisibleOrGone(false) and setTabIconResForce(0).
        if ((dirtyFlags & 0x31L) != 0) {

                if (item != null) {
                    // read item.redCircleVisibleLive
                    itemRedCircleVisibleLive = item.getRedCircleVisibleLive();
                }
                updateLiveDataRegistration(0, itemRedCircleVisibleLive);


                if (itemRedCircleVisibleLive != null) {
                    // read item.redCircleVisibleLive.getValue()
                    itemRedCircleVisibleLiveGetValue = itemRedCircleVisibleLive.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.redCircleVisibleLive.getValue())
                itemRedCircleVisibleLiveGetValueBoolUnboxItemRedCircleVisibleLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemRedCircleVisibleLiveGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (item != null) {
                    // read item.titleResLive
                    itemTitleResLive = item.getTitleResLive();
                }
                updateLiveDataRegistration(1, itemTitleResLive);


                if (itemTitleResLive != null) {
                    // read item.titleResLive.getValue()
                    itemTitleResLiveGetValue = itemTitleResLive.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.titleResLive.getValue())
                itemTitleResLiveGetValueUnboxItemTitleResLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemTitleResLiveGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (item != null) {
                    // read item.flagLive
                    itemFlagLive = item.getFlagLive();
                }
                updateLiveDataRegistration(2, itemFlagLive);


                if (itemFlagLive != null) {
                    // read item.flagLive.getValue()
                    itemFlagLiveGetValue = itemFlagLive.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.flagLive.getValue())
                itemFlagLiveGetValueBoolUnboxItemFlagLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemFlagLiveGetValue);
        }
        // mainTab is a plain value with no observer, so it is refreshed only when the item is
        // replaced or everything is invalidated (mask 0x30); changing it on the same item does not
        // update the view.
        if ((dirtyFlags & 0x30L) != 0) {

                if (item != null) {
                    // read item.mainTab
                    itemMainTab = item.getMainTab();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                if (item != null) {
                    // read item.iconResLive
                    itemIconResLive = item.getIconResLive();
                }
                updateLiveDataRegistration(3, itemIconResLive);


                if (itemIconResLive != null) {
                    // read item.iconResLive.getValue()
                    itemIconResLiveGetValue = itemIconResLive.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.iconResLive.getValue())
                itemIconResLiveGetValueUnboxItemIconResLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(itemIconResLiveGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // The value of redCircleVisibleLive drives the view's selected state.
            this.mboundView0.setSelected(itemRedCircleVisibleLiveGetValueBoolUnboxItemRedCircleVisibleLiveGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView0.setItemType(itemMainTab);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.mboundView0.setMenuLabelRes(itemTitleResLiveGetValueUnboxItemTitleResLiveGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The red circle's visibility comes from flagLive.
            this.mboundView0.setRedCircleVisibleOrGone(itemFlagLiveGetValueBoolUnboxItemFlagLiveGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView0.setTabIconResForce(itemIconResLiveGetValueUnboxItemIconResLiveGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item.redCircleVisibleLive
        flag 1 (0x2L): item.titleResLive
        flag 2 (0x4L): item.flagLive
        flag 3 (0x8L): item.iconResLive
        flag 4 (0x10L): item
        flag 5 (0x20L): null
    flag mapping end*/
}

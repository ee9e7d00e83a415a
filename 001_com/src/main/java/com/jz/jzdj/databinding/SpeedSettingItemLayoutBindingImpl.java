/*
 * Binds one speed-setting row, a TabItem, to a ConstraintLayout root holding an icon, a title and
 * a value text. Three sources mark work in mDirtyFlags: setVm sets bit 0x4, invalidateAll sets
 * 0x8, and the two observed LiveData fields (selected = 0x1, clickListener = 0x2) set their bits
 * through onFieldChange. executeBindings takes and clears those bits under the lock, re-reads only
 * the vm properties whose bits are set, and then pushes the results into the views. The selected
 * value drives the icon and title visibility, the root background, the value text colour and its
 * selected state, while the vm title is written into valueView.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

import adapter.ViewBindingAdapters;

import app.tab2.TabItem;

/**
 * DataBinding implementation for speed setting item layout.
 */
public class SpeedSettingItemLayoutBindingImpl extends SpeedSettingItemLayoutBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views with ids
     * outside the bound ones, so mapBindings finds views only by their binding tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starting at -1 sets every bit, so the first executeBindings counts as dirty even before
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public SpeedSettingItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 4 slots, one per tagged
        // view; the second constructor reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SpeedSettingItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, slot 0 for vm.selected and slot 1 for
        // vm.clickListener, which must match the ids used in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clearing the binding tags after mapping leaves the views free for other tag uses;
        // setRootTag then ties the root to this binding so a later bind call can find it.
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing wipes pending bits, but 0x8 falls inside every
                // mask in executeBindings, so a full rebind still re-reads title, selected and
                // click listener and also applies the one-time corner radius.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work left, whether it came from setVm,
            // invalidateAll or a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the bound item variable
        if (16 == variableId) {
            setVm((TabItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable TabItem Vm) {
        // The field is stored before the bit is set, so a rebind triggered by requestRebind always
        // sees the new vm; bit 0x4 refreshes all three vm-derived groups but not the corner
        // radius.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch keys on the local field slot that updateLiveDataRegistration used, and any
        // other slot is reported as unhandled with false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmClickListener((androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSelected, int fieldId) {
        // 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmClickListener(androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener> VmClickListener, int fieldId) {
        // Same rule as onChangeVmSelected, only for the click-listener slot, which owns bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside one lock means a change that arrives while views
        // are updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean VmSelectedGetValue = null;
        java.lang.String VmTitle = null;
        TabItem vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> VmSelected = null;
        int rootBackgroundColor = 0;
        boolean VmSafeUnboxVmSelectedGetValue = false;
        androidx.lifecycle.LiveData<android.view.View.OnClickListener> VmClickListener = null;
        int valueTextColor = 0;
        android.view.View.OnClickListener VmClickListenerGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc covers setVm and invalidateAll only, so a LiveData change (0x1 or 0x2)
            // never re-reads the title.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (vm != null) {
                        // read vm.title
                        VmTitle = vm.getTitle();
                    }
            }
            // Mask 0xd adds the selected bit 0x1. For example, when selected posts true only 0x1
            // is set: 0x1 & 0xd is nonzero so the selection branch runs, while 0x1 & 0xc and 0x1 &
            // 0xe are zero, so the title and listener stay as they are.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.selected
                        VmSelected = vm.getSelected();
                    }
                    // Re-registering slot 0 moves the observer to the current LiveData; with a
                    // null vm the slot gets null and the previous LiveData is no longer observed.
                    updateLiveDataRegistration(0, VmSelected);


                    if (VmSelected != null) {
                        // read vm.selected.getValue()
                        VmSelectedGetValue = VmSelected.getValue();
                    }


                    // read safeUnbox(vm.selected.getValue())
                    VmSafeUnboxVmSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(VmSelectedGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(VmSafeUnboxVmSelectedGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // Both colours are resolved from the same boolean, so background and text
                    // colour always switch together between the selected and normal resources.
                    rootBackgroundColor = ((VmSafeUnboxVmSelectedGetValue) ? (getColorFromResource(mboundView0, R.color.speed_setting_item_selected_background)) : (getColorFromResource(mboundView0, R.color.speed_setting_item_background)));
                    valueTextColor = getColorFromResource(valueView, (VmSafeUnboxVmSelectedGetValue) ? (R.color.speed_setting_item_selected_text_color) : (R.color.speed_setting_item_text_color));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.clickListener
                        VmClickListener = vm.getClickListener();
                    }
                    // Slot 1 is re-registered the same way, which lets a new listener posted to
                    // the LiveData reach onChangeVmClickListener and bit 0x2.
                    updateLiveDataRegistration(1, VmClickListener);


                    if (VmClickListener != null) {
                        // read vm.clickListener.getValue()
                        VmClickListenerGetValue = VmClickListener.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The boxed value, which may be null, goes to the adapters here, while the colours
            // above were chosen from the unboxed one.
            ViewBindingAdapters.setVisibleOrGone(this.iconView, VmSelectedGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(rootBackgroundColor));
            ViewBindingAdapters.setVisibleOrGone(this.titleView, VmSelectedGetValue);
            this.valueView.setTextColor(valueTextColor);
            ViewBindingAdapters.bindSelectedState(this.valueView, VmSelectedGetValue, null, null, null, null, java.lang.Boolean.TRUE, null, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null listener, from a null vm or an empty LiveData, is passed through as null.
            this.mboundView0.setOnClickListener(VmClickListenerGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only invalidateAll sets 0x8, so the 24-pixel clip radius is applied on the first
            // bind and on full rebinds, not on every vm change.
            ViewBindingAdapters.setClipRoundRectRadius(this.mboundView0, 24.0F);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The vm title is written into valueView, not titleView; titleView only receives the
            // visibility rule above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, VmTitle);
        }
    }
}

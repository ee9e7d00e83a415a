/*
 * Concrete binding for one sub-tab item. setVm and the two LiveData observers only set dirty bits
 * and request a rebind. executeBindings then reads and clears those bits and refreshes only the
 * parts of the single TextView that depend on the bits that were set. The dirty bits are read and
 * written under the instance lock, so changes from other threads are merged rather than lost.
 */
package com.jz.jzdj.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jz.jzdj.theatertab.model.AllRankListSubTabVM;
import com.jz.xydj.R;

import adapter.TextBindingAdapters;
import adapter.ViewBindingAdapters;

/**
 * A single TextView shows one sub tab. Its text comes from vm.getTitle(), its selected state from vm.getSelectedLiveData(),
 * and vm.getAppBarCollapsed() picks the dark or light background and text-color selectors.
 */
public class ItemAllRankListSubTabBindingImpl extends ItemAllRankListSubTabBinding {

    /**
     * Both fields are null, so mapBindings finds no included layouts and no extra id mappings and
     * only the root fills bindings[0].
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final TextView mboundView0;

    public ItemAllRankListSubTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the size of the bindings array, one slot per bound view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemAllRankListSubTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two LiveData slots: slot 0 observes vm.getSelectedLiveData() and slot 1 observes vm.getAppBarCollapsed().
        super(bindingComponent, root, 2
        );
        // Clearing the tag removes the marker that the data binding layout uses to locate this
        // view.
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the view gets its title and selectors even before setVm is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers a full bind because it falls inside every mask that
                // executeBindings tests (0xc, 0xd and 0xe).
                mDirtyFlags = 0x8L;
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
        // 16 is the vm variable id. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (16 == variableId) {
            setVm((AllRankListSubTabVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable AllRankListSubTabVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 lies in all three masks, so a new view model refreshes the title, selected
            // state and colors together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts rely on slot 0 only ever being registered with vm.getSelectedLiveData() and slot 1 with
                // vm.getAppBarCollapsed().
                return onChangeSelected((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeDark((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSelected(MutableLiveData<Boolean> selectedLiveData, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // Only whole-value changes mark bit 0x1. Returning true makes the base class schedule
            // a rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDark(MutableLiveData<Boolean> darkLiveData, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            // Marks bit 0x2, which only the 0xe mask covers, so a collapse change refreshes the
            // colors but not the title or selected state.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this bind
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = null;
        String text = null;
        int textColorRes = 0;
        Drawable background = null;
        Boolean dark = null;
        AllRankListSubTabVM vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xc is vm (0x4) or invalidateAll (0x8). The title has no LiveData of its own,
            // so only those two bits reread it.
            if ((dirtyFlags & 0xcL) != 0) {
                if (vm != null) {
                    // read vm.getTitle()
                    text = vm.getTitle();
                }
            }
            // Mask 0xd adds 0x1, so a change in selected LiveData alone reruns this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read vm.getSelectedLiveData()
                    LiveData<Boolean> selectedLiveData = null;
                if (vm != null) {
                    selectedLiveData = vm.getSelectedLiveData();
                }
                // Re-registering moves the slot-0 observer to the current LiveData. When vm or its
                // LiveData is null, the observer is dropped.
                updateLiveDataRegistration(0, selectedLiveData);

                if (selectedLiveData != null) {
                    // read vm.getSelectedLiveData().getValue()
                    selected = selectedLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read vm.getAppBarCollapsed()
                    LiveData<Boolean> darkLiveData = null;
                if (vm != null) {
                    darkLiveData = vm.getAppBarCollapsed();
                }
                // Re-registering works the same way for slot 1, so a replaced view model stops
                // driving the colors of this view.
                updateLiveDataRegistration(1, darkLiveData);

                if (darkLiveData != null) {
                    // read vm.getAppBarCollapsed().getValue()
                    dark = darkLiveData.getValue();
                }

                // read safeUnbox(vm.getAppBarCollapsed().getValue())
                boolean isDark = ViewDataBinding.safeUnbox(dark);

                if((dirtyFlags & 0xeL) != 0) {
                    if(isDark) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read safeUnbox(vm.getAppBarCollapsed().getValue()) ? R.drawable.selector_tc_all_rank_list_sub_tab_dark : R.drawable.selector_tc_all_rank_list_sub_tab
                    textColorRes = ViewDataBinding.safeUnbox(dark) ? R.drawable.selector_tc_all_rank_list_sub_tab_dark : R.drawable.selector_tc_all_rank_list_sub_tab;
                    // read safeUnbox(vm.getAppBarCollapsed().getValue()) ? R.drawable.selector_bg_all_rank_list_sub_tab_dark : R.drawable.selector_bg_all_rank_list_sub_tab
                    background = AppCompatResources.getDrawable(mboundView0.getContext(), ViewDataBinding.safeUnbox(dark) ? R.drawable.selector_bg_all_rank_list_sub_tab_dark : R.drawable.selector_bg_all_rank_list_sub_tab);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The background and text color are written together because both come only from the
            // collapsed value.
            ViewBindingAdapter.setBackground(this.mboundView0, background);
            TextBindingAdapters.setTextColorRes(this.mboundView0, textColorRes);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, text);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // selected may be null here when the view model or its LiveData is absent, and it is
            // passed on as is.
            ViewBindingAdapters.bindSelectedState(this.mboundView0, selected, null, null, null, null, Boolean.TRUE, null, null);
        }
    }
    // dirty flags: 0x1 vm.getSelectedLiveData(), 0x2 vm.getAppBarCollapsed(), 0x4 vm, 0x8 invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the main activity layout that keeps three views in step with MainViewModel.
 * The drag-float layout's visibility follows a LiveData Boolean, the float icon loads the image of
 * a TheaterOperateItemData LiveData, and the menu row is rebuilt from the model's menu items and
 * click action. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the values whose
 * masks are hit, refreshes the two LiveData registrations and pushes the results into the views
 * through binding adapters.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.ui.binding.ViewGroupBindingAdapterKt;
import com.jz.xydj.R;

import adapter.ImageBindingAdapters;
import adapter.ViewBindingAdapters;

import kotlin.jvm.functions.Function3;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainViewPager, 4);
        sViewsWithIds.put(R.id.status_bar, 5);
        sViewsWithIds.put(R.id.dragViewLayout, 6);
        sViewsWithIds.put(R.id.dragViewClose, 7);
    }
    // views
    @NonNull
    public final com.jz.jzdj.ui.view.SeekBarTouchDelegateConstraintLayout rootLayout;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, matching the LiveData registrations made in
        // executeBindings under indexes 0 and 1.
        super(bindingComponent, root, 2
            , (com.jz.jzdj.ui.view.dragview.DragFloatConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.jz.jzdj.ui.view.StatusBarPlaceHolder) bindings[5]
            );
        this.dragFloatLayout.setTag(null);
        this.floatIcon.setTag(null);
        this.menuLayout.setTag(null);
        this.rootLayout = (com.jz.jzdj.ui.view.SeekBarTouchDelegateConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask tested in executeBindings, so an invalidate
                // refreshes all three views and both LiveData registrations.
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

    // variable ids: 14 is the view model, 5 is the lifecycle owner
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setViewModel((com.jz.jzdj.ui.viewmodel.MainViewModel) variable);
        }
        else if (5 == variableId) {
            setLifecycleOwnerVariable((androidx.lifecycle.LifecycleOwner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwnerVariable(@Nullable androidx.lifecycle.LifecycleOwner LifecycleOwner) {
        this.mLifecycleOwner = LifecycleOwner;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDragVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onTheaterOperateChanged((androidx.lifecycle.LiveData<com.jz.jzdj.theatertab.data.TheaterOperateItemData>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    public final boolean onDragVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> dragVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is caught only by mask 0x16, which reloads the float icon.
     */
    public final boolean onTheaterOperateChanged(androidx.lifecycle.LiveData<com.jz.jzdj.theatertab.data.TheaterOperateItemData> theaterOperate, int fieldId) {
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
        long dirtyFlags = 0;
        // Flags are copied and zeroed inside the lock, so a change that arrives while the views
        // are updating sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null, so when the view model or a LiveData is null, each adapter receives
        // null rather than a stale value.
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDragVisible = null;
        java.lang.String viewModelTheaterOperateImage = null;
        com.jz.jzdj.ui.viewmodel.MainViewModel viewModel = mViewModel;
        androidx.lifecycle.LifecycleOwner lifecycleOwner = mLifecycleOwner;
        androidx.lifecycle.LiveData<com.jz.jzdj.theatertab.data.TheaterOperateItemData> viewModelTheaterOperate = null;
        java.lang.Boolean viewModelDragVisibleValue = null;
        com.jz.jzdj.theatertab.data.TheaterOperateItemData viewModelTheaterOperateValue = null;
        Function3 viewModelMenuAction = null;
        java.util.List viewModelMenuItems = null;

        // Example: after a drag-visibility change dirtyFlags is 0x1. 0x1 & 0x15 is non-zero, but
        // 0x1 & 0x1c and 0x1 & 0x16 are zero, so only the first block runs.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        viewModelDragVisible = viewModel.getSuspendVisible();
                    }
                    // Registers even when the LiveData is null, which drops any observer left on
                    // slot 0 from an earlier model.
                    updateLiveDataRegistration(0, viewModelDragVisible);

                    if (viewModelDragVisible != null) {
                        viewModelDragVisibleValue = viewModelDragVisible.getValue();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        viewModelMenuAction = viewModel.getOnMainMenuClick();
                        viewModelMenuItems = viewModel.getMenuItems();
                    }
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModel != null) {
                        viewModelTheaterOperate = viewModel.getDragOperate();
                    }
                    updateLiveDataRegistration(1, viewModelTheaterOperate);

                    if (viewModelTheaterOperate != null) {
                        viewModelTheaterOperateValue = viewModelTheaterOperate.getValue();
                    }
                    if (viewModelTheaterOperateValue != null) {
                        viewModelTheaterOperateImage = viewModelTheaterOperateValue.getImage();
                    }
                }
        }
        // View updates use the same masks as the reads above, so each adapter runs only when its
        // inputs were recomputed in this pass.
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.dragFloatLayout, viewModelDragVisibleValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ImageBindingAdapters.loadImage(this.floatIcon, viewModelTheaterOperateImage, null, null, null, java.lang.Boolean.valueOf(false));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Fills the menu row from R.layout.item_main_menu_in_main_act using the model's items,
            // its click action and the lifecycle owner variable, which may be null if it was never
            // set.
            ViewGroupBindingAdapterKt.bindViewGroupWithViewModel(this.menuLayout, R.layout.item_main_menu_in_main_act, (int) 16, viewModelMenuItems, viewModelMenuAction, lifecycleOwner, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dragVisible
        flag 1 (0x2L): viewModel.theaterOperate
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): lifecycleOwner
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}

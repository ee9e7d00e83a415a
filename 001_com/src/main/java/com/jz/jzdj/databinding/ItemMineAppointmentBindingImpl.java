/*
 * Fills one reserved-item row from a MineAppointmentItemVM. The cover image is loaded through
 * ImageBindingAdapters, and the title and description go into two TextViews. Those three views are
 * not in the id table, so they are kept as private fields, while the container and the cancel text
 * are passed to the base class. setVm and invalidateAll set dirty bits 0x1 and 0x2 and request a
 * rebind. executeBindings then snapshots and clears the bits, and if either was set it updates all
 * three views together.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapter.ImageBindingAdapters;

import com.jz.xydj.R;
import com.jz.xydj.BR;

public class ItemMineAppointmentBindingImpl extends ItemMineAppointmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views with ids are listed here. Slots 3 to 5 are filled from tagged views
        // not listed here, so mapBindings still needs a size of 6.
        sViewsWithIds.put(R.id.item_content, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // the row's drama: cover, title and episodes
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemMineAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMineAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound view's marker tag is cleared once mapBindings has placed it in its slot.
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the first executeBindings write the views even before a view model is
                // set.
                mDirtyFlags = 0x2L;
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
        if (BR.vm == variableId) {
            // Only BR.vm is accepted, and every other id returns false.
            setVm((com.jz.jzdj.data.vm.MineAppointmentItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.jz.jzdj.data.vm.MineAppointmentItemVM vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset under the lock, so changes made during this pass go to
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jz.jzdj.data.vm.MineAppointmentItemVM vm = mVm;
        // 0x3 matches either setVm (0x1) or invalidateAll (0x2). With the flags at 0x1, 0x1 & 0x3
        // = 0x1, so the row is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each getter is guarded by a null check on vm, so a null view model passes null to
            // the image loader and to both texts instead of throwing. The other four loadImage
            // arguments are left null.
            ImageBindingAdapters.loadImage(this.mboundView3, vm == null ? null : vm.getImageUrl(), null, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView4, vm == null ? null : vm.getTitle());
            TextViewBindingAdapter.setText(this.mboundView5, vm == null ? null : vm.getDepict());
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps a CollectMoreItemVM on screen as an icon and a label, using one dirty-flag word that setVm
 * and invalidateAll raise and executeBindings consumes. A setter or an invalidation writes its bit
 * under the object lock and asks the library for a rebind. The later executeBindings pass copies
 * and clears the bits, then pushes only what those bits cover. The item's values go out on either
 * bit, but the fixed corner clip on the inner layout goes out only on a full invalidation. The
 * constructor ends with invalidateAll, so the first pass applies both.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a CollectMoreItemVM to an icon and a label inside two nested ConstraintLayouts. Flag 0x1
 * means the item changed and 0x2 means everything is invalid.
 */
public class LayoutFragmentCollectBookMoreItemBindingImpl extends LayoutFragmentCollectBookMoreItemBinding {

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
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public LayoutFragmentCollectBookMoreItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the layout's binding tags. sViewsWithIds is
        // null, so no view is looked up by id alone, and slots 2 and 3 become the base class's
        // icon and text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutFragmentCollectBookMoreItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag after mapping frees it for other uses, and all four mapped views have
        // their tags cleared here.
        this.moreIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.moreText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-invalidation bit, so the first
        // executeBindings draws the item and the clip even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so it drops any other bits, and 0x2 on
                // its own still passes every mask tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value the field holds before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the binding variable id of the bound item
        if (16 == variableId) {
            setVm((com.jz.jzdj.data.vm.CollectMoreItemVM) variable);
        }
        else {
            variableSet = false;
        }
            // Returning false tells the caller that the id is not a variable of this layout, and
            // nothing is stored.
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jz.jzdj.data.vm.CollectMoreItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The OR keeps a pending full invalidation. If 0x2 is still set, the word becomes 0x3
            // and the next pass also reapplies the clip.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear about the new item at once, while the views themselves
        // change only when the scheduled rebind runs executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local observable fields, so there is no field change to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setVm that arrives while views
            // are being updated sets fresh bits for another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jz.jzdj.data.vm.CollectMoreItemVM moreItem = mVm;
        int moreItemIcon = 0;
        java.lang.String moreItemText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The icon comes from getImage and the label from getTitle. With a null item the
                // icon stays 0 and the text stays null, and both defaults are still pushed to the
                // views.
                if (moreItem != null) {
                    // read moreItem.icon
                    moreItemIcon = moreItem.getImage();
                    // read moreItem.text
                    moreItemText = moreItem.getTitle();
                }


                if ((dirtyFlags & 0x3L) != 0) {

                    adapter.ImageBindingAdapters.loadImage(this.moreIcon, moreItemIcon, null, null, null, null);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreText, moreItemText);
                }
        }
        // For example, after setVm alone the copied word is 0x1, and 0x1 & 0x2 is 0, so only the
        // icon and label are refreshed and the clip set on the first pass stays as it is.
        if ((dirtyFlags & 0x2L) != 0) {

            adapter.ViewBindingAdapters.setClipRoundRectRadius(this.mboundView1, 8.0f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): moreItem
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a SearchHotWordVM to a hot-keyword tab row. The title goes into titleView, and the icon
 * URL is loaded into iconView and also sets that view's visibility through a non-empty check.
 * setVm raises dirty bit 0x1 and requests a rebind, and invalidateAll raises 0x2. executeBindings
 * takes and clears the bits under the object lock, reads the view model once, and updates all
 * three bindings when either bit is set.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSearchHotKeywordsTheaterTabBindingImpl extends ItemSearchHotKeywordsTheaterTabBinding {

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
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a new vm and bit 0x2 a full rebind. The -1L start value is overwritten by the
     * constructor's call to invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public ItemSearchHotKeywordsTheaterTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the tagged views into 3 slots: 0 is the root ConstraintLayout, 1 the
        // icon and 2 the title; the next constructor unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSearchHotKeywordsTheaterTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find these views. setRootTag then ties this binding
        // to root, and invalidateAll queues the first full bind.
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, because
                // executeBindings acts on either bit through the 0x3 mask.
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
        // Only id 16 is accepted; any other id changes nothing and returns false.
        if (16 == variableId) {
            setVm((com.jz.jzdj.search.vm.SearchHotWordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jz.jzdj.search.vm.SearchHotWordVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a setVm that runs during binding
            // leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cVmIconStrR3 = null;
        com.jz.jzdj.search.vm.SearchHotWordVM cVm = vm;
        java.lang.String cVmTitleStrR2 = null;
        boolean cVmIconStrRBooleanIconStrInt03 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm both strings stay null, so the visibility flag is false and
                // loadImage receives a null URL.
                if (cVm != null) {
                    // read vm.title
                    cVmTitleStrR2 = cVm.getTitle();
                    // read vm.iconStr
                    cVmIconStrR3 = cVm.getIconUrl();
                }


                // read !TextUtils.isEmpty(vm.iconStr)
                cVmIconStrRBooleanIconStrInt03 = !android.text.TextUtils.isEmpty(cVmIconStrR3);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a vm whose icon URL is null passes false here, while one with a
            // non-empty URL passes true.
            adapter.ViewBindingAdapters.setVisibleOrGone(this.iconView, cVmIconStrRBooleanIconStrInt03);
            adapter.ImageBindingAdapters.loadImage(this.iconView, cVmIconStrR3, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, cVmTitleStrR2);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}

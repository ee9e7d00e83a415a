/*
 * Binds a TabFindCollectionVM to the item_collection_find_tab views. setVm stores the model,
 * raises dirty bit 0x1 and requests a rebind, while invalidateAll raises bit 0x2. executeBindings
 * takes and clears the bits under a lock. When either bit was set, it writes the model's title
 * into tvTitle. rvTheater is handed to the base but receives no data here.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;
import com.jz.xydj.BR;

public class ItemCollectionFindTabBindingImpl extends ItemCollectionFindTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv_theater takes slot 1 and tv_title slot 2, the same order in which the constructor
        // passes them to the base.
        sViewsWithIds.put(R.id.rv_theater, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCollectionFindTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root in slot 0 and the two id'd views in slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCollectionFindTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the root's tag and then calling setRootTag stores this binding on root for the
        // bind lookups.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the full-refresh bit, one above the vm bit 0x1. Both fall inside the 0x3 mask that
     * executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // A non-matching id returns false so the caller knows this binding has no such variable.
        if (BR.vm == variableId) {
            setVm((com.jz.jzdj.findtab.model.TabFindCollectionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising bit 0x1, so the scheduled pass reads the new value.
     */
    public void setVm(@Nullable com.jz.jzdj.findtab.model.TabFindCollectionVM vm) {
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
        // The flags are copied and zeroed inside the lock. A setVm that arrives during the pass
        // raises a fresh bit and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitle = null;
        com.jz.jzdj.findtab.model.TabFindCollectionVM vm = mVm;
        // 0x3 covers both the vm bit and the refresh bit. For example, the 0x2 left by the
        // constructor still pushes the title on the first frame.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null vm leaves vmTitle null, so the title text is set to null instead of keeping
            // an old row's title.
            if (vm != null) {
                vmTitle = vm.getTitle();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

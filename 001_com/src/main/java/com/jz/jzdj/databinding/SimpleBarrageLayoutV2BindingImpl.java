/*
 * Binds the nullable Boolean barrage state to the visibility of the root FrameLayout through
 * setVisibleOrInvisible. setBarrageState stores the value, ORs bit 0x1 into mDirtyFlags under the
 * lock and requests a rebind. executeBindings takes and clears the flags and applies the state
 * when bit 0x1 or 0x2 is set. The constructor ends with invalidateAll, so the first pass always
 * runs.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ViewBindingAdapters;

public class SimpleBarrageLayoutV2BindingImpl extends SimpleBarrageLayoutV2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    // 0x1: barrageState, 0x2: initial binding
    public long mDirtyFlags = -1L;

    public SimpleBarrageLayoutV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough because only the root view is mapped and no views are looked up by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SimpleBarrageLayoutV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask tested in executeBindings, so invalidation alone
                // reapplies the state, even while it is still null.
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
        if (10 == variableId) {
            setBarrageState((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBarrageState(@Nullable java.lang.Boolean BarrageState) {
        this.mBarrageState = BarrageState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            // The flags are read and reset together under the lock, so a state set during this
            // pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean barrageState = mBarrageState;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setBarrageState(false) sets 0x1; 0x1 & 0x3 is nonzero, so the root is
            // passed false.
            ViewBindingAdapters.setVisibleOrInvisible(this.mboundView0, barrageState);
        }
    }
}

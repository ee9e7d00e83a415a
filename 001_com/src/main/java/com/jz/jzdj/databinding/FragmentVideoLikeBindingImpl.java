/*
 * Builds the like-list binding from an inflated tree. mapBindings fills three slots, with the
 * RelativeLayout root at 0, refresh at 1 and rv_video at 2, and the constructor casts and forwards
 * them. A one-bit dirty flag then records whether a pass is pending, and executeBindings only
 * clears it.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jz.xydj.R;

public class FragmentVideoLikeBindingImpl extends FragmentVideoLikeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot numbers in the array that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.rv_video, 2);
    }

    public FragmentVideoLikeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentVideoLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (RecyclerView) bindings[2]
            , (PageRefreshLayout) bindings[1]
            , bindingComponent
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root's tag is cleared above before this binding is stored on it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // On the constructor path, the initializer's all-ones value becomes 0x1 here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

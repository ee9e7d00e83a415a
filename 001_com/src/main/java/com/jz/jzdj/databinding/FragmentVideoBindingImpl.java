/*
 * Concrete binding for fragment_video that has no variables and no observed fields, so after
 * mapping the views its only job is to forward pending work to the swipe guide stub. The
 * constructor maps six slots, wraps slot 5's ViewStub in a ViewStubProxy and links the proxy back
 * to this binding. executeBindings then clears the flags and, if the stub has been inflated, runs
 * the bindings of the stub's own binding.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public class FragmentVideoBindingImpl extends FragmentVideoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views fill slots 1 to 5; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.srl_header, 3);
        sViewsWithIds.put(R.id.short_video_RV, 4);
        sViewsWithIds.put(R.id.swipe_left_guide, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView) bindings[4]
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (com.jz.jzdj.ui.srl.HomeFeedRefreshHeader) bindings[3]
            , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the stub to this binding, so the binding created when the stub inflates is tied to
        // it.
        this.swipeLeftGuideStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Before the stub inflates, getBinding() is null and there is nothing to forward.
        if (swipeLeftGuideStub.getBinding() != null) {
            executeBindingsOn(swipeLeftGuideStub.getBinding());
        }
    }
    /**
     * Cleared by executeBindings; invalidateAll sets it to 0x1, so hasPendingBindings reports true
     * until the next pass.
     */
    public long mDirtyFlags = -1L;
}

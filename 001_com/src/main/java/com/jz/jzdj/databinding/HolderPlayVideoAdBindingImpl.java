/*
 * Binds the video-ad layout, whose only data-driven step is rounding tvAd's corners once after
 * each full invalidation. The constructor locates the views through mapBindings, clears their tags
 * and calls invalidateAll, which sets bit 0x2 and requests a rebind. executeBindings then consumes
 * that bit and applies a radius of 16.0. No LiveData is observed: the local field count is 0 and
 * onFieldChange always returns false.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public class HolderPlayVideoAdBindingImpl extends HolderPlayVideoAdBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 come from view ids. Slot 0 is the root, and slot 1 is tvAd, which is found
        // by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 2);
        sViewsWithIds.put(R.id.btn_close_draw_ad, 3);
    }

    public HolderPlayVideoAdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public HolderPlayVideoAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the view with id btn_close_draw_ad, becomes btnCloseFendeLin.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.tvAd.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        if (14 == variableId) {
            setViewModel((com.jz.jzdj.ui.viewmodel.ShortVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jz.jzdj.ui.viewmodel.ShortVideoViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are snapshot and cleared under the lock, the radius is applied once
        // per invalidateAll rather than on every pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float bindAdvBubbulesDefaultRadius = 0;

        if ((dirtyFlags & 0x2L) != 0) {
                bindAdvBubbulesDefaultRadius = 16.0F;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            adapter.ViewBindingAdapters.setClipRoundRectRadius(this.tvAd, bindAdvBubbulesDefaultRadius);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds two nullable Boolean variables to a barrage layout: one picks the icon, the other sets the
 * root container's visibility. Setters store the value, OR a bit into mDirtyFlags under the lock
 * and request a rebind. executeBindings takes and clears the flags, then updates only the views
 * whose bits are set. The constructor ends with invalidateAll, so the first pass applies
 * everything, including the fixed corner radii.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

import adapter.ViewBindingAdapters;

public class SimpleBarrageLayoutBindingImpl extends SimpleBarrageLayoutBinding{

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view has no binding expression, so it is reached by id through slot 3 of the
        // four-slot bindings array.
        sViewsWithIds.put(R.id.tv_barrage_title, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1: barrageTurnOn, 0x2: barrageVisible, 0x4: constant bindings
    public long mDirtyFlags = -1L;

    public SimpleBarrageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SimpleBarrageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone forces a full pass, because every mask tested in executeBindings (0x5,
                // 0x4, 0x6) includes it.
                mDirtyFlags = 0x4L;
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
        // Ids 13 and 15 reach the two setters; any other id returns false, and a non-Boolean value
        // fails the cast.
        if (13 == variableId) {
            setBarrageTurnOn((java.lang.Boolean) variable);
        }
        else if (15 == variableId) {
            setBarrageVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBarrageTurnOn(@Nullable java.lang.Boolean BarrageTurnOn) {
        this.mBarrageTurnOn = BarrageTurnOn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setBarrageVisible(@Nullable java.lang.Boolean BarrageVisible) {
        this.mBarrageVisible = BarrageVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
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
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass starts a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean barrageTurnOn = mBarrageTurnOn;
        int barrageTurnOniconDrawableResourceId = 0;
        java.lang.Boolean barrageVisible = mBarrageVisible;

        // Example: after setBarrageTurnOn(true) the flags are 0x1, so only this icon block runs,
        // since 0x1 shares no bit with 0x4 or 0x6.
        if ((dirtyFlags & 0x5L) != 0) {
                // read barrageTurnOn
                boolean barrageTurnOn_ = androidx.databinding.ViewDataBinding.safeUnbox(barrageTurnOn);
                if((dirtyFlags & 0x5L) != 0) {
                    if (barrageTurnOn_) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // safeUnbox turns null into false, so the first pass shows the turn-off icon until
                // a value is set.
                barrageTurnOniconDrawableResourceId = ((barrageTurnOn_) ? (R.mipmap.ic_barrage_turn_on) : (R.mipmap.ic_barrage_turn_off));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.imageView.setImageResource(barrageTurnOniconDrawableResourceId);
        }
        // The radii are constants, so they are set only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.setClipRoundRectRadius(this.mboundView0, 17.0f);
            ViewBindingAdapters.setClipRoundRectRadius(this.dividerView, 1.0f);
        }
        // Reapplied when barrageVisible changes (0x2) or on full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.mboundView0, barrageVisible);
        }
    }
}

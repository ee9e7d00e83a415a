/*
 * Concrete binding for the pin-widget success popup content. It locates the layout's views and
 * marks the binding as needing a rebind. The static `sViewsWithIds` table gives each child view id
 * a slot in the array that `mapBindings` fills, with slot 0 for the root. The second constructor
 * passes those slots to the parent in parameter order. `mDirtyFlags`, guarded by
 * `synchronized(this)`, records pending work: `invalidateAll` sets it and requests a rebind, and
 * `executeBindings` clears it. This layout binds no variables or expressions.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public class PopupTopMsgContentPinWdigetSuccessBindingImpl extends PopupTopMsgContentPinWdigetSuccessBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must agree with the array indexes read in the constructor. For
        // example, `tv_title` maps to 2, and `bindings[2]` becomes `tvTitle`.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_tag, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_coin_count, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_get_coin, 5);
    }

    public PopupTopMsgContentPinWdigetSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are allocated: one for the root at index 0 and five for the mapped child
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PopupTopMsgContentPinWdigetSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order is coin count, content, get-coin, then title. That is why
        // indexes 3, 4, 5 and 2 are passed in that sequence.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag that the layout set on the root. `setRootTag` then attaches this binding
        // to the root, so later lookups through `bind` find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run after `super` returns. `mDirtyFlags` therefore starts with all
        // bits set, and this call then lowers it to 1, still pending.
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
            // Any non-zero flag counts as pending, so this returns true from construction until
            // `executeBindings` runs.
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
    }
    // Non-zero while bindings are pending; starts with every bit set.
    public long mDirtyFlags = 0xffffffffffffffffL;
}

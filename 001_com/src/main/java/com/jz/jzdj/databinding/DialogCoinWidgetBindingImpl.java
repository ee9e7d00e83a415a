/*
 * Binds the coin widget dialog layout. The ids and slot numbers match the red-packet rain binding
 * above. One mapBindings pass fills 13 slots, which become typed view fields. No data expressions
 * run afterwards. Since no variables or observables exist, binding state is a single dirty bit
 * that invalidateAll sets and executeBindings clears.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public class DialogCoinWidgetBindingImpl extends DialogCoinWidgetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers view ids against array slots 1 to 12. Slot 0 is reserved for the root, giving
        // 13 slots in all.
        sViewsWithIds.put(R.id.group, 1);
        sViewsWithIds.put(R.id.bg_head, 2);
        sViewsWithIds.put(R.id.tv_head_tip, 3);
        sViewsWithIds.put(R.id.iv_flash, 4);
        sViewsWithIds.put(R.id.space_main, 5);
        sViewsWithIds.put(R.id.iv_lottie, 6);
        sViewsWithIds.put(R.id.left_point, 7);
        sViewsWithIds.put(R.id.tv_left_pack, 8);
        sViewsWithIds.put(R.id.right_point, 9);
        sViewsWithIds.put(R.id.tv_right_pack, 10);
        sViewsWithIds.put(R.id.btn_double, 11);
        sViewsWithIds.put(R.id.iv_close, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCoinWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The short constructor performs the view scan, and the long one only casts the resulting
        // array, so both share one initialisation path.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public DialogCoinWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast types and slot indexes must agree with the layout. The 0 local field count
        // leaves nothing for onFieldChange to observe.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.Space) bindings[7]
            , (android.widget.Space) bindings[9]
            , (android.widget.Space) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be recovered from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one meaningful bit. requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between construction or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view here; clearing the flag is the whole pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as accepted, yet the argument is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the sign-in task dialog layout. It collects the layout's views into a
 * 16-slot array and passes them to the parent's fields. Slot 0 is the root ConstraintLayout, and
 * slots 1 to 15 are assigned through the sViewsWithIds table. The layout has no variables or
 * observed fields, so the binding lifecycle comes down to one dirty flag. invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view. Reads and writes of the flag are guarded by the instance's monitor.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIConstraintLayout;

public class DialogSignInTaskBindingImpl extends DialogSignInTaskBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array, and the slot numbers must
        // match the indices read in the private constructor: for example, R.id.avatar1 maps to 11
        // and bindings[11] becomes avatar1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.task_layout, 2);
        sViewsWithIds.put(R.id.iv_sign_in_bg, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.iv_title, 5);
        sViewsWithIds.put(R.id.iv_title_coin, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
        sViewsWithIds.put(R.id.tasksView, 8);
        sViewsWithIds.put(R.id.tv_button, 9);
        sViewsWithIds.put(R.id.bottom, 10);
        sViewsWithIds.put(R.id.avatar1, 11);
        sViewsWithIds.put(R.id.avatar2, 12);
        sViewsWithIds.put(R.id.avatar3, 13);
        sViewsWithIds.put(R.id.today_bottom_tip, 14);
        sViewsWithIds.put(R.id.space, 15);
    }

    public DialogSignInTaskBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 16 is the array size: the root at index 0 plus the 15 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private DialogSignInTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.lib.common.widget.alpha.UIImageView) bindings[11]
            , (com.lib.common.widget.alpha.UIImageView) bindings[12]
            , (com.lib.common.widget.alpha.UIImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // views that have an id but no field in the binding
        ConstraintLayout bottom = (ConstraintLayout) bindings[10];
        // The casts still check, at construction, that slots 10 and 2 hold the expected layout
        // types.
        UIConstraintLayout taskLayout = (UIConstraintLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's own tag is cleared first, then setRootTag ties the root view to this binding
        // so the runtime can find the binding from the view.
        setRootTag(root);
        // Sets mDirtyFlags to 1, so the first rebind runs executeBindings once.
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the parent was given 0, so no change is ever
        // handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag, because with no variables there is nothing to apply to views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer runs after the parent constructor and before the constructor body. During
     * construction the flag is therefore briefly all ones and then set to 1 by invalidateAll. A
     * value of 0 means nothing is pending.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}

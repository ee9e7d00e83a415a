/*
 * Concrete binding for the login activity's layout that locates twelve views and binds no
 * variables or observable values. The constructor fills the bindings array through mapBindings,
 * hands eleven of the views to ActivityLoginBinding in its parameter order and keeps the root
 * ConstraintLayout, then calls invalidateAll. From then on, setVariable, onFieldChange and
 * executeBindings do no work beyond clearing the single flag that invalidateAll set.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 11 are views found by id, while slot 0 is the root view that mapBindings
        // fills itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_normal_tips, 2);
        sViewsWithIds.put(R.id.ll_cash_tips, 3);
        sViewsWithIds.put(R.id.tv_new_user_red_packet_cash, 4);
        sViewsWithIds.put(R.id.tv_suffix, 5);
        sViewsWithIds.put(R.id.iv_into_account, 6);
        sViewsWithIds.put(R.id.tv_new_user_tip, 7);
        sViewsWithIds.put(R.id.login_phone, 8);
        sViewsWithIds.put(R.id.tv_get_code, 9);
        sViewsWithIds.put(R.id.check_btn, 10);
        sViewsWithIds.put(R.id.check_txt, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, one above the highest slot read below, which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields; the order of these arguments, not the slot numbers, decides which
        // base class field gets each view, so check_btn (slot 10) goes to the first parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x1 and schedules a pass, so hasPendingBindings stays true until executeBindings
        // clears it.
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
            // Returns true for any id and ignores the value, because this layout declares no
            // variables to hold.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bindings to apply, a pass only clears the invalidateAll bit under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete binding for the account-safe layout. It lists six view ids with array slots 1 to 6,
 * lets mapBindings collect them into a 7-slot array with the root in slot 0, and casts each slot
 * into the parent's fields. Because the layout binds no expressions, the dirty flag only marks
 * that a rebind was requested, and a bind pass just clears it.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

public class ActivityAccountSafeBindingImpl extends ActivityAccountSafeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots must agree with the constructor's indexes: si_mobile is slot 2 and becomes
        // mobileItem, while si_id is slot 3 and becomes idItem.
        sViewsWithIds.put(R.id.customToolbar, 1);
        sViewsWithIds.put(R.id.si_mobile, 2);
        sViewsWithIds.put(R.id.si_id, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_avatar_title, 5);
        sViewsWithIds.put(R.id.tv_logoff, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityAccountSafeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityAccountSafeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jz.jzdj.app.widget.CustomToolBar) bindings[1]
            , (com.lib.common.widget.alpha.UIImageView) bindings[4]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[3]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view after clearing the root's own tag.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this narrows it to the
        // invalidate bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No data is bound, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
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
        // Stores nothing and reports every id as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because the constructor declared zero observed fields.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

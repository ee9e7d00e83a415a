/*
 * Concrete binding for the about-us layout: it tells the library which view ids to collect,
 * receives them as an array and hands them to the parent constructor. sViewsWithIds gives each id
 * a slot from 1 to 14, mapBindings fills a 15-slot array with the root in slot 0, and the second
 * constructor casts each slot to the parent's field type. The layout binds no expressions, so the
 * dirty flag only records that a rebind was requested, and executeBindings just clears it.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the array indexes read in the constructor; for example
        // about_us_2 goes to slot 6, which becomes aboutUs2Item.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customToolbar, 1);
        sViewsWithIds.put(R.id.about_us_logo_img, 2);
        sViewsWithIds.put(R.id.about_us_version_tv, 3);
        sViewsWithIds.put(R.id.about_us_tv, 4);
        sViewsWithIds.put(R.id.about_us_privacy_tv, 5);
        sViewsWithIds.put(R.id.about_us_2, 6);
        sViewsWithIds.put(R.id.about_us_3, 7);
        sViewsWithIds.put(R.id.about_us_yyzz, 8);
        sViewsWithIds.put(R.id.about_us_culture_license, 9);
        sViewsWithIds.put(R.id.about_us_tv_license, 10);
        sViewsWithIds.put(R.id.about_us_icp_license, 11);
        sViewsWithIds.put(R.id.about_us_icp1, 12);
        sViewsWithIds.put(R.id.about_us_icp2, 13);
        sViewsWithIds.put(R.id.about_us_network_security, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root in slot 0 plus the 14 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jz.jzdj.ui.view.SettingItem) bindings[6]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[7]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[9]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[12]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[13]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[14]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[5]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[4]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.jz.jzdj.ui.view.SettingItem) bindings[8]
            , (com.jz.jzdj.app.widget.CustomToolBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on root so later
        // lookups on that view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It narrows the flags
        // to the single invalidate bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so a pass only resets the flags, and hasPendingBindings
            // then reports false.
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
        // No variable is stored; every id is reported as set.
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

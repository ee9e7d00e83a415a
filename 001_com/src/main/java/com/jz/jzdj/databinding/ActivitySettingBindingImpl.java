/*
 * Builds the concrete binding for activity_setting. A static id-to-slot table lets mapBindings
 * walk the inflated tree into a 13-slot array, and the constructor casts those slots into the
 * parent's view fields, with slot 0 holding the root LinearLayout. The dirty-flag methods follow
 * the ViewDataBinding rebind cycle: invalidateAll sets a flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set. No variables
 * or observed fields exist, so a rebind writes nothing to the views.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;
import android.widget.TextView;
import com.jz.jzdj.app.widget.CustomToolBar;
import com.jz.jzdj.ui.view.SettingItem;
import com.jz.jzdj.ui.view.SettingSwitchItem;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 is the root. For example, R.id.tv_logout goes to slot
        // 12, which the constructor casts to TextView for tvLogout.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.si_user, 2);
        sViewsWithIds.put(R.id.si_teenager, 3);
        sViewsWithIds.put(R.id.slb_notice, 4);
        sViewsWithIds.put(R.id.slb_personalize_ad, 5);
        sViewsWithIds.put(R.id.slb_personalize_content, 6);
        sViewsWithIds.put(R.id.sl_cache, 7);
        sViewsWithIds.put(R.id.sl_update, 8);
        sViewsWithIds.put(R.id.sl_custom, 9);
        sViewsWithIds.put(R.id.sl_feed_back, 10);
        sViewsWithIds.put(R.id.sl_about, 11);
        sViewsWithIds.put(R.id.tv_logout, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve mapped ids, so indexes 0 to 12 of the bindings array are
        // filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this binding observes no fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (CustomToolBar) bindings[1]
            , (SettingItem) bindings[2]
            , (SettingItem) bindings[3]
            , (SettingSwitchItem) bindings[4]
            , (SettingSwitchItem) bindings[5]
            , (SettingSwitchItem) bindings[6]
            , (SettingItem) bindings[7]
            , (SettingItem) bindings[8]
            , (SettingItem) bindings[9]
            , (SettingItem) bindings[10]
            , (SettingItem) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked the root during inflation; setRootTag then stores this
        // binding on the root view so later lookups find the existing instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so that the first scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit; any non-zero value
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing bound in this layout, the pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

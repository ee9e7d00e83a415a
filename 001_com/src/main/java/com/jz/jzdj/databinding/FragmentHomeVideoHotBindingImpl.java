/*
 * Concrete binding for the hot-video fragment layout. Fourteen IDs get fixed slots, and the
 * constructor turns the inflated tree into a slot array. It then passes each view, cast to its
 * field type, to the abstract parent. No variables are declared, so the dirty flag only records
 * whether a rebind is still pending, and executing bindings clears it.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jz.xydj.R;

public class FragmentHomeVideoHotBindingImpl extends FragmentHomeVideoHotBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 holds the root, so these IDs run from 1 to 14. The numbers only need to be unique
        // and to match the casts in the constructor.
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.srl_header, 3);
        sViewsWithIds.put(R.id.hot_top_root, 4);
        sViewsWithIds.put(R.id.hot_all_list, 5);
        sViewsWithIds.put(R.id.hot_more, 6);
        sViewsWithIds.put(R.id.hot_all, 7);
        sViewsWithIds.put(R.id.hot_list_top, 8);
        sViewsWithIds.put(R.id.hot_top_cover, 9);
        sViewsWithIds.put(R.id.hot_video_RV, 10);
        sViewsWithIds.put(R.id.hot_look_top, 11);
        sViewsWithIds.put(R.id.hot_tip, 12);
        sViewsWithIds.put(R.id.hot_look_top_tip, 13);
        sViewsWithIds.put(R.id.collection_tip, 14);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeVideoHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 is the root slot plus the 14 mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentHomeVideoHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
        // collection_tip was put at 14, so bindings[14] comes first, and status_view at slot 1
        // comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView) bindings[8]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[11]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView) bindings[10]
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (com.jz.jzdj.ui.srl.HomeFeedRefreshHeader) bindings[3]
            , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag. This lets the base class store this binding on
        // the root, where a later bind or DataBindingUtil.getBinding call finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. Any nonzero value makes hasPendingBindings report true.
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
    public void executeBindings() {
        synchronized(this) {
            // The layout has no expressions to evaluate. A rebind therefore only clears the flags,
            // under the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

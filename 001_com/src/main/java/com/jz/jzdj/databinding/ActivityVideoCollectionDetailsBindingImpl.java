/*
 * Builds the concrete binding for the video collection details layout. The constructor maps 25
 * view slots, passes 24 of them to the parent in its constructor order, and keeps slot 0, the
 * root, as mboundView0. The layout has no variables and no observed fields, so setVariable stores
 * nothing, onFieldChange handles no ids, and executeBindings only clears the pending bits set by
 * invalidateAll.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

public class ActivityVideoCollectionDetailsBindingImpl extends ActivityVideoCollectionDetailsBinding  {

    /**
     * Null because no included layouts need resolving.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 through 24. Slot 0 is the root and is found without an id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The root view, held only here with its concrete type, since the parent class exposes no
     * field for it.
     */
    @NonNull
    public final com.jz.jzdj.ui.view.SeekBarTouchDelegateConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.collection_top_root_bg, 3);
        sViewsWithIds.put(R.id.collection_top_root, 4);
        sViewsWithIds.put(R.id.status_bar_top, 5);
        sViewsWithIds.put(R.id.title_empty, 6);
        sViewsWithIds.put(R.id.collection_list_top, 7);
        sViewsWithIds.put(R.id.collection_top_cover, 8);
        sViewsWithIds.put(R.id.collection_video_RV, 9);
        sViewsWithIds.put(R.id.status_bar, 10);
        sViewsWithIds.put(R.id.top, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.cl_collect, 13);
        sViewsWithIds.put(R.id.iv_collect, 14);
        sViewsWithIds.put(R.id.tv_collect, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.collection_look_top, 17);
        sViewsWithIds.put(R.id.collection_look_up, 18);
        sViewsWithIds.put(R.id.collection_look_top_tip, 19);
        sViewsWithIds.put(R.id.collection_tip, 20);
        sViewsWithIds.put(R.id.fl_bottom, 21);
        sViewsWithIds.put(R.id.cl_hint_open_vip, 22);
        sViewsWithIds.put(R.id.iv_right, 23);
        sViewsWithIds.put(R.id.fl_ad_bottom, 24);
    }

    public ActivityVideoCollectionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the bindings array size: slot 0 for the root plus slots 1 to 24 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityVideoCollectionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView) bindings[7]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[17]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView) bindings[9]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (com.drake.brv.PageRefreshLayout) bindings[2]
            , (com.jz.jzdj.ui.view.StatusBarPlaceHolder) bindings[10]
            , (com.jz.jzdj.ui.view.StatusBarPlaceHolder) bindings[5]
            , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (com.jz.jzdj.ui.view.SeekBarTouchDelegateConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root, before setRootTag links the root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, meaning "rebind everything". Here a rebind only resets
                // the flags.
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
        // Accepts any id and object without storing them, so every call returns true.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case exists because the constructor registered zero observed fields, so every change
        // reports false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public void executeBindings() {
        // Nothing is bound by expression, so resetting the flags is all a bind does. After that,
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

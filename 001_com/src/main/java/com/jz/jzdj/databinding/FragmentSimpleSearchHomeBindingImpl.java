/*
 * Supplies the concrete search home binding: it finds eleven views by id and hands them to the
 * superclass fields, then tracks a single dirty flag for a layout with no variables. mapBindings
 * fills a twelve-slot array from the id map. The constructor casts each slot into its superclass
 * parameter, clears the root tag and calls invalidateAll. Later calls only set or clear the flag,
 * since executeBindings has nothing to copy into views.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSimpleSearchHomeBindingImpl extends FragmentSimpleSearchHomeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 11 in this order and slot 0 is left for the root, giving the array size
        // 12 passed to mapBindings; a new id needs both a new slot and a larger size.
        sViewsWithIds.put(com.jz.xydj.R.id.scroll_root, 1);
        sViewsWithIds.put(com.jz.xydj.R.id.group_history, 2);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_history, 3);
        sViewsWithIds.put(com.jz.xydj.R.id.iv_clean_history, 4);
        sViewsWithIds.put(com.jz.xydj.R.id.tag_view_history, 5);
        sViewsWithIds.put(com.jz.xydj.R.id.group_hot_words, 6);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_hot_words, 7);
        sViewsWithIds.put(com.jz.xydj.R.id.tv_change_hot_words, 8);
        sViewsWithIds.put(com.jz.xydj.R.id.tag_view_hot_words, 9);
        sViewsWithIds.put(com.jz.xydj.R.id.rv_rank_list, 10);
        sViewsWithIds.put(com.jz.xydj.R.id.status_view, 11);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    // Nonzero while a rebind is pending
    public long rBinding = -1L;
    public FragmentSimpleSearchHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentSimpleSearchHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot numbers. For example, the TextViews
        // come from slots 8, 3 and 7 and become changeHotWordsText, historyText and hotWordsText
        // in that order. A view whose id maps to the wrong slot here fails the cast only if its
        // type differs.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView) bindings[10]
            , (android.widget.ScrollView) bindings[1]
            , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[11]
            , (com.jz.jzdj.ui.view.androidtagview.TagContainerLayout) bindings[5]
            , (com.jz.jzdj.ui.view.androidtagview.TagContainerLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root, a FrameLayout here; it is kept in this subclass only, since the
        // superclass has no root field.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                rBinding = 1;
        }
        // requestRebind runs after the lock is released, so the scheduling call does not hold this
        // object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (rBinding != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            rBinding = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean result;
        // Returns true for every variable id without storing the value, because executeBindings
        // reads nothing.
        result = true;
        return result;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

}

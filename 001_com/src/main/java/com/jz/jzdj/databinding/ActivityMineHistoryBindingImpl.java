/*
 * Binds the history screen layout to its twelve parent fields, all found by id. The short
 * constructor asks mapBindings for 13 slots, slot 0 for the root ConstraintLayout and slots 1 to
 * 12 from the id table. The long one casts the slots into the parent's argument order, clears the
 * root tag and calls invalidateAll. With no expressions to evaluate, executeBindings just clears
 * the dirty flag that invalidateAll set.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public class ActivityMineHistoryBindingImpl extends ActivityMineHistoryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots are reordered on the way to the parent: cl_edit is slot 9 here but the first
        // argument, editLayout, while ll_toolbar in slot 1 is the third, and rv_history_list in
        // slot 8 becomes historyList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 1);
        sViewsWithIds.put(R.id.toolbarBack, 2);
        sViewsWithIds.put(R.id.toolbarTitle, 3);
        sViewsWithIds.put(R.id.fl_toolbarRight, 4);
        sViewsWithIds.put(R.id.toolbarRight, 5);
        sViewsWithIds.put(R.id.statusview, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.rv_history_list, 8);
        sViewsWithIds.put(R.id.cl_edit, 9);
        sViewsWithIds.put(R.id.top_line, 10);
        sViewsWithIds.put(R.id.tv_checked_all, 11);
        sViewsWithIds.put(R.id.tv_delete, 12);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMineHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 covers the root at slot 0 plus the largest slot in the id table, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityMineHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.drake.brv.PageRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.lib.common.widget.alpha.UITextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root so
        // it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
                // Any nonzero value counts, including the all-ones starting value left by the
                // field initializer.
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
        // Clears without reading the old flags, since no bit selects any view update here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

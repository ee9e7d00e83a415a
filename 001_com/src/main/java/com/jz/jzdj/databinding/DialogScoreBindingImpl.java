/*
 * Binds the score dialog's views to typed fields by mapping each view id to a slot in one array
 * and handing the slots to the DialogScoreBinding constructor. The static sViewsWithIds table maps
 * 28 view ids to slots 1 through 28, and slot 0 holds the root ConstraintLayout. Construction sets
 * a single dirty bit and requests a rebind. No expressions are bound, so executeBindings only
 * clears that bit, and after that hasPendingBindings reports false.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

public class DialogScoreBindingImpl extends DialogScoreBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the array slot that mapBindings fills for that id. For example,
        // tv_score_number is put at 2, so bindings[2] receives that TextView in the constructor
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.tv_score_number, 2);
        sViewsWithIds.put(R.id.tv_unit, 3);
        sViewsWithIds.put(R.id.rb_cur_average, 4);
        sViewsWithIds.put(R.id.tv_comment_persion_num, 5);
        sViewsWithIds.put(R.id.score_group, 6);
        sViewsWithIds.put(R.id.ll_no_score, 7);
        sViewsWithIds.put(R.id.iv_star, 8);
        sViewsWithIds.put(R.id.tv_score, 9);
        sViewsWithIds.put(R.id.cardView, 10);
        sViewsWithIds.put(R.id.cl_status_comment_content, 11);
        sViewsWithIds.put(R.id.tv_score_number5, 12);
        sViewsWithIds.put(R.id.is_status, 13);
        sViewsWithIds.put(R.id.rb_average, 14);
        sViewsWithIds.put(R.id.tv_comment_score, 15);
        sViewsWithIds.put(R.id.tv_score_number_unit, 16);
        sViewsWithIds.put(R.id.tv_comment_tip, 17);
        sViewsWithIds.put(R.id.tv_comment, 18);
        sViewsWithIds.put(R.id.tv_confirm, 19);
        sViewsWithIds.put(R.id.cl_status_comment_condition, 20);
        sViewsWithIds.put(R.id.text, 21);
        sViewsWithIds.put(R.id.pb_watch, 22);
        sViewsWithIds.put(R.id.tv_progress_des, 23);
        sViewsWithIds.put(R.id.tv_simple_condition, 24);
        sViewsWithIds.put(R.id.tv_tip, 25);
        sViewsWithIds.put(R.id.tv_condition, 26);
        sViewsWithIds.put(R.id.tv_expanded, 27);
        sViewsWithIds.put(R.id.iv_close, 28);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array length: slot 0 for the root plus the 28 slots in sViewsWithIds. If a
        // higher slot is added to the table, this length must grow with it or the new slot will
        // not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public DialogScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot recorded for one id and must match the type of that view in the
        // layout, or construction fails with a ClassCastException. Arguments follow the superclass
        // constructor's parameter order, not slot order. Because so many are TextView, swapping
        // two of them still compiles but binds the wrong view. The 0 means no observable fields
        // are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageSwitcher) bindings[13]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.lib.base_module.widget.QProgress) bindings[22]
            , (com.jz.jzdj.ui.view.rating.RatingBar) bindings[14]
            , (com.jz.jzdj.ui.view.rating.RatingBar) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the root has been resolved. setRootTag then records this
        // binding on the root view, so the binding can later be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // After this call hasPendingBindings stays true until the scheduled executeBindings pass
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here, so a plain assignment is enough. It is done under the
                // instance lock, so it cannot interleave with the reset in executeBindings.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, the pass only clears the dirty state, under the same lock used
            // by invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Connects the views of a dialog layout to the fields of DialogNewVipOrderBinding and runs a
 * binding pass that applies no values. The short constructor collects the views under root into an
 * array, and the long one hands them to the superclass and tags root. dirtyFlags records whether a
 * pass is still owed.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

public class DialogNewVipOrderBindingImpl extends DialogNewVipOrderBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives each listed view id its slot in the bindings array. Slot 0 is not listed because the
     * root frame is found by its binding tag rather than by id.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.root_view, 1);
        viewIdMap.put(R.id.iv_close, 2);
        viewIdMap.put(R.id.tv_good_name, 3);
        viewIdMap.put(R.id.tv_good_price, 4);
        viewIdMap.put(R.id.vip_goods_desc, 5);
        viewIdMap.put(R.id.tv_good_pay_type, 6);
        viewIdMap.put(R.id.tv_cancel, 7);
        viewIdMap.put(R.id.tv_confirm, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;

    public DialogNewVipOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers slot 0 plus the eight mapped ids, which use indices 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }
    public DialogNewVipOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not in map order. For example, the ImageView passed first
        // is bindings[2], the iv_close view, and the UITextView is bindings[8], the tv_confirm
        // view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.lib.common.widget.alpha.UITextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // The root's mapping tag is cleared once the root is found. setRootTag then stores this
        // binding on root so it can be looked up from the view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the four text views of the dialog_privacy_cancle layout into DialogPrivacyCancleBinding
 * and keeps the root FrameLayout in rootFrame. Construction locates the views, assigns the fields,
 * tags the root and schedules one rebind. The layout has no variables or expressions, so that
 * rebind only clears dirtyFlags.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

public class DialogPrivacyCancleBindingImpl extends DialogPrivacyCancleBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Slots 1 to 4 go to the title, hint, disagree and agree views. Slot 0 stays reserved for
        // the root frame, which is found by its tag.
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.tv_hint, 2);
        viewIdMap.put(R.id.tv_disagree, 3);
        viewIdMap.put(R.id.btn_agree, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;

    public DialogPrivacyCancleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    public DialogPrivacyCancleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run from the highest slot down. For example, agreeText is bindings[4]
        // (btn_agree) and titleText is bindings[1] (tv_title).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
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
        // Returns false because no observable fields are registered; the superclass was given a
        // local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so executing bindings only marks the pending pass as done.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}

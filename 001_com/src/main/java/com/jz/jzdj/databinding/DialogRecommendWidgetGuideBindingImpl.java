/*
 * Connects the views of the dialog_recommend_widget_guide layout to
 * DialogRecommendWidgetGuideBinding, with a ConstraintLayout as the root. Each view id gets a
 * fixed slot in the array that mapBindings fills, and the constructor passes those slots to the
 * superclass by type. The dirty-flag methods report and clear a single pending pass that sets no
 * values.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

public class DialogRecommendWidgetGuideBindingImpl extends DialogRecommendWidgetGuideBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_close, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.cv_widget, 3);
        viewIdMap.put(R.id.tv_content, 4);
        viewIdMap.put(R.id.tv_dont_remind, 5);
        viewIdMap.put(R.id.tv_add, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogRecommendWidgetGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root layout and 1 to 6 for the ids in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    public DialogRecommendWidgetGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, cardWidget receives bindings[3], the cv_widget view, and addText receives
        // bindings[6], the tv_add view.
        super(bindingComponent, root, 0
            , (com.jz.jzdj.ui.view.ShadowCardView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root, so later lookups
        // from the view return this object.
        this.rootLayout.setTag(null);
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
        // This layout has no variables. Every id is accepted and nothing is stored.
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

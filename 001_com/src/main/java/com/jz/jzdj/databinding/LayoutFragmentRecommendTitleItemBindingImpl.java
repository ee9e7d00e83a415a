/*
 * Copies the text of a RecommendForYouTitleVM into the item's single TextView. Setting the model
 * raises a dirty bit and schedules a rebind. executeBindings later takes and clears the bits under
 * the object's lock, and writes the text only when a bit it watches is set. No fields of the model
 * are observed, so changes inside the model appear only after setRecommendTitle or invalidateAll
 * is called again.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.rewards.RecommendForYouTitleVM;

public class LayoutFragmentRecommendTitleItemBindingImpl extends LayoutFragmentRecommendTitleItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final TextView mboundView1;

    /**
     * mapBindings fills an array of 2 slots: slot 0 is the root and slot 1 the tagged TextView; no
     * views are looked up by id.
     */
    public LayoutFragmentRecommendTitleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutFragmentRecommendTitleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            );
        // Clears the binding tags on the mapped views now that they are held in fields.
        this.root.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit, so the first executeBindings writes the text even
        // before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs: 0x2 means "rebind everything" and is matched by the
                // 0x3 mask in executeBindings. It also overwrites the all-ones value the field
                // initializer gives mDirtyFlags.
                mDirtyFlags = 0x2L;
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
        // Only variable id 16 is routed to this layout's model; any other id returns false so the
        // caller knows nothing was applied.
        if (16 == variableId) {
            setRecommendTitle((RecommendForYouTitleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendTitle(@Nullable RecommendForYouTitleVM recommendTitle) {
        this.recommendTitle = recommendTitle;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. For example, after a bind has cleared the flags,
            // a new model leaves 0x1, which still passes the 0x3 test.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never anything to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the flags inside the lock, so a setter running at the same time
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String recommendTitleText = null;
        RecommendForYouTitleVM recommendTitle = this.recommendTitle;

        if ((dirtyFlags & 0x3L) != 0) {
                // getText is called only when a model exists; otherwise recommendTitleText stays
                // null and the view's text is set to null.
                if (recommendTitle != null) {
                    // read recommendTitle.text
                    recommendTitleText = recommendTitle.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, recommendTitleText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendTitle
        flag 1 (0x2L): null
    flag mapping end*/
}

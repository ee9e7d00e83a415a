/*
 * Keeps the clear icon's visibility in step with whether the search field holds text. On a full
 * invalidation (bit 0x2), executeBindings installs a text watcher on etSearch whose listener sets
 * bit 0x1 on each change. Either bit makes the next pass re-read the field and pass the result to
 * ivClear's visibility adapter. There are no variables or observed fields, so setVariable and
 * onFieldChange do nothing with their input.
 */
package com.jz.jzdj.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapter.ViewBindingAdapters;

public class ActivitySimpleSearchBindingImpl extends ActivitySimpleSearchBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jz.xydj.R.id.status_bar, 2);
        sViewsWithIds.put(com.jz.xydj.R.id.cl_toolbar, 3);
        sViewsWithIds.put(com.jz.xydj.R.id.toolbarBack, 4);
        sViewsWithIds.put(com.jz.xydj.R.id.et_search, 5);
        sViewsWithIds.put(com.jz.xydj.R.id.toolbarSearch, 6);
        sViewsWithIds.put(com.jz.xydj.R.id.fl_content, 7);
    }
    // Marks the search text as changed so the clear button's visibility is rebound
    public androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized (ActivitySimpleSearchBindingImpl.this) {
                mDirtyFlags |= 0x1L;
            }
            requestRebind();
        }
    };
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Fills an 8-slot array: slots 2 to 7 come from sViewsWithIds, and slots 0 and 1 hold the root
     * layout and the clear icon.
     */
    public ActivitySimpleSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivitySimpleSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.jz.jzdj.ui.view.StatusBarPlaceHolder) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // ivClear sits in slot 1 and executeBindings writes to it, so its tag is reset here.
        this.ivClear.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 marks a full refresh, while bit 0x1 is set only by searchTextListener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false when neither bit is set, but it is only used under the same 0x3 mask.
        boolean hasSearchText = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // Reads the live field text. TextUtils.isEmpty is true for null or zero length, so
                // one typed character gives true and deleting it gives false.
                hasSearchText = !TextUtils.isEmpty(this.etSearch.getText());
        }
        // The watcher is installed only on full invalidation, so a text change (bit 0x1 alone)
        // does not replace it each time.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same 0x3 mask as the read, so ivClear is updated after every edit and after
            // every full refresh.
            ViewBindingAdapters.setVisibleOrGone(this.ivClear, hasSearchText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

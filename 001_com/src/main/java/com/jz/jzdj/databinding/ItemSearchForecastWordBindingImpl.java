/*
 * Concrete binding for the forecast word row: it maps the root and two text views, and each rebind
 * writes the entry's content and category name into them. setData stores the value, sets bit 0 and
 * requests a rebind. executeBindings clears that bit under lock, then reads the stored data once.
 * setVariable refuses every id, so the value arrives only through setData.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;
import android.widget.TextView;
import app.search.model.SearchForecastVM;

public class ItemSearchForecastWordBindingImpl extends ItemSearchForecastWordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_word, 1);
        // tv_word takes slot 1 and tv_tag slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_tag, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSearchForecastWordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the word view and the tag view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSearchForecastWordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setData(@Nullable SearchForecastVM data) {
        this.mData = data;
        synchronized(this) {
            // Same bit as invalidateAll, since this row has a single input.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        SearchForecastVM data = mData;
        // A null entry clears the word text.
        tvWord.setText(data == null ? null : data.getContent());
        String tag = data == null ? null : data.getCateName();
        tvTag.setText(tag);
        // Only a null name collapses the tag with GONE. For example, a null entry gives null text
        // and GONE, while an empty name still leaves the tag VISIBLE, showing nothing.
        tvTag.setVisibility(tag == null ? View.GONE : View.VISIBLE);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

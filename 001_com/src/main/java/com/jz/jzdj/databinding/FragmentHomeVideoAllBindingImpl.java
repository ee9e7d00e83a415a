/*
 * Concrete binding for fragment_home_video_all. mapBindings gathers seven views of the tree into
 * an array, and three of them become the parent's fields. The binding has nothing to compute:
 * executeBindings only clears the dirty flags. The flags exist so that hasPendingBindings reports
 * true until the first pass after creation or after invalidateAll.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jz.xydj.R;

public class FragmentHomeVideoAllBindingImpl extends FragmentHomeVideoAllBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap;
    /**
     * Starts at -1 so a pass counts as pending from creation.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        // There are no expressions to apply, so a pass just resets the flags. hasPendingBindings
        // then returns false until the next invalidateAll.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a change to handle.
        return false;
    }

    static {
        viewIndexMap = new SparseIntArray();
        // Slots 1 to 6; the root is always slot 0. status_bar, top_view and tab_layout_container
        // get slots 1, 2 and 4, but no field takes them.
        viewIndexMap.put(R.id.status_bar, 1);
        viewIndexMap.put(R.id.top_view, 2);
        viewIndexMap.put(R.id.pager, 3);
        viewIndexMap.put(R.id.tab_layout_container, 4);
        viewIndexMap.put(R.id.tab_layout, 5);
        viewIndexMap.put(R.id.iv_search, 6);
    }

    @Override
    public final boolean setVariable(int index, @Nullable Object variable) {
        // Ignores the value and returns true for any index.
        return true;
    }

    public FragmentHomeVideoAllBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The size 7 covers root slot 0 plus slots 1 to 6 from viewIndexMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, (ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }

    private FragmentHomeVideoAllBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots must match the parent's order: 6 ivSearch, 3 pager, 5 tabLayout.
        super(bindingComponent, view,
                (ImageView) bindings[6],
                (ViewPager2) bindings[3],
                (TabLayout) bindings[5]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Links the root to this binding so that a later lookup on the same view finds it.
        setRootTag(view);
        invalidateAll();
    }
}

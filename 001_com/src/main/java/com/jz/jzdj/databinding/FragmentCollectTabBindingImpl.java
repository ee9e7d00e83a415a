/*
 * Binds the collect-tab fragment layout to its views and gives two of them rounded clipping, with
 * no variables or observed data. The public constructor first calls mapBindings to fill a 7-slot
 * array from the root, from tagged views and from the sViewsWithIds table, then passes the typed
 * slots to the superclass. It clears the mapping tags and calls invalidateAll, which sets dirty
 * flag 0x1 and asks for a rebind. The next executeBindings takes that flag, clears it and sets the
 * clip radius on magicIndicator and firstText.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

import adapter.ViewBindingAdapters;

public class FragmentCollectTabBindingImpl extends FragmentCollectTabBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids listed here are found by id rather than by tag, so their slots begin at 3; slot 0 is
        // the root and slots 1 and 2 (magicIndicator, firstText) are the views that carry tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_place_holder, 3);
        sViewsWithIds.put(R.id.barView, 4);
        sViewsWithIds.put(R.id.tv_history_edit, 5);
        sViewsWithIds.put(R.id.pager, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCollectTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 must cover the highest slot used below (6), or the casts in the next constructor
        // would read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentCollectTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no LiveData or observable fields,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (com.jz.jzdj.ui.view.StatusBarPlaceHolder) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Tags used only to locate views during mapBindings are cleared here so they are not left
        // on the views; only the views found by tag get this treatment.
        this.magicIndicator.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        // Ties the binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // Sets the single pending flag so the first binding pass applies the clip radius; without
        // it, executeBindings would find no flag set and do nothing.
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
        // No variable is stored here; the method returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a flag set by another thread
        // during the binding pass is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Both views get the same radius value of 100.0f; this runs only while flag 0x1 is
                // set, which happens in invalidateAll.
                ViewBindingAdapters.setClipRoundRectRadius(this.magicIndicator, 100.0f);
                ViewBindingAdapters.setClipRoundRectRadius(this.firstText, 100.0f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

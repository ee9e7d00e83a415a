/*
 * Binds a RankTagVM's title to a text view inside a FrameLayout and gives the frame a 2.0f clipped
 * corner radius. Both view fields live here, because the base class declares none. setItem sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings reads the bits
 * under the lock and updates the title on either bit, but sets the radius only on 0x2.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTagAllRanklistSubListTheaterBindingImpl extends ItemTagAllRanklistSubListTheaterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public long mDirtyFlags = -1L;
    public ItemTagAllRanklistSubListTheaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots: 0 is the FrameLayout root and 1 the title text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemTagAllRanklistSubListTheaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting is harmless, because the 0x3 checks also fire on 0x2 alone.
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
        // Only variable id 4 is accepted; other ids return false and leave the item unchanged.
        if (4 == variableId) {
            setItem((app.theater.tablist.RankTagVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable app.theater.tablist.RankTagVM Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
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
            // Reset under the lock, so a setItem during binding leaves 0x1 set for a further pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        app.theater.tablist.RankTagVM item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemTitle null, so the text view is given null text.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        // After setItem alone the flags are 0x1, so 0x1 & 0x2 is 0 and the radius is skipped.
        // After invalidateAll the flags are 0x2, which passes both checks.
        if ((dirtyFlags & 0x2L) != 0) {

                adapter.ViewBindingAdapters.setClipRoundRectRadius(this.rootLayout, 2.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Pushes one MePageHistoryListItemVM into four views of the card: a cover image and three texts.
 * No id table or include is used. mapBindings finds the five bound views by their tags, and the
 * private constructor keeps slot 0 as itemContainer and slots 1 to 4 as private view fields. Two
 * dirty bits drive each pass: setItem ORs in bit 0 and invalidateAll sets bit 1, both under the
 * binding's lock. executeBindings takes and clears the bits together before reading mItem.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapter.ImageBindingAdapters;
import com.jz.jzdj.data.vm.MePageHistoryListItemVM;

public class LayoutNewMeCollectItemBindingImpl extends LayoutNewMeCollectItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no bound view needs an id lookup; all five are located through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LayoutNewMeCollectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root container, the cover image, then the title, episode and purchase
        // texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutNewMeCollectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears each tag after mapBindings has read it.
        this.itemContainer.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending item bit is dropped; the pass tests both
                // bits together, so the item is still rebound.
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
        // Any variableId is treated as the item; null or a MePageHistoryListItemVM is accepted,
        // and any other type returns false and leaves the binding unchanged.
        if (variable == null || variable instanceof MePageHistoryListItemVM) {
            setItem((MePageHistoryListItemVM) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable MePageHistoryListItemVM Item) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mItem = Item;
        synchronized(this) {
            // OR keeps an invalidateAll bit that has not been consumed yet.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a setItem during the pass sets a
            // fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the null test and the four getters use the same object.
        MePageHistoryListItemVM item = mItem;
        // Mask 0x3 matches either bit. Example: after construction the flags are 0x2, and
        // setItem(vm) makes them 0x3, so the next pass loads the cover and sets all three texts.
        // With a null item the views are left untouched, so a reused binding keeps the previous
        // item's content.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // Loads the cover URL into the image view, with the adapter's remaining four arguments
            // passed as null.
            ImageBindingAdapters.loadImage(this.mboundView1, item.getCoverUrl(), null, null, null, null);
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, avoiding a needless relayout.
            TextViewBindingAdapter.setText(this.mboundView2, item.getTitle());
            TextViewBindingAdapter.setText(this.mboundView3, item.getEpisodeInfo());
            TextViewBindingAdapter.setText(this.mboundView4, item.getPurchaseInfo());
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

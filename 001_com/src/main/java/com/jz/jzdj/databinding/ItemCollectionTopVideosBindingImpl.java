/*
 * Fills one top-list row from a VideoCollectionDetailsItemVM. setItem stores the model, raises
 * dirty bit 0x1 and requests a rebind, while invalidateAll raises bit 0x2. executeBindings takes
 * and clears the bits under a lock. It then reads cover, name, update text, hot value and the
 * selected flag from the item, and writes them into the five views in one pass. A missing item
 * leaves every value at its default, so each view is reset rather than keeping an earlier row's
 * data.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapter.ImageBindingAdapters;
import com.jz.jzdj.ui.activity.collection.model.VideoCollectionDetailsItemVM;
import com.jz.xydj.BR;
import com.jz.xydj.R;

public class ItemCollectionTopVideosBindingImpl extends ItemCollectionTopVideosBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids are numbered in layout order: cover 1, playing 2, name 3, update 4, hot 5.
        sViewsWithIds.put(R.id.collection_top_cover, 1);
        sViewsWithIds.put(R.id.collection_top_playing, 2);
        sViewsWithIds.put(R.id.collection_top_name, 3);
        sViewsWithIds.put(R.id.collection_top_update, 4);
        sViewsWithIds.put(R.id.collection_top_hot, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCollectionTopVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root in slot 0 and the five id'd views in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCollectionTopVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base's parameter order, not slot order. Cover comes from 1,
        // hot from 5, name from 3, playing from 2 and update from 4, so swapping two lines here
        // binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's tag, then setRootTag stores this binding on root so bind can find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 forces a full refresh. Together with the item bit 0x1, it forms the 0x3 mask that
     * executeBindings tests.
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((VideoCollectionDetailsItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before raising bit 0x1 so the scheduled pass sees the new model.
     */
    public void setItem(@Nullable VideoCollectionDetailsItemVM item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setItem made during the pass
        // raises a new bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoCollectionDetailsItemVM item = mItem;
        String itemTopCover = null;
        String itemTopName = null;
        String itemUpdataTxt = null;
        String itemTopHotValue = null;
        boolean itemSelected = false;
        // A null item skips every read. The three texts become null, the cover url is null and
        // itemSelected stays false, which hides the playing marker.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            itemTopCover = item.getTopCover();
            itemTopName = item.getTopName();
            itemUpdataTxt = item.getUpdataTxt();
            itemTopHotValue = item.getTopHotValue();
            itemSelected = item.getSelected();
        }
        // Runs for a null item as well, so a row rebound with no item is blanked instead of
        // keeping old content.
        if ((dirtyFlags & 0x3L) != 0) {
            // itemTopCover may be null. icon_hot_top_cover_default is passed alongside it, and the
            // last three arguments are all null.
            ImageBindingAdapters.loadImage(this.collectionTopCover, itemTopCover, R.mipmap.icon_hot_top_cover_default, null, null, null);
            TextViewBindingAdapter.setText(this.collectionTopName, itemTopName);
            TextViewBindingAdapter.setText(this.collectionTopUpdate, itemUpdataTxt);
            TextViewBindingAdapter.setText(this.collectionTopHot, itemTopHotValue);
            // only the drama that plays shows the playing marker
            this.collectionTopPlaying.setImageResource(R.drawable.icon_lok);
            this.collectionTopPlaying.setVisibility(itemSelected ? View.VISIBLE : View.GONE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

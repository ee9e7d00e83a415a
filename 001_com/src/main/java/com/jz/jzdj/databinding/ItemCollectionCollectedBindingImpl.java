/*
 * Fills a collected-theater list item from a CollectionTheaterVM. setItem stores the model, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the lock, reads the model once when either bit is set, and writes image,
 * text and visibility to the views. Two views are found by id rather than by binding tag, and
 * executeBindings writes to neither of them.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

import collection.CollectionTheaterVM;

import adapter.ImageBindingAdapters;
import adapter.ViewBindingAdapters;

public class ItemCollectionCollectedBindingImpl extends ItemCollectionCollectedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.play lands in slot 5 and R.id.iv_play in slot 6, which the constructor passes on as
        // contentLayout and coverImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.play, 5);
        sViewsWithIds.put(R.id.iv_play, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ItemCollectionCollectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemCollectionCollectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 6 come from the id table; the other slots were found by tag.
        super(bindingComponent, root, 0
            , (com.jz.jzdj.ui.view.TagImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Only tag-found views have their tags cleared; contentLayout and coverImage are left as
        // they are.
        this.tagImage.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, but the 0x3 test in executeBindings still re-reads
                // the model when only bit 0x2 is set.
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
        // Variable id 4 is the only one handled; any other id returns false.
        if (4 == variableId) {
            setItem((CollectionTheaterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable CollectionTheaterVM Item) {
        this.item = Item;
        synchronized(this) {
            // Set under the lock before requestRebind so the scheduled pass sees it.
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
        // Snapshot then clear, so a setItem arriving during this pass marks the next pass rather
        // than this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNumLabel = null;
        java.lang.String itemTitle = null;
        java.lang.String itemImgUrl = null;
        java.lang.String itemIntroduction = null;
        boolean itemIntroductionNotEmpty = false;
        CollectionTheaterVM item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four strings stay null.
                if (item != null) {
                    // read item.numLabel
                    itemNumLabel = item.getNumLabel();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.imgUrl
                    itemImgUrl = item.getImgUrl();
                    // read item.introduction
                    itemIntroduction = item.getIntroduction();
                }


                // read !android.text.TextUtils.isEmpty(item.introduction)
                itemIntroductionNotEmpty = !android.text.TextUtils.isEmpty(itemIntroduction);
        }
        // The 8.0f radius is a constant, so it is applied only on a full invalidate, and before
        // the image load in that same pass.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapters.setClipRoundRectRadius(this.tagImage, 8.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapters.loadImage(this.tagImage, itemImgUrl, null, null, null, null);
            // The view named titleText shows the introduction, subtitleText the number label and
            // countText the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemIntroduction);
            // The flag is false for a null or empty introduction and true for any other, even a
            // single space.
            ViewBindingAdapters.setVisibleOrInvisible(this.titleText, itemIntroductionNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemNumLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, itemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

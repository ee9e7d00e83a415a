/*
 * Fills the cover, the tag and three texts of the new-style row from a CollectListItemVM. setVm
 * and invalidateAll set bits in mDirtyFlags under the lock and request a rebind. executeBindings
 * takes and clears the word, reads the item when either bit is set, and writes the views
 * afterward. The fixed clip radius of a full invalidation is applied before the tag and cover
 * calls, the reverse of the order in LayoutFragmentCollectItemBindingImpl. With no selection icon,
 * nothing here reads the item's recommend value.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Pushes a CollectListItemVM into the row. Flag 0x1 means the item changed and 0x2 means a full
 * invalidation.
 */
public class LayoutFragmentCollectItemNewBindingImpl extends LayoutFragmentCollectItemNewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every view in the five slots is found through its binding tag.
        sViewsWithIds = null;
    }

    public LayoutFragmentCollectItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots, 0 through 4, and the casts below must match the view in each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutFragmentCollectItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jz.jzdj.ui.view.TagImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // All five mapped views came by tag, so all five have their tags cleared.
        this.rootLayout.setTag(null);
        this.tagImage.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.infoView.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass applies the radius and pushes the defaults even before an
        // item arrives.
        invalidateAll();
    }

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
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the binding variable id of the bound item
        if (16 == variableId) {
            setVm((com.jz.jzdj.data.vm.CollectListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            // Returning false tells the caller that the id is not a variable of this layout.
            return variableSet;
    }

    /**
     * This setter can be called directly only through this concrete type, and setVariable routes
     * id 16 here.
     */
    public void setVm(@Nullable com.jz.jzdj.data.vm.CollectListItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The OR keeps a pending 0x2, so the word can be 0x3 and the next pass still applies
            // the radius.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to react to, because the local field count passed up is
        // 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means an item set during this pass raises new
            // bits for another pass.
            mDirtyFlags = 0;
        }
        com.jz.jzdj.data.vm.CollectListItemVM item = mVm;
        java.lang.String itemInfo = null;
        java.lang.Object itemTag = null;
        java.lang.String itemCoverUrl = null;
        java.lang.String itemTitle = null;
        java.lang.String itemSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The info comes from getLookNum, the tag from getTagUrl, the cover from getCover,
                // the title from getTitle and the subtitle from getNumber. A null item leaves all
                // of them null, and the nulls are still written below.
                if (item != null) {
                    // read item.info
                    itemInfo = item.getLookNum();
                    // read item.tag
                    itemTag = item.getTagUrl();
                    // read item.coverUrl
                    itemCoverUrl = item.getCover();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.subtitle
                    itemSubtitle = item.getNumber();
                }
        }
        // On a full invalidation the radius is set first, so it is already in place when the cover
        // load starts in the same pass.
        if ((dirtyFlags & 0x2L) != 0) {

            adapter.ViewBindingAdapters.setClipRoundRectRadius(this.tagImage, 8.0f);
        }
        // This uses the same mask as the read block, so the views are written whenever the values
        // were read. On 0x1 alone, only the read and this block run.
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding2.TagImageBindingAdapter.bindTagSource(this.tagImage, itemTag, 18);
            adapter.ImageBindingAdapters.loadImage(this.tagImage, itemCoverUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoView, itemInfo);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Pushes the fields of a CollectListItemVM into a cover image, three text views and a selection
 * icon, and applies a fixed clip radius to the cover. All changes flow through one dirty-flag
 * word. setVm ORs in 0x1, invalidateAll replaces the word with 0x2, and executeBindings later
 * takes and clears it under the lock. Either bit refreshes every item-driven view in one block,
 * while only 0x2 reapplies the radius, after the image calls of that pass. The constructor's
 * invalidateAll makes the first pass do both, using default values if no item is set yet.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

/**
 * Pushes a CollectListItemVM into the row. Flag 0x1 means the item changed and 0x2 means a full
 * invalidation.
 */
public class LayoutFragmentCollectItemBindingImpl extends LayoutFragmentCollectItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_ai_icon carries no binding tag, so mapBindings finds it by id and puts it in slot 6.
        sViewsWithIds.put(R.id.iv_ai_icon, 6);
    }

    public LayoutFragmentCollectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots, 0 through 6, and each cast below must match the view that sits in
        // that slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutFragmentCollectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.jz.jzdj.ui.view.TagImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // aiIcon is left out of the tag clearing because it was found by id, not by tag.
        this.selectIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.tagImage.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.infoView.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass draws the radius and the default
        // values.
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
            // Any set bit, including the all-ones start value, counts as a pending binding.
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

    @Override
    public void setVm(@Nullable com.jz.jzdj.data.vm.CollectListItemVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The OR keeps a pending 0x2, so an item set right after construction still gets the
            // radius on the next pass.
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
            // Copying and clearing under the lock means a setVm during this pass raises new bits
            // for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jz.jzdj.data.vm.CollectListItemVM item = mVm;
        java.lang.String itemInfo = null;
        java.lang.Object itemTag = null;
        java.lang.String itemCoverUrl = null;
        boolean itemSelectVisible = false;
        java.lang.String itemTitle = null;
        java.lang.String itemSubtitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The info comes from getLookNum, the tag from getTagUrl, the cover from getCover,
                // the selection flag from getRecommend, the title from getTitle and the subtitle
                // from getNumber. A null item leaves null strings, a null tag and false, and all
                // of these are still sent to the views.
                if (item != null) {
                    // read item.info
                    itemInfo = item.getLookNum();
                    // read item.tag
                    itemTag = item.getTagUrl();
                    // read item.coverUrl
                    itemCoverUrl = item.getCover();
                    // read item.selectVisible
                    itemSelectVisible = item.getRecommend();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.subtitle
                    itemSubtitle = item.getNumber();
                }


                if ((dirtyFlags & 0x3L) != 0) {

                    adapter.ViewBindingAdapters.setVisibleOrGone(this.selectIcon, itemSelectVisible);
                    // The tag source is bound before the cover load on the same TagImageView, and
                    // both run on every item change.
                    app.binding2.TagImageBindingAdapter.bindTagSource(this.tagImage, itemTag, 18);
                    adapter.ImageBindingAdapters.loadImage(this.tagImage, itemCoverUrl, null, null, null, null);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemTitle);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemSubtitle);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoView, itemInfo);
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // For example, setVm alone gives a copied word of 0x1, and 0x1 & 0x2 is 0, so the
            // radius set by the first pass is not reapplied.
            adapter.ViewBindingAdapters.setClipRoundRectRadius(this.tagImage, 8.0f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Fills a search rank-list theater row from a SearchRankListTheaterItemVM: cover and icon images,
 * title, rank as text, count description, class label, a text color and a background resource.
 * setItem sets dirty bit 0x1 and schedules a rebind, and invalidateAll sets 0x2. executeBindings
 * snapshots the bits, reads the item once, and writes every view when either bit is set. The 8.0f
 * cover corner radius is written only on a full invalidation.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSearchTheaterBindingImpl extends ItemSearchTheaterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ll_desc carries no binding tag, so it is registered by id into slot 8. This is why
        // mapBindings below needs 9 slots (0 to 8).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jz.xydj.R.id.ll_desc, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;
    public ItemSearchTheaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are cast as 0 root, 1 cover, 2 divider, 3 title, 4 icon, 5 rank, 6 tag, 7 desc
        // and 8 container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemSearchTheaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jz.jzdj.ui.view.TagImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.coverView.setTag(null);
        this.iconView.setTag(null);
        // The root is kept in this class. The container in slot 8 gets no setTag call, since it
        // was found by id.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankText.setTag(null);
        this.titleText.setTag(null);
        this.descText.setTag(null);
        this.tagText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2. Nothing is lost, because the 0x3 checks
                // cover both bits.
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
        // Id 16 is the only variable handled; other ids return false.
        if (16 == variableId) {
            setItem((com.jz.jzdj.search.vm.SearchRankListTheaterItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jz.jzdj.search.vm.SearchRankListTheaterItemVM Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // Snapshot and reset under the lock, so a setItem that arrives during binding leaves
            // 0x1 set for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemCoverUrl = null;
        java.lang.String itemDesc = null;
        java.lang.String itemTagEntity = null;
        int itemTagBg = 0;
        java.lang.String itemTitle = null;
        // These are the defaults used when item is null. The rank 0 becomes the string "0" through
        // String.valueOf, and the tag background and color stay 0.
        int itemRank = 0;
        java.lang.String itemIconUrl = null;
        int itemTagColor = 0;
        java.lang.String itemRankInt = null;
        com.jz.jzdj.search.vm.SearchRankListTheaterItemVM item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.coverUrl
                    itemCoverUrl = item.getCoverUrl();
                    // read item.tag
                    itemTagEntity = item.getClassesLabel();
                    // read item.tagBg
                    itemTagBg = item.getRankNumBg();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.rank
                    itemRank = item.getRankNum();
                    // read item.iconUrl
                    itemIconUrl = item.getCountDescIconUrl();
                    // read item.tagColor
                    itemTagColor = item.getCountDescLabelColor();
                }
            // The count description is read only for a non-null item; otherwise descText is given
            // null.
            if (item != null) {
                // read item.desc
                itemDesc = item.getCountDesc();
            }
            // read String.valueOf(item.rank)
            itemRankInt = java.lang.String.valueOf(itemRank);
        }
        // A setItem-only pass (flags 0x1) gives 0x1 & 0x2 == 0, so the constant radius is not set
        // again.
        if ((dirtyFlags & 0x2L) != 0) {

                adapter.ViewBindingAdapters.setClipRoundRectRadius(this.coverView, 8.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            adapter.ImageBindingAdapters.loadImage(this.coverView, itemCoverUrl, null, null, null, null);
            adapter.ImageBindingAdapters.loadImage(this.iconView, itemIconUrl, null, null, null, null);
            // rankText receives the title and the count-label color, while titleText below
            // receives the rank string. For example, rank 3 shows as "3".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, itemTitle);
            adapter.TextBindingAdapters.setTextColorInt(this.rankText, itemTagColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemRankInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, itemDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, itemTagEntity);
            // A 0 resource, as with a null item, makes setBackgroundResource remove the divider's
            // background.
            this.divider.setBackgroundResource(itemTagBg);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

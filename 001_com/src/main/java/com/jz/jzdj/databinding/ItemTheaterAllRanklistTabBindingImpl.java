/*
 * Binds one row of the tab-style ranking list to an AllRankListTheaterItemVM, following the same
 * dirty-bit flow as the non-tab row. setItem or invalidateAll records what changed and requests a
 * pass. executeBindings clears the bits under the lock, reads the item or defaults for a null
 * item, and writes the text, images, visibility and child layouts together. Its tags use the tab
 * tag layout, whose binding accepts variable id 4 and takes a RankTagVM.
 */
package com.jz.jzdj.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jz.jzdj.log.expose.ExposeEventHelper;
import com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM;
import com.jz.jzdj.ui.binding.ViewGroupBindingAdapterKt;
import com.jz.jzdj.ui.view.TagImageView;
import com.jz.xydj.R;

import app.binding.ExposeBindingAdapterKt;

import java.util.List;

import adapter.ImageBindingAdapters;
import adapter.TextBindingAdapters;
import adapter.ViewBindingAdapters;

public class ItemTheaterAllRanklistTabBindingImpl extends ItemTheaterAllRanklistTabBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 0 signals a new item and bit 1 a full rebind; always touched inside a lock on this
     * object.
     */
    public long mDirtyFlags;

    public ItemTheaterAllRanklistTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps eight slots: the root and the seven views the constructor below reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean isContentVisible;
        boolean isTitleVisible;
        String countText;
        int countBgColor;
        String tagImageUrl;
        int coverImage;
        String title;
        String scoreText;
        List tags;
        ExposeEventHelper exHelper;
        List descItems;
        int count;
        // The snapshot-and-reset is atomic, so an item set during binding raises new bits and gets
        // its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AllRankListTheaterItemVM allRankListTheaterItemVM = this.mItem;
        // bit 0: item changed, bit 1: full rebind
        long itemDirty = dirtyFlags & 3;
        boolean isTagsVisible = false;
        if (itemDirty != 0) {
            if (allRankListTheaterItemVM != null) {
                countBgColor = allRankListTheaterItemVM.getRankNumColor();
                exHelper = allRankListTheaterItemVM.getExposeHelper();
                descItems = allRankListTheaterItemVM.getCountDescVms();
                tagImageUrl = allRankListTheaterItemVM.getCoverUrl();
                scoreText = allRankListTheaterItemVM.getDesc();
                count = allRankListTheaterItemVM.getRankNum();
                coverImage = allRankListTheaterItemVM.getRankNumBg();
                title = allRankListTheaterItemVM.getTitle();
                tags = allRankListTheaterItemVM.getTags();
            } else {
                // With no item the rank is 0 and both lists are null, so the count shows "0" and
                // both containers hide.
                countBgColor = 0;
                tagImageUrl = null;
                scoreText = null;
                exHelper = null;
                descItems = null;
                count = 0;
                coverImage = 0;
                title = null;
                tags = null;
            }
            // For example, rank 7 becomes "7"; the result is never null.
            countText = String.valueOf(count);
            // Null and empty titles are both treated as empty, which hides the title view.
            boolean isTitleNullOrEmpty = TextUtils.isEmpty(title);
            int descItemsSize = descItems != null ? descItems.size() : 0;
            // isTagsVisible is still false when this runs, so visibility follows descItems alone.
            // For example, 1 description gives true, and 0 descriptions with 4 tags gives false.
            isContentVisible = descItemsSize != 0 ? true : isTagsVisible;
            int tagsSize = tags != null ? tags.size() : 0;
            isTitleVisible = !isTitleNullOrEmpty;
            // For example, 4 tags give true, while a null or empty list gives false.
            isTagsVisible = tagsSize != 0;
        } else {
            countBgColor = 0;
            tagImageUrl = null;
            coverImage = 0;
            title = null;
            countText = null;
            scoreText = null;
            tags = null;
            exHelper = null;
            descItems = null;
            isContentVisible = false;
            isTitleVisible = false;
        }
        // Nothing below is written unless an item bit or the full-rebind bit was set.
        if (itemDirty != 0) {
            ViewBindingAdapters.setVisibleOrGone(this.countContainer, isContentVisible);
            // Adds one item_count_desc_all_ranklist child per description, each bound under
            // variable id 16.
            ViewGroupBindingAdapterKt.bindViewGroupWithViewModel(this.countContainer, R.layout.item_count_desc_all_ranklist, 16, descItems, null, null, null);
            // Uses the resource id from getRankNumBg; a null item gives 0.
            this.coverImage.setImageResource(coverImage);
            // Loads getCoverUrl into tagImage with every other loader option null.
            ImageBindingAdapters.loadImage(this.tagImage, tagImageUrl, null, null, null, null);
            ViewBindingAdapters.setVisibleOrGone(this.tagContainer, isTagsVisible);
            // Each tag becomes an item_tag_all_ranklist_sub_list_theater_tab child under variable
            // id 4, the id ItemTagAllRanklistSubListTheaterTabBindingImpl.setVariable accepts.
            ViewGroupBindingAdapterKt.bindViewGroupWithViewModel(this.tagContainer, R.layout.item_tag_all_ranklist_sub_list_theater_tab, 4, tags, null, null, null);
            // Attaches the item's expose helper to the row root, or null without an item.
            ExposeBindingAdapterKt.bindExposeEvent(this.rootLayout, exHelper);
            TextViewBindingAdapter.setText(this.titleText, title);
            ViewBindingAdapters.setVisibleOrGone(this.titleText, isTitleVisible);
            TextViewBindingAdapter.setText(this.countText, countText);
            // The colour is a colour int from getRankNumColor.
            TextBindingAdapters.setTextColorInt(this.countText, countBgColor);
            TextViewBindingAdapter.setText(this.scoreText, scoreText);
        }
        // Only invalidateAll sets bit 1, so the clip radius is set on the first pass and after
        // explicit invalidation, not on each setItem.
        if ((dirtyFlags & 2) != 0) {
            ViewBindingAdapters.setClipRoundRectRadius(this.tagImage, 6.0f);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Handles only id 16, the id setItem announces; other ids are reported as not applied.
        if (16 == variableId) {
            setItem((AllRankListTheaterItemVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable AllRankListTheaterItemVM item) {
        // The item is assigned before the dirty bit, so the requested pass reads the new one.
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, there is no change to react to.
        return false;
    }

    public ItemTheaterAllRanklistTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This layout orders its views differently from the non-tab row: 7 is the count container,
        // 2 the cover, 1 the tag image, 5 the tag container, 6 the title, 3 the count text and 4
        // the score text, with 0 as the root.
        super(bindingComponent, root, 0, (LinearLayoutCompat) bindings[7], (ImageView) bindings[2], (TagImageView) bindings[1], (LinearLayoutCompat) bindings[5], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[4]);
        // All bits stay set until invalidateAll below replaces them with the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Removes the mapping tags the layout left on each view.
        this.countContainer.setTag(null);
        this.coverImage.setTag(null);
        this.tagImage.setTag(null);
        this.tagContainer.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.scoreText.setTag(null);
        // Registers this binding on the root so it can be retrieved from that view.
        setRootTag(root);
        // Queues the initial full pass, which writes all views and applies the radius.
        invalidateAll();
    }
}

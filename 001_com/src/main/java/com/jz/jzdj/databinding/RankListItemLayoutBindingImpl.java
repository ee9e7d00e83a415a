/*
 * Binds one ranking list row: a RankListItemVm set through setViewModel or setVariable is read in
 * executeBindings, and its values go to the cover image, tag row, icon or index text, description,
 * hot text, title text, click listener and exposure helper. Bit 0x1 marks a new view model. Bit
 * 0x2, set by invalidateAll, marks a full refresh that also reapplies the fixed 6f corner clip on
 * the cover. Setters only record bits and request a rebind. Nothing inside the model is observed,
 * so its later changes show only after the model is set again or invalidateAll runs.
 */
package com.jz.jzdj.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jz.jzdj.log.expose.ExposeEventHelper;
import com.jz.jzdj.ui.activity.rank.model.RankListItemVm;
import com.jz.jzdj.ui.binding.ViewGroupBindingAdapterKt;
import com.jz.jzdj.ui.view.TagImageView;
import com.jz.xydj.R;

import app.binding.ExposeBindingAdapterKt;

import java.util.List;

import adapter.ImageBindingAdapters;
import adapter.ViewBindingAdapters;

public class RankListItemLayoutBindingImpl extends RankListItemLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;

    public RankListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array from the root. Slots 3, 5, 6 and 4 go to the base
        // class, and 0, 1, 2 and 7 go to the fields here, so the count must cover the highest slot
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public RankListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TagImageView) bindings[3]
            , (LinearLayoutCompat) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            );
        this.tagImage.setTag(null);
        this.itemContainer.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.icon = (AppCompatImageView) bindings[1];
        this.icon.setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (AppCompatTextView) bindings[7];
        this.subtitleView.setTag(null);
        this.rankText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Starts with only bit 0x2 set, so the first executeBindings applies the corner radius and
        // every view-model value, which is null until setViewModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses assignment, not OR, so any pending 0x1 is replaced by 0x2; the 0x3 mask in
            // executeBindings covers both anyway.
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
        // Only id 16 is accepted and routed to setViewModel; any other id returns false and leaves
        // the model unchanged.
        if (16 == variableId) {
            setViewModel((RankListItemVm) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RankListItemVm ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone skips the corner-radius step; for example, setting a new model on a
            // recycled row re-runs only the 0x3 block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * The local field count passed to super is 0, so there are no observed fields and nothing here
     * can trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter running during this pass sets
        // fresh bits and causes a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelName = null;
        String viewModelTitle = null;
        String viewModelRank = null;
        Drawable viewModelIcon = null;
        boolean viewModelIconNull = false;
        ExposeEventHelper viewModelExposeHelper = null;
        RankListItemVm viewModel = mViewModel;
        String viewModelSubtitle = null;
        View.OnClickListener viewModelClickListener = null;
        List viewModelTags = null;
        String viewModelImageUrl = null;
        boolean viewModelIconNotNull = false;
        boolean viewModelTagsSizeInt0 = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model every local stays null or false, so the row is blanked: texts
            // become null, the icon and tag row are hidden, and titleView is shown because the
            // icon counts as null.
            if (viewModel != null) {
                // read viewModel.name
                viewModelName = viewModel.getTitle();
                // read viewModel.title
                viewModelTitle = viewModel.getIndex();
                // read viewModel.rank
                viewModelRank = viewModel.getHot();
                // read viewModel.subtitle
                viewModelSubtitle = viewModel.getDescription();
                // read viewModel.imageUrl
                viewModelImageUrl = viewModel.getCover();
                // read viewModel.tags
                viewModelTags = viewModel.getTags();
                // read viewModel.exposeHelper
                viewModelExposeHelper = viewModel.getExpose();
                // read viewModel.icon
                viewModelIcon = viewModel.getIcon();
                // read viewModel.clickListener
                viewModelClickListener = viewModel.getOnClick();
            }

            // read viewModel.icon == null
            viewModelIconNull = (viewModelIcon) == (null);
            // read viewModel.icon != null
            viewModelIconNotNull = (viewModelIcon) != (null);

            // the tag row is shown only when there are tags
            if ((viewModelTags != null ? viewModelTags.size() : 0) != 0) {
                viewModelTagsSizeInt0 = true;
            }
        }

        // Bit 0x2 comes only from invalidateAll, so the 6f clip is applied on full refreshes and
        // not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setClipRoundRectRadius(this.tagImage, 6f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapters.loadImage(this.tagImage, viewModelImageUrl, null, null, null, null);
            // A null tag list counts as size 0, so it hides itemContainer just like an empty list.
            ViewBindingAdapters.setVisibleOrGone(this.itemContainer, viewModelTagsSizeInt0);
            // 4 is the text variable id of the tag item layout
            ViewGroupBindingAdapterKt.bindViewGroupWithViewModel(this.itemContainer, R.layout.rank_list_item_tag_layout, 4,
                    viewModelTags, null, null, null);
            // The click listener and exposure helper are attached to the row root, so the whole
            // row is the tap and exposure target.
            this.mboundView0.setOnClickListener(viewModelClickListener);
            ExposeBindingAdapterKt.bindExposeEvent(this.mboundView0, viewModelExposeHelper);
            // icon and titleView get opposite flags: with a drawable the icon is set visible and
            // the getIndex() text gone, and without one the reverse.
            ImageViewBindingAdapter.setImageDrawable(this.icon, viewModelIcon);
            ViewBindingAdapters.setVisibleOrGone(this.icon, viewModelIconNotNull);
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
            ViewBindingAdapters.setVisibleOrGone(this.titleView, viewModelIconNull);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
            // rankText shows getHot() and nameText shows getTitle(); both views are held by the
            // base class.
            TextViewBindingAdapter.setText(this.rankText, viewModelRank);
            TextViewBindingAdapter.setText(this.nameText, viewModelName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills a ranked search-list item from a SearchRankListTheaterItemVM: the cover and badge images,
 * title text and colour, score, description, rank number, divider colours, minimum width and an
 * exposure hook on the root. setViewModel stores the model and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the lock before it
 * touches any view. Either bit causes every model getter to be read and every value applied, while
 * the fixed corner radii are set only on a 0x2 pass. The view fields and mViewModel are inherited
 * from the parent class.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jz.jzdj.log.expose.ExposeEventHelper;

import app.binding.ExposeBindingAdapterKt;

import app.binding2.TagImageBindingAdapter;

import adapter.ImageBindingAdapters;
import adapter.TextBindingAdapters;
import adapter.ViewBindingAdapters;

public class ItemTheaterRanklistSearchHomeBindingImpl extends ItemTheaterRanklistSearchHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is found by id alone, so all nine array slots are filled from the binding tags
        // on views that carry expressions.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemTheaterRanklistSearchHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0 and the eight bound views in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemTheaterRanklistSearchHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jz.jzdj.ui.view.TagImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            );
        // Clears the tag on each bound view once mapBindings has placed that view in the array.
        this.posterImage.setTag(null);
        this.rankBadge.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.playCountText.setTag(null);
        this.descriptionText.setTag(null);
        this.rankNumberText.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        setRootTag(root);
        // The 0x2 bit set by this call makes the first pass also apply the corner radii.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A 0x2 bit on its own still runs the model block, because that block tests the
                // 0x3 mask, and bit 0x1 is kept for a changed view model.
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
        // 16 is the id this class treats as the view model; any other id returns false, telling
        // the caller the value was not taken.
        if (16 == variableId) {
            setViewModel((com.jz.jzdj.search.vm.SearchRankListTheaterItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, in which case the next pass writes default values to every view.
     */
    public void setViewModel(@Nullable com.jz.jzdj.search.vm.SearchRankListTheaterItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 from invalidateAll, so a model set before the first
            // pass still gets the radii applied.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding for id 16, then schedules a rebind instead of binding
        // at once.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, because the local field count is 0, so this method
        // never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock while the views are updated outside it.
        // A setViewModel call that arrives during the pass sets fresh bits and schedules another
        // pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jz.jzdj.search.vm.SearchRankListTheaterItemVM viewModel = mViewModel;
        java.lang.Boolean viewModelShowTag = null;
        int viewModelRank = 0;
        java.lang.String viewModelCoverUrl = null;
        int viewModelTitleColor = 0;
        java.lang.String viewModelScoreText = null;
        int viewModelDividerBackground = 0;
        int viewModelBackgroundColor = 0;
        java.lang.String viewModelBadgeUrl = null;
        int viewModelMinWidth = 0;
        java.lang.String viewModelToStringViewModelRank = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDescription = null;
        ExposeEventHelper viewModelExposeEventHelper = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: null strings, a null helper, a
                // null show-tag, and 0 for rank, colours, width and divider resource.
                if (viewModel != null) {
                    // read viewModel.getCoverUrl()
                    viewModelCoverUrl = viewModel.getCoverUrl();
                    // read viewModel.getScoreText()
                    viewModelScoreText = viewModel.getScoreText();
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.getRank()
                    viewModelRank = viewModel.getRank();
                    // read viewModel.getBackgroundColor()
                    viewModelBackgroundColor = viewModel.getBackgroundColor();
                    // read viewModel.getTitleColor()
                    viewModelTitleColor = viewModel.getTitleColor();
                    // read viewModel.getShowTag()
                    viewModelShowTag = viewModel.getShowTag();
                    // read viewModel.getDividerBackground()
                    viewModelDividerBackground = viewModel.getDividerBackground();
                    // read viewModel.getExposeEventHelper()
                    viewModelExposeEventHelper = viewModel.getExposeEventHelper();
                    // read viewModel.getBadgeUrl()
                    viewModelBadgeUrl = viewModel.getBadgeUrl();
                    // read viewModel.getMinWidth()
                    viewModelMinWidth = viewModel.getMinWidth();
                    // read viewModel.getDescription()
                    viewModelDescription = viewModel.getDescription();
                }


                // read String.valueOf(viewModel.getRank())
                viewModelToStringViewModelRank = java.lang.String.valueOf(viewModelRank);
        }
        // Runs for either bit, so a new model or a full invalidate rewrites all views. A
        // background colour of 0 makes topDivider transparent, and resource 0 clears
        // bottomDivider's background.
        if ((dirtyFlags & 0x3L) != 0) {

            // The Boolean is passed as is, so it is null when there is no model.
            TagImageBindingAdapter.setShowTag(this.posterImage, viewModelShowTag);
            ImageBindingAdapters.loadImage(this.posterImage, viewModelCoverUrl, null, null, null, null);
            ImageBindingAdapters.loadImage(this.rankBadge, viewModelBadgeUrl, null, null, null, null);
            this.rootLayout.setMinWidth(viewModelMinWidth);
            // The exposure helper is rebound on the root on every pass, and it receives null when
            // there is no model.
            ExposeBindingAdapterKt.bindExposeEvent(this.rootLayout, viewModelExposeEventHelper);
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            TextBindingAdapters.setTextColorInt(this.titleText, viewModelTitleColor);
            // playCountText receives the score text, and rankNumberText below receives the rank
            // string.
            TextViewBindingAdapter.setText(this.playCountText, viewModelScoreText);
            TextViewBindingAdapter.setText(this.descriptionText, viewModelDescription);
            // The rank string is built even for a null model, so this shows "0"; a rank of 12
            // shows "12".
            TextViewBindingAdapter.setText(this.rankNumberText, viewModelToStringViewModelRank);
            this.topDivider.setBackgroundColor(viewModelBackgroundColor);
            this.bottomDivider.setBackgroundResource(viewModelDividerBackground);
        }
        // Only a pass after invalidateAll reaches this block; the radii are constants, so a model
        // change alone does not reapply them.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapters.setClipRoundRectRadius(this.posterImage, 6.0F);
            ViewBindingAdapters.setClipRoundRectRadius(this.topDivider, 15.0F);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

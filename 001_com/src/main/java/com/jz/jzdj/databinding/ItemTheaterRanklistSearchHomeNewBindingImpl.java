/*
 * Fills a search rank-list item from a SearchRankListTheaterItemVM, including a subtitle line
 * whose visibility follows the model's isDescriptionVisible. setViewModel stores the model and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * flags under the lock, then applies values outside it. Either bit rereads every model getter and
 * rewrites all views, while only bit 0x2 sets the fixed corner radii on the cover and background
 * views.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jz.jzdj.log.expose.ExposeEventHelper;

import app.binding.ExposeBindingAdapterKt;

import adapter.ImageBindingAdapters;
import adapter.TextBindingAdapters;
import adapter.ViewBindingAdapters;

public class ItemTheaterRanklistSearchHomeNewBindingImpl extends ItemTheaterRanklistSearchHomeNewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id alone; all nine array slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemTheaterRanklistSearchHomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemTheaterRanklistSearchHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in the order cover, badge, title, rank, subtitle, score,
        // background, divider. For example, tvTitle is taken from slot 8 and tvRank from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            );
        // Clears each bound view's tag after mapBindings has placed that view in its slot.
        this.ivCover.setTag(null);
        this.ivBadge.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.tvRank.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvScore.setTag(null);
        this.viewBackground.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        // Runs after all fields and the root tag are set, so the first pass sees a complete
        // binding; the 0x2 bit it sets also applies the radii.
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
            // Any remaining bit, including the all-ones starting value, counts as a pending
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is the only id accepted; any other id leaves the binding untouched and returns
        // false.
        if (16 == variableId) {
            setViewModel((com.jz.jzdj.search.vm.SearchRankListTheaterItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jz.jzdj.search.vm.SearchRankListTheaterItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so a model set before the first pass still gets its
            // corner radii.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never makes this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a model set during the pass
            // leaves new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jz.jzdj.search.vm.SearchRankListTheaterItemVM viewModel = mViewModel;
        int viewModelRank = 0;
        java.lang.String viewModelCoverUrl = null;
        int viewModelTitleColor = 0;
        java.lang.String viewModelScoreText = null;
        int viewModelDividerBackground = 0;
        int viewModelBackgroundColor = 0;
        java.lang.String viewModelBadgeUrl = null;
        int viewModelMinWidth = 0;
        java.lang.String viewModelToStringViewModelRank = null;
        // Stays false when the model is null, so setVisibleOrGone then receives false for
        // tvSubtitle.
        boolean viewModelDescriptionVisible = false;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDescription = null;
        ExposeEventHelper viewModelExposeEventHelper = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, strings and the helper stay null and every int stays 0.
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
                    // read viewModel.isDescriptionVisible()
                    viewModelDescriptionVisible = viewModel.isDescriptionVisible();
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
        // Reached only after invalidateAll, because setViewModel sets bit 0x1 alone.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapters.setClipRoundRectRadius(this.ivCover, 6.0F);
            ViewBindingAdapters.setClipRoundRectRadius(this.viewBackground, 15.0F);
        }
        // Taken on either bit. A background colour of 0 is transparent, and divider resource 0
        // clears viewDivider's background.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindingAdapters.loadImage(this.ivCover, viewModelCoverUrl, null, null, null, null);
            ImageBindingAdapters.loadImage(this.ivBadge, viewModelBadgeUrl, null, null, null, null);
            this.rootLayout.setMinWidth(viewModelMinWidth);
            ExposeBindingAdapterKt.bindExposeEvent(this.rootLayout, viewModelExposeEventHelper);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
            TextBindingAdapters.setTextColorInt(this.tvTitle, viewModelTitleColor);
            TextViewBindingAdapter.setText(this.tvRank, viewModelToStringViewModelRank);
            TextViewBindingAdapter.setText(this.tvSubtitle, viewModelDescription);
            // The text is set first, so a subtitle hidden here still holds the current
            // description.
            ViewBindingAdapters.setVisibleOrGone(this.tvSubtitle, viewModelDescriptionVisible);
            TextViewBindingAdapter.setText(this.tvScore, viewModelScoreText);
            this.viewBackground.setBackgroundColor(viewModelBackgroundColor);
            this.viewDivider.setBackgroundResource(viewModelDividerBackground);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

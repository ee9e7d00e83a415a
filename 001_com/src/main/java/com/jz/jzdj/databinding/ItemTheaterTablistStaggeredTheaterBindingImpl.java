/*
 * Binds one StaggeredTheaterItem onto a card made of a cover image, a title and eight optional
 * text labels. The item setter stores the item, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits under the object's
 * lock and reads every getter of the item once. It then writes the values to the views and hides
 * each optional label whose text is null or empty. The fixed corner radius on the rank label is
 * applied only on a pass that carries bit 0x2.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

import app.binding2.TagImageBindingAdapter;

/**
 * Keeps one item in mStaggeredTheaterInfo. Its updates are tracked in the two-bit mask
 * mDirtyFlags, where 0x1 means the item changed and 0x2 means everything must be redrawn.
 */
public class ItemTheaterTablistStaggeredTheaterBindingImpl extends ItemTheaterTablistStaggeredTheaterBinding {

    /**
     * Null because this layout resolves no included sub-layouts when mapBindings fills the
     * bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by their resource id rather than by a binding tag.
        // iv_ai_icon goes into slot 11, is passed to the base class, and is never written to in
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_ai_icon, 11);
    }
    /**
     * The root card view in slot 0. It only has its tag cleared in the constructor and is not
     * updated by any binding.
     */
    @NonNull
    public final com.jz.jzdj.ui.view.ShadowCardView mboundView0;

    public ItemTheaterTablistStaggeredTheaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: slot 0 is the root, slots 1 to 10 are the tagged
        // views and slot 11 is iv_ai_icon. A new view id beyond 11 needs a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemTheaterTablistStaggeredTheaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable local fields, which is why onFieldChange never has
        // anything to handle. The casts must stay in the same order as the base constructor's view
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (com.jz.jzdj.ui.view.TagImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to find each view, so the views carry no leftover
        // tag values.
        this.ivCover.setTag(null);
        this.mboundView0 = (com.jz.jzdj.ui.view.ShadowCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCollectNum.setTag(null);
        this.tvDesc.setTag(null);
        this.tvHeatValue.setTag(null);
        this.tvNumLabel.setTag(null);
        this.tvPlayNum.setTag(null);
        this.tvRanklist.setTag(null);
        this.tvScore.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWaitUpdateNum.setTag(null);
        setRootTag(root);
        // Puts bit 0x2 in place of the all-ones starting value of mDirtyFlags. The first pass
        // therefore runs every block: 0x2 & 0x3 and 0x2 & 0x2 are both non-zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. The item is still
                // reread because the 0x3 mask also covers bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // seen. The answer is true while any bit is still pending.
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
        // Only variable id 16 is accepted, the same id passed to notifyPropertyChanged. Any other
        // id returns false and leaves the binding as it is.
        if (16 == variableId) {
            // A value of another type throws ClassCastException here. A null value is accepted and
            // clears the card on the next pass.
            setStaggeredTheaterInfo((app.theater.tablist.StaggeredTheaterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStaggeredTheaterInfo(@Nullable app.theater.tablist.StaggeredTheaterItem StaggeredTheaterInfo) {
        this.mStaggeredTheaterInfo = StaggeredTheaterInfo;
        synchronized(this) {
            // Uses OR so a pending 0x2 from invalidateAll survives and the corner radius is still
            // applied.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks added through addOnPropertyChangedCallback that property 16 changed,
        // before the rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered: the local field count passed
        // to the base class is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and resets them in one locked step. A setter call made
        // while this pass runs sets a new bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the item is null: every string stays null and every
        // visibility flag stays false.
        boolean staggeredTheaterInfoHeatValueStrBoolean = false;
        java.lang.String staggeredTheaterInfoTitle = null;
        java.lang.String staggeredTheaterInfoWaitUpdateNumStr = null;
        java.lang.String staggeredTheaterInfoImgUrl = null;
        java.lang.String staggeredTheaterInfoRanklistStr = null;
        boolean staggeredTheaterInfoPlayNumBoolean = false;
        java.lang.String staggeredTheaterInfoHeatValueStr = null;
        boolean staggeredTheaterInfoWaitUpdateNumStrBoolean = false;
        boolean staggeredTheaterInfoCollectNumBoolean = false;
        boolean staggeredTheaterInfoRanklistStrBoolean = false;
        boolean staggeredTheaterInfoDescBoolean = false;
        java.lang.String staggeredTheaterInfoDesc = null;
        java.lang.String staggeredTheaterInfoPlayNum = null;
        boolean staggeredTheaterInfoNumLabelBoolean = false;
        java.lang.String staggeredTheaterInfoNumLabel = null;
        boolean staggeredTheaterInfoScoreStrBoolean = false;
        java.lang.String staggeredTheaterInfoTagUrl = null;
        java.lang.String staggeredTheaterInfoCollectNum = null;
        java.lang.String staggeredTheaterInfoScoreStr = null;
        // Reads the field once into a local, so one pass never mixes getters from two different
        // items.
        app.theater.tablist.StaggeredTheaterItem staggeredTheaterInfo = mStaggeredTheaterInfo;

        // Bit 0x1 (the item changed) or bit 0x2 (full invalidation) each lead to a fresh read of
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item no getter is called. TextUtils.isEmpty(null) is true, so each
                // optional label below gets false and is hidden.
                if (staggeredTheaterInfo != null) {
                    // read StaggeredTheaterInfo.title
                    staggeredTheaterInfoTitle = staggeredTheaterInfo.getTitle();
                    // read StaggeredTheaterInfo.waitUpdateNumStr
                    staggeredTheaterInfoWaitUpdateNumStr = staggeredTheaterInfo.getWaitUpdateNumStr();
                    // read StaggeredTheaterInfo.imgUrl
                    staggeredTheaterInfoImgUrl = staggeredTheaterInfo.getImgUrl();
                    // read StaggeredTheaterInfo.ranklistStr
                    staggeredTheaterInfoRanklistStr = staggeredTheaterInfo.getRanklistStr();
                    // read StaggeredTheaterInfo.heatValueStr
                    staggeredTheaterInfoHeatValueStr = staggeredTheaterInfo.getHeatValueStr();
                    // read StaggeredTheaterInfo.desc
                    staggeredTheaterInfoDesc = staggeredTheaterInfo.getDesc();
                    // read StaggeredTheaterInfo.tagUrl
                    staggeredTheaterInfoTagUrl = staggeredTheaterInfo.getTagUrl();
                    // read StaggeredTheaterInfo.collectNum
                    staggeredTheaterInfoCollectNum = staggeredTheaterInfo.getCollectNum();
                    // read StaggeredTheaterInfo.playNum
                    staggeredTheaterInfoPlayNum = staggeredTheaterInfo.getPlayNum();
                    // read StaggeredTheaterInfo.numLabel
                    staggeredTheaterInfoNumLabel = staggeredTheaterInfo.getNumLabel();
                    // read StaggeredTheaterInfo.scoreStr
                    staggeredTheaterInfoScoreStr = staggeredTheaterInfo.getScoreStr();
                }


                // read !TextUtils.isEmpty(StaggeredTheaterInfo.waitUpdateNumStr)
                staggeredTheaterInfoWaitUpdateNumStrBoolean = !android.text.TextUtils.isEmpty(staggeredTheaterInfoWaitUpdateNumStr);
                // read !TextUtils.isEmpty(StaggeredTheaterInfo.ranklistStr)
                staggeredTheaterInfoRanklistStrBoolean = !android.text.TextUtils.isEmpty(staggeredTheaterInfoRanklistStr);
                // read !TextUtils.isEmpty(StaggeredTheaterInfo.heatValueStr)
                staggeredTheaterInfoHeatValueStrBoolean = !android.text.TextUtils.isEmpty(staggeredTheaterInfoHeatValueStr);
                // read !TextUtils.isEmpty(StaggeredTheaterInfo.desc)
                staggeredTheaterInfoDescBoolean = !android.text.TextUtils.isEmpty(staggeredTheaterInfoDesc);
                // read !TextUtils.isEmpty(StaggeredTheaterInfo.collectNum)
                staggeredTheaterInfoCollectNumBoolean = !android.text.TextUtils.isEmpty(staggeredTheaterInfoCollectNum);
                // read !TextUtils.isEmpty(StaggeredTheaterInfo.playNum)
                staggeredTheaterInfoPlayNumBoolean = !android.text.TextUtils.isEmpty(staggeredTheaterInfoPlayNum);
                // read !TextUtils.isEmpty(StaggeredTheaterInfo.numLabel)
                staggeredTheaterInfoNumLabelBoolean = !android.text.TextUtils.isEmpty(staggeredTheaterInfoNumLabel);
                // read !TextUtils.isEmpty(StaggeredTheaterInfo.scoreStr)
                staggeredTheaterInfoScoreStrBoolean = !android.text.TextUtils.isEmpty(staggeredTheaterInfoScoreStr);
        }
        // Writes to the views under the same mask as the reads, so views change only when their
        // values were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the item's tag URL and the number 20 to the tag adapter, before the cover
            // image itself is loaded.
            app.binding2.TagImageBindingAdapter.bindTagSource(this.ivCover, staggeredTheaterInfoTagUrl, 20);
            // Loads imgUrl into the cover. The four trailing nulls leave the adapter's other
            // parameters unset.
            adapter.ImageBindingAdapters.loadImage(this.ivCover, staggeredTheaterInfoImgUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectNum, staggeredTheaterInfoCollectNum);
            // Each optional label follows this pair: first set the text, then show it only if that
            // text is non-empty. For example, a collectNum of "" gives empty text and a hidden
            // view.
            adapter.ViewBindingAdapters.setVisibleOrGone(this.tvCollectNum, staggeredTheaterInfoCollectNumBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, staggeredTheaterInfoDesc);
            adapter.ViewBindingAdapters.setVisibleOrGone(this.tvDesc, staggeredTheaterInfoDescBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeatValue, staggeredTheaterInfoHeatValueStr);
            adapter.ViewBindingAdapters.setVisibleOrGone(this.tvHeatValue, staggeredTheaterInfoHeatValueStrBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumLabel, staggeredTheaterInfoNumLabel);
            adapter.ViewBindingAdapters.setVisibleOrGone(this.tvNumLabel, staggeredTheaterInfoNumLabelBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlayNum, staggeredTheaterInfoPlayNum);
            adapter.ViewBindingAdapters.setVisibleOrGone(this.tvPlayNum, staggeredTheaterInfoPlayNumBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRanklist, staggeredTheaterInfoRanklistStr);
            adapter.ViewBindingAdapters.setVisibleOrGone(this.tvRanklist, staggeredTheaterInfoRanklistStrBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, staggeredTheaterInfoScoreStr);
            adapter.ViewBindingAdapters.setVisibleOrGone(this.tvScore, staggeredTheaterInfoScoreStrBoolean);
            // The title has no visibility rule. With a null item it stays visible with empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, staggeredTheaterInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaitUpdateNum, staggeredTheaterInfoWaitUpdateNumStr);
            adapter.ViewBindingAdapters.setVisibleOrGone(this.tvWaitUpdateNum, staggeredTheaterInfoWaitUpdateNumStrBoolean);
        }
        // Only bit 0x2 reaches this block, so setting a new item (bit 0x1 alone, and 0x1 & 0x2 is
        // 0) does not apply the radius again.
        if ((dirtyFlags & 0x2L) != 0) {

                // Clips the rank label to a rounded rectangle with a radius of 12.0f.
                adapter.ViewBindingAdapters.setClipRoundRectRadius(this.tvRanklist, 12.0f);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): StaggeredTheaterInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds one ThemeItem onto a rounded container with a background image and two text views.
 * setThemeInfo stores the item in mTheaterInfo, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings clears the bits under a lock and reads desc, title
 * and bgImg. It applies the 12.0f corner radius only on a 0x2 pass and refreshes the image and
 * text when either bit is set.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

public class ItemTheaterTablistThemeBindingImpl extends ItemTheaterTablistThemeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_theater is found by its id and placed in slot 4. No data is bound to it in this code.
        sViewsWithIds.put(R.id.rv_theater, 4);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The background image in slot 1. It is held here because the base class has no field for it.
     */
    @NonNull
    public final com.lib.common.widget.alpha.UIImageView mboundView1;

    public ItemTheaterTablistThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, the image at 1, the two text views at 2 and 3, and the list at
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemTheaterTablistThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to tvTitle and slot 2 to tvSubtitle, matching the order of the base
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lib.common.widget.alpha.UIImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x2, so the first pass applies both
                // the radius and the item's values.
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
        // Only id 16 is accepted. Any other id returns false, and a value that is not a ThemeItem
        // throws ClassCastException.
        if (16 == variableId) {
            setThemeInfo((app.theater.tablist.ThemeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThemeInfo(@Nullable app.theater.tablist.ThemeItem ThemeInfo) {
        // Stores the item in the mTheaterInfo field, which executeBindings reads.
        this.mTheaterInfo = ThemeInfo;
        synchronized(this) {
            // Uses OR so a pending full invalidation (0x2) is kept.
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
            // Takes and clears the flags in one locked step, so a change made during the pass
            // schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String themeInfoDesc = null;
        java.lang.String themeInfoTitle = null;
        boolean themeInfoDescBoolean = false;
        java.lang.String themeInfoBgImg = null;
        app.theater.tablist.ThemeItem themeInfo = mTheaterInfo;

        // Either bit leads to reading the item again. With a null item all three strings stay null
        // and the visibility flag stays false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (themeInfo != null) {
                    // read themeInfo.desc
                    themeInfoDesc = themeInfo.getDesc();
                    // read themeInfo.title
                    themeInfoTitle = themeInfo.getTitle();
                    // read themeInfo.bgImg
                    themeInfoBgImg = themeInfo.getBgImg();
                }


                // read !TextUtils.isEmpty(themeInfo.desc)
                themeInfoDescBoolean = !android.text.TextUtils.isEmpty(themeInfoDesc);
        }
        // Runs only on a full invalidation, so a new item alone does not apply the radius again.
        if ((dirtyFlags & 0x2L) != 0) {

            // Clips the root container to a rounded rectangle with a radius of 12.0f.
            adapter.ViewBindingAdapters.setClipRoundRectRadius(this.mboundView0, 12.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads bgImg into the background image view, with the four trailing adapter arguments
            // left null.
            adapter.ImageBindingAdapters.loadImage(this.mboundView1, themeInfoBgImg, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, themeInfoDesc);
            // tvTitle shows desc and is hidden when desc is null or empty.
            adapter.ViewBindingAdapters.setVisibleOrGone(this.tvTitle, themeInfoDescBoolean);
            // tvSubtitle shows the item's title and has no visibility rule, so it stays visible
            // with empty text when the title is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, themeInfoTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): themeInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

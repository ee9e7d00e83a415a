/*
 * Binds one TheaterItemVM onto a cell made of a tagged cover image and two text views.
 * setTheaterInfo stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings clears the bits under a lock and reads title, imgUrl, tagUrl and
 * numLabel. It applies the 8.0f corner radius to the cover only on a 0x2 pass, then refreshes the
 * tag, image and text whenever either bit is set.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

import app.binding2.TagImageBindingAdapter;

public class ItemTheaterTablistThemeTheaterBindingImpl extends ItemTheaterTablistThemeTheaterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_ai_icon is found by its id and placed in slot 4. No data is bound to it.
        sViewsWithIds.put(R.id.iv_ai_icon, 4);
    }
    /**
     * The root layout view. It only has its tag cleared and takes no bound values.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTheaterTablistThemeTheaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, the cover at 1, the two text views at 2 and 3, and the icon at
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemTheaterTablistThemeTheaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order: icon, cover, name,
        // description.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.jz.jzdj.ui.view.TagImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivCover.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass runs all three blocks, radius included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, yet an item set earlier is still read, because the 0x3
                // mask includes 0x2.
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
        // Only id 16 is accepted. A value that is not a TheaterItemVM throws ClassCastException,
        // and null is allowed.
        if (16 == variableId) {
            setTheaterInfo((app.theater.tablist.TheaterItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheaterInfo(@Nullable app.theater.tablist.TheaterItemVM TheaterInfo) {
        this.mTheaterInfo = TheaterInfo;
        synchronized(this) {
            // Uses OR so a pending full invalidation is not lost.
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
        // Takes and resets the flags together under the lock, so no update made during binding is
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String theaterInfoTitle = null;
        java.lang.String theaterInfoImgUrl = null;
        boolean theaterInfoNumLabelBoolean = false;
        java.lang.String theaterInfoNumLabel = null;
        // Read once into a local, so all four getters come from the same item during this pass.
        app.theater.tablist.TheaterItemVM theaterInfo = mTheaterInfo;
        java.lang.String theaterInfoTagUrl = null;

        // Either bit leads to reading the item again. With a null item every string stays null and
        // the name flag stays false.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without an item no getter is called, and the defaults above clear the views.
                if (theaterInfo != null) {
                    // read theaterInfo.title
                    theaterInfoTitle = theaterInfo.getTitle();
                    // read theaterInfo.imgUrl
                    theaterInfoImgUrl = theaterInfo.getImgUrl();
                    // read theaterInfo.tagUrl
                    theaterInfoTagUrl = theaterInfo.getTagUrl();
                    // read theaterInfo.numLabel
                    theaterInfoNumLabel = theaterInfo.getNumLabel();
                }


                // read !TextUtils.isEmpty(theaterInfo.numLabel)
                theaterInfoNumLabelBoolean = !android.text.TextUtils.isEmpty(theaterInfoNumLabel);
        }
        // Only a full invalidation reaches this block. This bit is set in the constructor and by
        // invalidateAll, not by setTheaterInfo.
        if ((dirtyFlags & 0x2L) != 0) {

            // Rounds the cover's corners with a radius of 8.0f. This is applied before the tag and
            // image below on the first pass.
            adapter.ViewBindingAdapters.setClipRoundRectRadius(this.ivCover, 8.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes tagUrl and the number 18 to the tag adapter for the cover.
            app.binding2.TagImageBindingAdapter.bindTagSource(this.ivCover, theaterInfoTagUrl, 18);
            // Loads imgUrl into the cover, with the four trailing adapter arguments left null.
            adapter.ImageBindingAdapters.loadImage(this.ivCover, theaterInfoImgUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, theaterInfoNumLabel);
            // tvName shows numLabel and is hidden when numLabel is null or empty.
            adapter.ViewBindingAdapters.setVisibleOrGone(this.tvName, theaterInfoNumLabelBoolean);
            // tvDesc shows the item's title and has no visibility rule, so a null title leaves it
            // visible and empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, theaterInfoTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theaterInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

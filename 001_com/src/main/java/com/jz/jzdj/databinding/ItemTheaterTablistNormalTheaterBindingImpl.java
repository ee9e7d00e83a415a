/*
 * Fills one theater row from a TheaterItemVM: setTheaterItem stores the model and schedules a
 * rebind, and executeBindings later copies its title, images, counts, theme and rank description
 * into the views. The mDirtyFlags bits are the shared state, and every write to them and the
 * snapshot-and-clear in executeBindings happen under the object's lock. A change that arrives
 * mid-bind therefore sets fresh bits for the next pass. Construction maps the views and ends with
 * invalidateAll, so the first pass sees bit 0x2.
 */
package com.jz.jzdj.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jz.xydj.R;

import adapter.ViewBindingAdapters;
import adapter.ImageBindingAdapters;
import app.binding2.TagImageBindingAdapter;
import app.theater.tablist.RankTagBean;
import app.theater.tablist.TheaterItemVM;

/**
 * Binds one TheaterItemVM to the row. Dirty bit 0x1 marks a new item and 0x2 marks a
 * full invalidation. executeBindings tests the mask 0x3 to react to either bit.
 */
public class ItemTheaterTablistNormalTheaterBindingImpl extends ItemTheaterTablistNormalTheaterBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with ids but no bound expression, mapped to their slot in the bindings array:
   * iv_rank_des to 11 and iv_more_rank_des to 12.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_rank_des, 11);
    sViewsWithIds.put(R.id.iv_more_rank_des, 12);
  }

  /**
   * Views kept only by this subclass; the number in each name is the slot it comes from in the
   * bindings array.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  public final android.widget.LinearLayout mboundView2;

  @NonNull
  public final android.widget.TextView mboundView7;

  public ItemTheaterTablistNormalTheaterBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for 13 slots, indexes 0 to 12, matching the highest slot used below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public ItemTheaterTablistNormalTheaterBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable fields are passed, and the casts fix which slot feeds which base-class
    // field, e.g. slot 5 becomes llNoRankDes and slot 9 llRankDes.
    super(bindingComponent, root, 0
        , (com.jz.jzdj.ui.view.TagImageView) bindings[1]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    this.ivCover.setTag(null);
    this.llNoRankDes.setTag(null);
    this.llRankDes.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.tvNumLabel.setTag(null);
    this.tvPlayNum.setTag(null);
    this.tvRankDes.setTag(null);
    this.tvTheme.setTag(null);
    this.tvTitle.setTag(null);
    // Links root to this binding so a later bind on the same root can find it.
    setRootTag(root);
    // Overwrites the all-ones field initializer with 0x2, so the first executeBindings applies the
    // fixed corner radius as well as the data.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR: a full invalidation drops a pending 0x1, because the
        // 0x3 mask rebinds the data anyway.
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
    // 16 is the BR id of the bound item variable
    if (16 == variableId) {
      setTheaterItem((TheaterItemVM) variable);
    }
    else {
      // Unknown ids return false, which tells the caller the variable does not belong to this
      // layout. A value under id 16 that is not a TheaterItemVM fails the cast.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTheaterItem(@Nullable TheaterItemVM TheaterItem) {
    this.mTheaterItem = TheaterItem;
    synchronized(this) {
      // OR keeps a pending 0x2, so an item set before the first pass still gets the corner radius.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registers no observable fields, so no id matches and every call reports
    // false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot then clear under the lock: bits set by another thread after this point survive for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String theaterItemTitle = null;
    java.lang.String theaterItemImgUrl = null;
    java.lang.String theaterItemTagUrl = null;
    RankTagBean theaterItemRankDescBean = null;
    int theaterItemRankDescBeanTextColor = 0;
    boolean theaterItemRankDescBeanNull = false;
    boolean theaterItemRankDescBeanNullBoolean = false;
    java.lang.String theaterItemPlayNum = null;
    java.lang.String theaterItemRankDescBeanTextDesc = null;
    java.lang.String theaterItemNumLabel = null;
    java.lang.String theaterItemThemeStr = null;
    boolean theaterItemPlayNumEmptyBoolean = false;
    boolean theaterItemNumLabelEmptyBoolean = false;
    boolean theaterItemThemeStrEmptyBoolean = false;
    TheaterItemVM theaterItem = mTheaterItem;


    // The reads run on either bit. With a null item every string and the bean stay null, e.g. the
    // title text is cleared and llNoRankDes is passed true.
    if ((dirtyFlags & 0x3L) != 0) {

                if (theaterItem != null) {
                    // read theaterItem.title
                    theaterItemTitle = theaterItem.getTitle();
                    // read theaterItem.imgUrl
                    theaterItemImgUrl = theaterItem.getImgUrl();
                    // read theaterItem.tagUrl
                    theaterItemTagUrl = theaterItem.getTagUrl();
                    // read theaterItem.rankDescBean
                    theaterItemRankDescBean = theaterItem.getRankDescBean();
                    // read theaterItem.playNum
                    theaterItemPlayNum = theaterItem.getPlayNum();
                    // read theaterItem.numLabel
                    theaterItemNumLabel = theaterItem.getNumLabel();
                    // read theaterItem.themeStr
                    theaterItemThemeStr = theaterItem.getThemeStr();
                }

                // read theaterItem.rankDescBean != null
                theaterItemRankDescBeanNull = theaterItemRankDescBean != null;
                // read theaterItem.rankDescBean == null
                theaterItemRankDescBeanNullBoolean = theaterItemRankDescBean == null;
                // read !TextUtils.isEmpty(theaterItem.playNum)
                theaterItemPlayNumEmptyBoolean = !TextUtils.isEmpty(theaterItemPlayNum);
                // read !TextUtils.isEmpty(theaterItem.numLabel)
                theaterItemNumLabelEmptyBoolean = !TextUtils.isEmpty(theaterItemNumLabel);
                // read !TextUtils.isEmpty(theaterItem.themeStr)
                theaterItemThemeStrEmptyBoolean = !TextUtils.isEmpty(theaterItemThemeStr);

                // Without a bean, the text stays null and the color stays 0, and both are still
                // written to tvRankDes.
                if (theaterItemRankDescBean != null) {
                    // read theaterItem.rankDescBean.textDesc
                    theaterItemRankDescBeanTextDesc = theaterItemRankDescBean.getTextDesc();
                    // read theaterItem.rankDescBean.textColor
                    theaterItemRankDescBeanTextColor = theaterItemRankDescBean.getTextColor();
                }
    }
    // Only a full invalidation sets the constant 8.0f corner radius; a later setTheaterItem sets
    // just 0x1 and skips this step.
    if ((dirtyFlags & 0x2L) != 0) {
        ViewBindingAdapters.setClipRoundRectRadius(this.ivCover, 8.0f);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TagImageBindingAdapter.bindTagSource(this.ivCover, theaterItemTagUrl, 18);
        ImageBindingAdapters.loadImage(this.ivCover, theaterItemImgUrl, null, null, null, null);
        // The two rank containers receive opposite flags, so exactly one of them gets true; e.g. a
        // non-null bean passes true to llRankDes and false to llNoRankDes.
        ViewBindingAdapters.setVisibleOrGone(this.llNoRankDes, theaterItemRankDescBeanNullBoolean);
        ViewBindingAdapters.setVisibleOrGone(this.llRankDes, theaterItemRankDescBeanNull);
        // An empty or null playNum passes false to the wrapper at slot 2. mboundView7 and tvTheme
        // both follow whether themeStr is non-empty.
        ViewBindingAdapters.setVisibleOrGone(this.mboundView2, theaterItemPlayNumEmptyBoolean);
        ViewBindingAdapters.setVisibleOrGone(this.mboundView7, theaterItemThemeStrEmptyBoolean);
        TextViewBindingAdapter.setText(this.tvNumLabel, theaterItemNumLabel);
        ViewBindingAdapters.setVisibleOrGone(this.tvNumLabel, theaterItemNumLabelEmptyBoolean);
        TextViewBindingAdapter.setText(this.tvPlayNum, theaterItemPlayNum);
        TextViewBindingAdapter.setText(this.tvRankDes, theaterItemRankDescBeanTextDesc);
        this.tvRankDes.setTextColor(theaterItemRankDescBeanTextColor);
        TextViewBindingAdapter.setText(this.tvTheme, theaterItemThemeStr);
        ViewBindingAdapters.setVisibleOrGone(this.tvTheme, theaterItemThemeStrEmptyBoolean);
        TextViewBindingAdapter.setText(this.tvTitle, theaterItemTitle);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills one VIP theater row from a TheaterTopItemVM. setVipItem stores the model, ORs in bit 0x1
 * and requests a rebind. executeBindings then snapshots and clears mDirtyFlags under the lock
 * before copying the title, cover, tag, watch count, theme and rank description into the views.
 * The constructor ends with invalidateAll, so the first pass also applies the fixed corner radius
 * on the cover.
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
import app.theater.tablist.TheaterTopItemVM;

/**
 * Binds one TheaterTopItemVM to the row. Dirty bit 0x1 marks a new item and 0x2 a full
 * invalidation. The mask 0x3 covers both.
 */
public class ItemTheaterTablistNormalWithVipBindingImpl extends ItemTheaterTablistNormalWithVipBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-only views with no bound expression, with their bindings slots: iv_watch 8, iv_rank_des 9,
   * iv_more_rank_des 10.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_watch, 8);
    sViewsWithIds.put(R.id.iv_rank_des, 9);
    sViewsWithIds.put(R.id.iv_more_rank_des, 10);
  }

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  public final android.widget.RelativeLayout mboundView4;

  public ItemTheaterTablistNormalWithVipBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots cover indexes 0 to 10, the highest being iv_more_rank_des at 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public ItemTheaterTablistNormalWithVipBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order fixes the field mapping, e.g. slot 6 is llRankDes, and slot 4, kept here as
    // mboundView4, is the container passed true when there is no rank bean.
    super(bindingComponent, root, 0
        , (com.jz.jzdj.ui.view.TagImageView) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.ivCover.setTag(null);
    this.llRankDes.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.tvRankDes.setTag(null);
    this.tvTheme.setTag(null);
    this.tvTitle.setTag(null);
    this.tvWatchNum.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value and any pending 0x1 with the full-invalidation bit.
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
      setVipItem((TheaterTopItemVM) variable);
    }
    else {
      // Other ids return false; a value under id 16 that is not a TheaterTopItemVM fails the cast.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVipItem(@Nullable TheaterTopItemVM VipItem) {
    this.mVipItem = VipItem;
    synchronized(this) {
      // OR keeps a pending 0x2, so an item set before the first pass still gets the corner radius.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local observable fields exist, so every call returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Bits set after this snapshot stay in mDirtyFlags and trigger another pass rather than being
    // lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vipItemTitle = null;
    java.lang.String vipItemImgUrl = null;
    java.lang.String vipItemTagUrl = null;
    RankTagBean vipItemRankDescBean = null;
    int vipItemRankDescBeanTextColor = 0;
    boolean vipItemRankDescBeanNull = false;
    java.lang.String vipItemWatchNum = null;
    java.lang.String vipItemRankDescBeanTextDesc = null;
    java.lang.String vipItemThemeStr = null;
    boolean vipItemRankDescBeanNullBoolean = false;
    TheaterTopItemVM vipItem = mVipItem;
    boolean vipItemThemeStrEmptyBoolean = false;


    // With a null item, all strings and the bean stay null, so mboundView4 is passed true and the
    // texts are cleared.
    if ((dirtyFlags & 0x3L) != 0) {

                if (vipItem != null) {
                    // read vipItem.title
                    vipItemTitle = vipItem.getTitle();
                    // read vipItem.imgUrl
                    vipItemImgUrl = vipItem.getImgUrl();
                    // read vipItem.watchNum
                    vipItemWatchNum = vipItem.getWatchNum();
                    // read vipItem.tagUrl
                    vipItemTagUrl = vipItem.getTagUrl();
                    // read vipItem.rankDescBean
                    vipItemRankDescBean = vipItem.getRankDescBean();
                    // read vipItem.themeStr
                    vipItemThemeStr = vipItem.getThemeStr();
                }

                // read vipItem.rankDescBean != null
                vipItemRankDescBeanNull = vipItemRankDescBean != null;
                // read vipItem.rankDescBean == null
                vipItemRankDescBeanNullBoolean = vipItemRankDescBean == null;
                // read !TextUtils.isEmpty(vipItem.themeStr)
                vipItemThemeStrEmptyBoolean = !TextUtils.isEmpty(vipItemThemeStr);

                // Without a bean, tvRankDes still receives null text and color 0.
                if (vipItemRankDescBean != null) {
                    // read vipItem.rankDescBean.textDesc
                    vipItemRankDescBeanTextDesc = vipItemRankDescBean.getTextDesc();
                    // read vipItem.rankDescBean.textColor
                    vipItemRankDescBeanTextColor = vipItemRankDescBean.getTextColor();
                }
    }
    // The 8.0f radius is constant, so it is applied only on a full invalidation, not on each
    // setVipItem.
    if ((dirtyFlags & 0x2L) != 0) {
        ViewBindingAdapters.setClipRoundRectRadius(this.ivCover, 8.0f);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TagImageBindingAdapter.bindTagSource(this.ivCover, vipItemTagUrl, 18);
        ImageBindingAdapters.loadImage(this.ivCover, vipItemImgUrl, null, null, null, null);
        // llRankDes and mboundView4 get opposite flags, so exactly one is passed true; e.g. a
        // non-null bean gives true to llRankDes.
        ViewBindingAdapters.setVisibleOrGone(this.llRankDes, vipItemRankDescBeanNull);
        ViewBindingAdapters.setVisibleOrGone(this.mboundView4, vipItemRankDescBeanNullBoolean);
        TextViewBindingAdapter.setText(this.tvRankDes, vipItemRankDescBeanTextDesc);
        this.tvRankDes.setTextColor(vipItemRankDescBeanTextColor);
        TextViewBindingAdapter.setText(this.tvTheme, vipItemThemeStr);
        ViewBindingAdapters.setVisibleOrGone(this.tvTheme, vipItemThemeStrEmptyBoolean);
        TextViewBindingAdapter.setText(this.tvTitle, vipItemTitle);
        // Unlike the theme, the watch count changes only text here, with no visibility call, so an
        // empty count leaves tvWatchNum's visibility untouched.
        TextViewBindingAdapter.setText(this.tvWatchNum, vipItemWatchNum);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

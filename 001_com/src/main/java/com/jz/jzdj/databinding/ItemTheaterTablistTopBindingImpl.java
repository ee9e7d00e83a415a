/*
 * Binds a TopItem to the tab-list top layout. The constructor takes the views from a bindings
 * array, clears their tags and marks the binding dirty, and setTabItem stores the item and sets
 * bit 0x1. executeBindings later takes a snapshot of the flags, pushes the item's strings into the
 * poster and text views, and applies a rounded clip to the tab container. mDirtyFlags is state
 * shared by these methods and is guarded by synchronizing on the binding.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemTheaterTablistTopBindingImpl extends ItemTheaterTablistTopBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no binding expression go to fixed slots 7 to 11 of the bindings
    // array, while slots 0 to 6 are filled by mapBindings from the tagged views.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.jz.xydj.R.id.cl_top, 7);
    sViewsWithIds.put(com.jz.xydj.R.id.iv_watch, 8);
    sViewsWithIds.put(com.jz.xydj.R.id.ll_collect, 9);
    sViewsWithIds.put(com.jz.xydj.R.id.iv_collect, 10);
    sViewsWithIds.put(com.jz.xydj.R.id.iv_ai_icon, 11);
  }

  public ItemTheaterTablistTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public ItemTheaterTablistTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (com.jz.jzdj.ui.view.TagImageView) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout.setTag(null);
    this.posterImage.setTag(null);
    this.tabContainer.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.nameText.setTag(null);
    this.infoText.setTag(null);
    setRootTag(root);
    // The field initializer for mDirtyFlags has already run by this point, and this call
    // overwrites it with 0x2. On the first pass, 0x2 & 0x3 is nonzero, so the item values are
    // applied (all null before any setTabItem call), and the radius is applied as well.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 16 is the only id accepted. Any other id leaves the binding unchanged and
    // returns false, and a value of the wrong type fails the cast with ClassCastException.
    if (16 == variableId) {
      setTabItem((app.theater.tablist.TopItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTabItem(@Nullable app.theater.tablist.TopItem TabItem) {
    this.mTabItem = TabItem;
    synchronized(this) {
      // Bit 0x1 makes the next pass rebind the poster and the texts but not the corner clip, which
      // only bit 0x2 triggers.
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
    // The flags are read and cleared under the lock. If setTabItem runs during this pass, the bit
    // it sets survives for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String tabItemWatchNum = null;
    app.theater.tablist.TopItem tabItem = mTabItem;
    java.lang.String tabItemTagUrl = null;
    java.lang.String tabItemImgUrl = null;
    java.lang.String tabItemTitle = null;
    java.lang.String tabItemThemeStr = null;
    java.lang.String tabItemDescrip = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every string stays null and null is passed to each adapter
                // below.
                if (tabItem != null) {
                    // read tabItem.watchNum
                    tabItemWatchNum = tabItem.getWatchNum();
                    // read tabItem.tagUrl
                    tabItemTagUrl = tabItem.getTagUrl();
                    // read tabItem.imgUrl
                    tabItemImgUrl = tabItem.getImgUrl();
                    // read tabItem.title
                    tabItemTitle = tabItem.getTitle();
                    // read tabItem.themeStr
                    tabItemThemeStr = tabItem.getThemeStr();
                    // read tabItem.descrip
                    tabItemDescrip = tabItem.getDescrip();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, after setTabItem alone dirtyFlags is 0x1, so 0x1 & 0x3 is nonzero and
            // this block runs, while 0x1 & 0x2 is zero and the radius call is skipped. Note that
            // the item's descrip goes to titleText and its title goes to nameText.
            app.binding2.TagImageBindingAdapter.bindTagSource(this.posterImage, tabItemTagUrl, 20);
            adapter.ImageBindingAdapters.loadImage(this.posterImage, tabItemImgUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, tabItemDescrip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, tabItemThemeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, tabItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, tabItemWatchNum);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            adapter.ViewBindingAdapters.setClipRoundRectRadius(this.tabContainer, 100.0f);
        }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tabItem
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Connects the item_video_simple_play views to ItemVideoSimplePlayBinding. The constructor maps
 * the view tree into an 18-slot array, hands the slots to the parent, fixes tags and requests a
 * rebind. The binding pass then passes the constant true to ViewBindingAdapters.setVisibleOrGone
 * for the seek bar. No field is observed, so among the methods only invalidateAll sets a dirty
 * bit, and setViewModel just stores the FlagHolder.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.jz.jzdj.ui.view.StatusBarPlaceHolder;
import com.jz.xydj.R;
import com.kuaishou.akdanmaku.ui.DanmakuView;

import app.state.FlagHolder;

import adapter.ViewBindingAdapters;

public class ItemVideoSimplePlayBindingImpl extends ItemVideoSimplePlayBinding {

  /**
   * No included layouts, so mapBindings gets no include table.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps ids to slots 2 to 17. Slot 0 (root) and slot 1 (seek bar) are found through binding
    // tags, not ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.surface_container, 2);
    sViewsWithIds.put(R.id.surface, 3);
    sViewsWithIds.put(R.id.play_cover, 4);
    sViewsWithIds.put(R.id.barrage_view, 5);
    sViewsWithIds.put(R.id.status_bar, 6);
    sViewsWithIds.put(R.id.img_play, 7);
    sViewsWithIds.put(R.id.img_pause, 8);
    sViewsWithIds.put(R.id.ll_time, 9);
    sViewsWithIds.put(R.id.current_time, 10);
    sViewsWithIds.put(R.id.tv_middle_guide, 11);
    sViewsWithIds.put(R.id.max_time, 12);
    sViewsWithIds.put(R.id.bg_tran, 13);
    sViewsWithIds.put(R.id.enter_info_lay_bg, 14);
    sViewsWithIds.put(R.id.layout_filing, 15);
    sViewsWithIds.put(R.id.iv_filing_ai_icon, 16);
    sViewsWithIds.put(R.id.tv_theater_identifier, 17);
  }

  public ItemVideoSimplePlayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 slots: the root, the seek bar and the 16 id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  public ItemVideoSimplePlayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, so no LiveData or observable is registered for this layout.
    super(bindingComponent, root, 0
      , (DanmakuView) bindings[5]
      , (FrameLayout) bindings[13]
      , (ConstraintLayout) bindings[0]
      , (TextView) bindings[10]
      , (ConstraintLayout) bindings[14]
      , (AppCompatImageView) bindings[8]
      , (AppCompatImageView) bindings[7]
      , (ImageView) bindings[16]
      , (LinearLayout) bindings[15]
      , (ConstraintLayout) bindings[9]
      , (TextView) bindings[12]
      , (ImageView) bindings[4]
      , (AppCompatSeekBar) bindings[1]
      , (StatusBarPlaceHolder) bindings[6]
      , (PlayerView) bindings[3]
      , (FrameLayout) bindings[2]
      , (TextView) bindings[11]
      , (AppCompatTextView) bindings[17]
      );
    // Clears the binding tags used to locate the views; the seek bar is tagged with the literal
    // "seek_bar_with_delegate" instead of null.
    this.root.setTag(null);
    this.seekBar.setTag("seek_bar_with_delegate");
    // Records this binding on the root view so later bind() calls on that view return it.
    setRootTag(root);
    // Sets 0x2 so the first pass applies the seek bar call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit executeBindings tests.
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
    // 16: binding id of the viewModel variable
    if (16 == variableId) {
      // Uses the same id 16 as ItemVideoPlayBindingImpl; any other id returns false.
      setViewModel((FlagHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable FlagHolder ViewModel) {
    // Only stores the reference. No dirty bit, notification or rebind follows, and executeBindings
    // does not read the field.
    this.mViewModel = ViewModel;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and cleared in one locked step so an invalidateAll arriving meanwhile sets a fresh
      // bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // The argument is the constant true, so every pass gives the same call whatever the view
        // model holds.
        ViewBindingAdapters.setVisibleOrGone(this.seekBar, true);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is no change to handle, so this always returns false.
    return false;
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): null
    flag mapping end*/
}

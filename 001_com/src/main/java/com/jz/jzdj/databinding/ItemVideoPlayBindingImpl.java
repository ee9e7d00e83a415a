/*
 * Connects the item_video_play views to ItemVideoPlayBinding and ties the seek bar to a
 * FlagHolder's Boolean LiveData. The constructor maps the view tree into a 19-slot array, hands
 * the slots to the parent, fixes tags and requests a full rebind. setViewModel marks bit 0x2, and
 * changes from the observed LiveData mark bit 0x1 through onFieldChange. executeBindings then
 * takes and clears the bits under the object's lock, re-registers the LiveData and passes the
 * negated flag to ViewBindingAdapters.setVisibleOrGone. mDirtyFlags is the shared state, and after
 * construction it is read and written inside synchronized blocks.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jz.jzdj.ui.view.StatusBarPlaceHolder;
import com.jz.xydj.R;
import com.kuaishou.akdanmaku.ui.DanmakuView;

import app.state.FlagHolder;

import adapter.ViewBindingAdapters;

public class ItemVideoPlayBindingImpl extends ItemVideoPlayBinding {

  /**
   * No included layouts, so mapBindings gets no include table.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, slots 2 to 18. Slot 0 (root) and slot 1
    // (seek bar) are found through binding tags instead, so they are absent here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.surface_container, 2);
    sViewsWithIds.put(R.id.surface, 3);
    sViewsWithIds.put(R.id.tv_first_frame, 4);
    sViewsWithIds.put(R.id.barrage_view, 5);
    sViewsWithIds.put(R.id.status_bar, 6);
    sViewsWithIds.put(R.id.watermark, 7);
    sViewsWithIds.put(R.id.img_play, 8);
    sViewsWithIds.put(R.id.img_pause, 9);
    sViewsWithIds.put(R.id.ll_time, 10);
    sViewsWithIds.put(R.id.current_time, 11);
    sViewsWithIds.put(R.id.tv_middle_guide, 12);
    sViewsWithIds.put(R.id.max_time, 13);
    sViewsWithIds.put(R.id.bg_tran, 14);
    sViewsWithIds.put(R.id.enter_info_lay_bg, 15);
    sViewsWithIds.put(R.id.layout_filing, 16);
    sViewsWithIds.put(R.id.iv_filing_ai_icon, 17);
    sViewsWithIds.put(R.id.tv_theater_identifier, 18);
  }

  public ItemVideoPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 slots: the root, the seek bar and the 17 id-mapped views from the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  public ItemVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the observed-field count, matching the single LiveData slot 0 registered in
    // executeBindings. Each cast assumes its slot holds the view type the layout declares at that
    // position.
    super(bindingComponent, root, 1
      , (DanmakuView) bindings[5]
      , (FrameLayout) bindings[14]
      , (ConstraintLayout) bindings[0]
      , (TextView) bindings[11]
      , (ConstraintLayout) bindings[15]
      , (AppCompatImageView) bindings[9]
      , (AppCompatImageView) bindings[8]
      , (ImageView) bindings[17]
      , (LinearLayout) bindings[16]
      , (ConstraintLayout) bindings[10]
      , (TextView) bindings[13]
      , (AppCompatSeekBar) bindings[1]
      , (StatusBarPlaceHolder) bindings[6]
      , (TextureView) bindings[3]
      , (FrameLayout) bindings[2]
      , (TextView) bindings[4]
      , (TextView) bindings[12]
      , (AppCompatTextView) bindings[18]
      , (ImageView) bindings[7]
      );
    // Clears the binding tags used to locate the views. The seek bar gets the literal
    // "seek_bar_with_delegate" as its tag instead of null.
    this.root.setTag(null);
    this.seekBar.setTag("seek_bar_with_delegate");
    // Records this binding on the root view so later bind() calls on that view return it.
    setRootTag(root);
    // Forces a first pass even without a model. The flag is then null, safeUnbox gives false and
    // negation gives true, so setVisibleOrGone receives true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the bit with no source field. It lies inside the 0x7 mask, so the next pass
        // recomputes everything.
        mDirtyFlags = 0x4L;
    }
    // Schedules executeBindings rather than running it now, so several changes before the next
    // frame collapse into one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A nonzero value means some change has not yet been consumed by executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field, the viewModel.flag LiveData; any other slot is ignored
    // and reports no change.
    switch (localFieldId) {
      case 0 :
        return onLiveDataChanged((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onLiveDataChanged(
      MutableLiveData<Boolean> viewModelFlag, int fieldId) {
    // Marking 0x1 and returning true tells the runtime the change matters, so it schedules a
    // rebind.
    switch (fieldId) {
      // 0: any property of the observed value changed
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
      setViewModel((FlagHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable FlagHolder ViewModel) {
    // Stored before the dirty bit is set. executeBindings reads mViewModel after taking the bits,
    // so it sees this model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies property listeners of viewModel (id 16) before scheduling the rebind.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the bits in one locked step means a change arriving during the pass
      // sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<Boolean> viewModelFlag = null;
    java.lang.Boolean viewModelFlagGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFlagGetValue = false;
    FlagHolder viewModel = mViewModel;

    // All three bits fall inside 0x7, so any dirty cause (new model, LiveData change or full
    // invalidation) re-reads the flag.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.flag
                    viewModelFlag = viewModel.getFlag();
                }
                // Moves the slot-0 observer to the current LiveData and drops any observer on a
                // previous model's LiveData. Passing null, when there is no model, stops
                // observing.
                updateLiveDataRegistration(0, viewModelFlag);


                if (viewModelFlag != null) {
                    // read viewModel.flag.getValue()
                    viewModelFlagGetValue = viewModelFlag.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.flag.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlagGetValue);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.flag.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelFlagGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelFlagGetValue;
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Worked cases: a flag of true passes false; a flag of false, a null value or a null model
        // all pass true.
        ViewBindingAdapters.setVisibleOrGone(this.seekBar, androidxDatabindingViewDataBindingSafeUnboxViewModelFlagGetValue);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.flag
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}

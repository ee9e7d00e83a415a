/*
 * Ties the rank list page view model to its views and keeps them in step with two LiveData values.
 * setViewModel and invalidateAll set dirty bits and ask for a rebind, while LiveData changes
 * arrive through onFieldChange and set bits of their own. executeBindings reads and clears the
 * bits and re-reads only the view model values whose masks match. It then swaps the observed
 * LiveData and pushes the title text, click listener, expose helper and list data to the views.
 * Bits: 0x1 title LiveData, 0x2 list LiveData, 0x4 view model, 0x8 full invalidate.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jz.jzdj.log.expose.ExposeEventHelper;
import com.jz.jzdj.ui.activity.rank.model.RankListItemVm;
import com.jz.jzdj.ui.activity.rank.model.RankListPageVm;
import com.jz.xydj.R;

import app.binding.ExposeBindingAdapterKt;

import java.util.List;

import adapter.RecyclerBindingAdapters;
import adapter.ViewBindingAdapters;

public class ActivityRankListBindingImpl extends ActivityRankListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids 5 to 11 fill the top slots of a 12-entry array. Slots 0 to 4 hold the root, the two
    // title views, statusBarBg and rvRankList, which the constructor reads directly.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar, 5);
    sViewsWithIds.put(R.id.iv_head, 6);
    sViewsWithIds.put(R.id.space_tool_bar, 7);
    sViewsWithIds.put(R.id.iv_rank_back, 8);
    sViewsWithIds.put(R.id.iv_head_right, 9);
    sViewsWithIds.put(R.id.iv_rank_list_title, 10);
    sViewsWithIds.put(R.id.status_view, 11);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Slot 1; it receives the view model's rule click listener.
   */
  @NonNull
  public final AppCompatTextView clickableTitle;

  /**
   * Slot 2; it shows the value of the view model's rule LiveData.
   */
  @NonNull
  public final AppCompatTextView titleText;

  public ActivityRankListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is one past the highest slot, 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public ActivityRankListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 2 reserves observer slot 0 for the title LiveData and slot 1 for the list
    // LiveData, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.view.View) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.Space) bindings[7]
        , (com.jz.jzdj.ui.view.StatusBarPlaceHolder) bindings[5]
        , (com.jz.jzdj.ui.view.statusview.StatusView) bindings[11]
        );
    this.statusBarBg.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.clickableTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.clickableTitle.setTag(null);
    this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.titleText.setTag(null);
    this.rvRankList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only 0x8; every mask in executeBindings includes it, so a full invalidate refreshes
      // every view and also the radius.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 16 is the view model's variable id, the same one setViewModel notifies; any other id returns
    // false.
    if (16 == variableId) {
      setViewModel((RankListPageVm) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable RankListPageVm ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is covered by masks 0xd, 0xc and 0xe, so a new view model re-reads the title, the
      // click and expose handlers, and the list.
      mDirtyFlags |= 0x4L;
    }
    // Tells observers of this binding that the view model changed, then schedules the pass.
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onListChanged((MutableLiveData<List<RankListItemVm>>) object, fieldId);
    }
    return false;
  }
  public final boolean onTitleChanged(MutableLiveData<String> titleData, int fieldId) {
    // Only fieldId 0 marks the title dirty; any other id returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onListChanged(MutableLiveData<List<RankListItemVm>> rankListData, int fieldId) {
    // Same rule for the list, setting 0x2.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = null;
    LiveData<String> titleData = null;
    RankListPageVm viewModel = mViewModel;
    LiveData<List<RankListItemVm>> rankListData = null;
    List<RankListItemVm> rankList = null;
    View.OnClickListener onClickListener = null;
    ExposeEventHelper exposeEventHelper = null;

    // 0xf is the union of all four bits, so the view model is read only when at least one bit is
    // set.
    if ((dirtyFlags & 0xfL) != 0) {


      if ((dirtyFlags & 0xdL) != 0) {

          if (viewModel != null) {
            titleData = viewModel.getRuleLiveData();
          }
          // Hands the current title LiveData to observer slot 0 so its later changes come back as
          // onFieldChange case 0; this runs even when viewModel is null.
          updateLiveDataRegistration(0, titleData);


          if (titleData != null) {
            title = titleData.getValue();
          }
      }
      // Example: a title change alone sets 0x1, and 0x1 & 0xc is 0, so the listener and expose
      // helper are neither read nor reapplied.
      if ((dirtyFlags & 0xcL) != 0) {

        if (viewModel != null) {
          onClickListener = viewModel.getOnRuleClick();
          exposeEventHelper = viewModel.getExpose();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

          if (viewModel != null) {
            rankListData = viewModel.getItemsLiveData();
          }
          // Registers the list LiveData in observer slot 1, so its changes reach onListChanged.
          updateLiveDataRegistration(1, rankListData);


          if (rankListData != null) {
            rankList = rankListData.getValue();
          }
      }
    }
    // 0x8 comes only from invalidateAll, so the radius of 20 on statusBarBg is set once per full
    // invalidate and not on view model or LiveData changes.
    if ((dirtyFlags & 0x8L) != 0) {
      ViewBindingAdapters.setClipRoundRectRadius(this.statusBarBg, 20.0F);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      ExposeBindingAdapterKt.bindExposeEvent(this.rootLayout, exposeEventHelper);
      this.clickableTitle.setOnClickListener(onClickListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.titleText, title);
    }
    // Example: the list LiveData emits and onListChanged sets 0x2. 0x2 & 0xe is nonzero, so
    // rvRankList gets the new list, while 0x2 & 0xd is 0 and the title is left alone.
    if ((dirtyFlags & 0xeL) != 0) {
      RecyclerBindingAdapters.setData(this.rvRankList, rankList);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}

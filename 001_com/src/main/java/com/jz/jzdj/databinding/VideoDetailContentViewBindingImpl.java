/*
 * Implements the video_detail_content_view binding. It maps the layout's views into slots, and on
 * each rebind it reads the isSelected LiveData of the FollowInfoSyncVM and pushes it to
 * constraintContainer and tvFollow. State lives in mDirtyFlags: 0x1 marks a change in the observed
 * isSelected value, 0x2 a new view model and 0x4 a full rebind. setViewModel and onFieldChange set
 * bits and schedule a rebind. executeBindings takes and clears the bits under the lock and updates
 * the views those bits concern. The constructor calls invalidateAll last so the first pass applies
 * every binding.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

import adapter.ViewBindingAdapters;

public class VideoDetailContentViewBindingImpl extends VideoDetailContentViewBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slot indexes in the bindings array. Slots 0 to 3 are absent because those
   * views are reached through layout tags rather than ids, and the constructor reads them at
   * bindings[0] to bindings[3].
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.hvc, 4);
    sViewsWithIds.put(R.id.hv, 5);
    sViewsWithIds.put(R.id.background_top_card, 6);
    sViewsWithIds.put(R.id.hover_top_icon, 7);
    sViewsWithIds.put(R.id.full_top_icon, 8);
    sViewsWithIds.put(R.id.tv_ellatia_title, 9);
    sViewsWithIds.put(R.id.tv_class, 10);
    sViewsWithIds.put(R.id.tv_tag, 11);
    sViewsWithIds.put(R.id.tab_layout, 12);
    sViewsWithIds.put(R.id.pager, 13);
  }

  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;


  public VideoDetailContentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the size of the bindings array, one slot for each index 0 through 13 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public VideoDetailContentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 1 is the number of observed local fields, namely the isSelected LiveData registered in
      // slot 0. Each cast takes a view from the slot fixed by sViewsWithIds or by its tag.
      super(bindingComponent, root, 1
        , (android.view.View) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (com.fashare.hover_view.HoverView) bindings[5]
        , (com.fashare.hover_view.HoverViewContainer) bindings[4]
        , (com.jz.jzdj.ui.view.TagImageView) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[13]
        , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        );
    // Clears the tags that marked these views during mapping, so the views carry no leftover tag
    // afterwards.
    this.tagImage.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.constraintContainer.setTag(null);
    this.tvFollow.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass sets the tagImage radius, the selected state and
    // the follow text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone is enough because the model branch tests 0x7, so a full rebind also refreshes
        // the views that depend on isSelected.
        mDirtyFlags = 0x4L;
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
    // 3 is the id used for viewModel here, matching notifyPropertyChanged(3) below. Any other id
    // returns false so the caller knows the variable was not taken.
    if (3 == variableId) {
      setViewModel((com.jz.jzdj.data.response.FollowInfoSyncVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.jz.jzdj.data.response.FollowInfoSyncVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Setting 0x2 under the lock means a concurrent executeBindings either consumes it or leaves
      // it for the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the isSelected LiveData registered in executeBindings. Other slots do not
        // exist, so they report no change.
        return onChangeViewModelIsSelected((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelIsSelected(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelected, int fieldId) {
    // fieldId 0 means the LiveData value itself changed. The method sets 0x1 and returns true,
    // which tells the base class a rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags in one locked step, so changes arriving during the pass set
    // fresh bits for another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSelected = null;
    java.lang.Boolean viewModelIsSelectedGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGet = false;
    com.jz.jzdj.data.response.FollowInfoSyncVM viewModel = mViewModel;
    java.lang.String viewModelTitle = null;

    // Any of the three bits means the model or its value may differ, so isSelected is read again.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSelected
                    viewModelIsSelected = viewModel.isSelected();
                }
                // Runs even when the LiveData is null, so a LiveData from an earlier model stops
                // being observed once the model or its field is gone.
                updateLiveDataRegistration(0, viewModelIsSelected);


                // A null model, a null LiveData or a null value each leave viewModelIsSelectedGet
                // null, and safeUnbox turns that into false.
                if (viewModelIsSelected != null) {
                    // read viewModel.isSelected.getValue()
                    viewModelIsSelectedGet = viewModelIsSelected.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelected.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectedGet);
        if((dirtyFlags & 0x7L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGet) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            // true picks the first literal. false, including every null case above, picks the
            // second, so tvFollow always receives one of the two texts.
            viewModelTitle = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsSelectedGet) ? "\u5df2\u6536\u85cf" : "\u52a0\u5165\u8ffd\u5267");
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Runs only on a full rebind. The 5f radius never changes, so a model change does not need
        // to reapply it.
        ViewBindingAdapters.setClipRoundRectRadius(this.tagImage, 5f);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Passes the boxed value, which may be null, followed by null for the adapter's other
        // seven parameters.
        adapter.ViewBindingAdapters.bindSelectedState(this.constraintContainer, viewModelIsSelectedGet, null, null, null, null, null, null, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, viewModelTitle);
    }
  }
  // dirty flag bits: 0x1 viewModel.isSelected, 0x2 viewModel, 0x4 full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}

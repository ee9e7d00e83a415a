/*
 * Fills a collection card from a TabFindCollectionTheaterItemVM: the cover image with a
 * placeholder and a tag image, the title and its visibility, the subtitle text, and an exposure
 * helper on the root layout. setViewModel and invalidateAll only set bits in mDirtyFlags and
 * schedule a rebind. executeBindings takes and clears the bits, reads each model getter once, then
 * pushes the values into the views. Nothing on the model is observed, so a changed model property
 * shows only after another setViewModel or invalidateAll.
 */
package com.jz.jzdj.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ExposeBindingAdapterKt;

import com.jz.jzdj.findtab.model.TabFindCollectionTheaterItemVM;
import com.jz.jzdj.log.expose.ExposeEventHelper;
import com.jz.jzdj.ui.view.TagImageView;
import com.jz.xydj.R;

import app.binding2.TagImageBindingAdapter;

import adapter.ImageBindingAdapters;
import adapter.ViewBindingAdapters;

public class ItemTheaterTabFindCollectionBindingImpl extends ItemTheaterTabFindCollectionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only iv_ai_icon is found by id, into binding slot 4; the other views are found through the
    // layout's binding tags, into slots 0 to 3 of the five.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_ai_icon, 4);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  // state log flag
  public long mDirtyFlags = -1L;

  public ItemTheaterTabFindCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ItemTheaterTabFindCollectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (TagImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Clears the binding tags that mapBindings used to find each view; ivAiIcon is not in this
    // list because it was located by id.
    this.ivCover.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    this.tvSubtitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-invalidate bit and 0x1 is the new-model bit; this call from the
        // constructor replaces the initial -1 with 0x2.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 16 is the id of the bound view model variable
    if (16 == variableId) {
      setViewModel((TabFindCollectionTheaterItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TabFindCollectionTheaterItemVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelExt3 = null;
    String viewModelExt1 = null;
    TabFindCollectionTheaterItemVM viewModel = mViewModel;
    String viewModelSubTitle = null;
    String viewModelExt2 = null;
    ExposeEventHelper viewModelExposeEvent = null;
    boolean castShadow = false;

    // Example: setViewModel on an already bound card gives flags 0x1, so the getters are reread
    // here, but the corner radius step below is skipped.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model every value stays null, so the title is hidden, both texts are set
        // from null, and the image loader gets a null url.
        if (viewModel != null) {
          // read viewModel.subtitle
          viewModelExt3 = viewModel.getNumLabel();
          // read viewModel.coverUrl
          viewModelExt1 = viewModel.getImgUrl();
          // read viewModel.tagUrl
          viewModelExt2 = viewModel.getTagUrl();
          // read viewModel.exposeHelper
          viewModelExposeEvent = viewModel.getExposeHelper();
          // read viewModel.title
          viewModelSubTitle = viewModel.getTitle();
        }
        // the title view is only shown when there is a title
        castShadow = !TextUtils.isEmpty(viewModelSubTitle);
    }
    // The radius of 8 is applied only on a full invalidate, since swapping the model does not
    // change it.
    if ((dirtyFlags & 0x2L) != 0) {

      ViewBindingAdapters.setClipRoundRectRadius(this.ivCover, 8f);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      ImageBindingAdapters.loadImage(this.ivCover, viewModelExt1, R.mipmap.img_empty_placeholder_3_to_4_dark, null, null, null);
      app.binding2.TagImageBindingAdapter.bindTagSource(this.ivCover, viewModelExt2, 18);
      ExposeBindingAdapterKt.bindExposeEvent(this.mboundView0, viewModelExposeEvent);
      // The title view shows getTitle() and the subtitle view shows getNumLabel(), while the cover
      // uses getImgUrl() and getTagUrl().
      TextViewBindingAdapter.setText(this.tvTitle, viewModelSubTitle);
      // castShadow is true only for a non-null, non-empty title, because TextUtils.isEmpty treats
      // both null and empty as empty.
      ViewBindingAdapters.setVisibleOrGone(this.tvTitle, castShadow);
      TextViewBindingAdapter.setText(this.tvSubtitle, viewModelExt3);
    }
  }
}

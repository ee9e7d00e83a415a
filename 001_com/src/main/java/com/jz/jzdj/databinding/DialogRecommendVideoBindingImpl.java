/*
 * Concrete binding for dialog_recommend_video. It maps five view ids to slots, lets the base class
 * gather them with the root at slot 0, and forwards four of them as typed parent fields. The arrow
 * image is only cast into a local. No variables are bound, so the rebind cycle only sets a dirty
 * flag on invalidation and clears it in executeBindings.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jz.xydj.R;

public class DialogRecommendVideoBindingImpl extends DialogRecommendVideoBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_title, 1);
    sViewsWithIds.put(R.id.tv_more_video, 2);
    sViewsWithIds.put(R.id.arrow_right, 3);
    sViewsWithIds.put(R.id.rv_video, 4);
    sViewsWithIds.put(R.id.iv_close, 5);
  }

  /**
   * Starts with all bits set, so a bind is pending from construction until executeBindings runs.
   */
  public long mDirtyFlags = -1L;

  public DialogRecommendVideoBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // A size of 6 is the root plus five ids; R.id.rv_video is slot 4 and becomes rvVideo.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private DialogRecommendVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 5 and 1 are both ImageViews, so swapping them would compile yet bind the close icon as
    // the title.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // view without a field is still type-checked
    ImageView arrowRight = (ImageView) bindings[3];
    ((LinearLayout) bindings[0]).setTag(null);
    // Tags the root view with this binding so the view can later lead back to it.
    setRootTag(root);
    // Requests the first rebind only after the object is fully set up.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, any field change is ignored.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only the flag changes, under the lock shared with invalidateAll, because no view has a
      // bound expression.
      mDirtyFlags = 0;
    }
  }
}

/*
 * Binds the welfare circle layout with no variables and no observed fields. All it does is fill
 * the superclass view fields. Slots 1 to 14 are found through sViewsWithIds, and slot 0 is filled
 * without an id. The dirty flag keeps the library's rebind cycle working, but executeBindings only
 * clears it because no view receives a bound value.
 */
package com.jz.jzdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jz.xydj.R;

public class WelfareCircleBindingImpl extends WelfareCircleBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.increase_task_coin, 1);
    sViewsWithIds.put(R.id.increase_task_coin_num, 2);
    sViewsWithIds.put(R.id.increase_task_coin_img, 3);
    sViewsWithIds.put(R.id.img_close, 4);
    sViewsWithIds.put(R.id.i_am_here, 5);
    sViewsWithIds.put(R.id.toast_layout, 6);
    sViewsWithIds.put(R.id.toast_tip_fix, 7);
    sViewsWithIds.put(R.id.toast_tip, 8);
    sViewsWithIds.put(R.id.circle_layout, 9);
    sViewsWithIds.put(R.id.loading, 10);
    sViewsWithIds.put(R.id.iv_red_pack, 11);
    sViewsWithIds.put(R.id.tv_text, 12);
    sViewsWithIds.put(R.id.iv_reword, 13);
    sViewsWithIds.put(R.id.tv_text_HG, 14);
  }


  public WelfareCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the bindings array size, for slots 0 through 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  public WelfareCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 0 observed local fields. The casts must line up with the superclass constructor's
      // parameter order, since many share a type.
      super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.airbnb.lottie.LottieAnimationView) bindings[11]
        , (android.widget.ImageView) bindings[13]
        , (com.jz.jzdj.ui.view.CircularProgressView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[14]
        );
    // Clears the tag that marked this view during mapping.
    this.bonusLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because the only state is that a rebind is pending or it is not.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from requestRebind until the next executeBindings resets the flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to apply, so the pass only resets the flags, and hasPendingBindings turns
      // false again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}

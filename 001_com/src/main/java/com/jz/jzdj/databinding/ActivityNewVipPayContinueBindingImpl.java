/*
 * Concrete binding for the VIP payment-continuation screen that copies strings from a
 * VipOrderPayVO into text views and applies fixed corner radii. It uses two dirty bits. Bit 0x1 is
 * set when a view model is supplied, through setViewModel or setVariable with id 8, and bit 0x2 is
 * set by invalidateAll for the one-time styling. executeBindings takes and clears both bits, reads
 * the model's six getters when either bit is set, applies the radii only for 0x2, and writes the
 * texts for either bit. The constructor ends with invalidateAll, so the first pass runs even with
 * no model.
 */
package com.jz.jzdj.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jz.xydj.R;

import app.ellatia.VipOrderPayVO;

import adapter.ViewBindingAdapters;

public class ActivityNewVipPayContinueBindingImpl extends ActivityNewVipPayContinueBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids fill slots 10 to 22; slots 0 to 9 are the ten views found by tag and cleared in the
    // constructor.
    sViewsWithIds.put(R.id.iv_top_bg, 10);
    sViewsWithIds.put(R.id.status_bar, 11);
    sViewsWithIds.put(R.id.s_title, 12);
    sViewsWithIds.put(R.id.iv_close, 13);
    sViewsWithIds.put(R.id.constraintLayout2, 14);
    sViewsWithIds.put(R.id.tv_unit, 15);
    sViewsWithIds.put(R.id.iv_tag, 16);
    sViewsWithIds.put(R.id.ll_alipay, 17);
    sViewsWithIds.put(R.id.ll_wx, 18);
    sViewsWithIds.put(R.id.cl_bottom, 19);
    sViewsWithIds.put(R.id.price_txt, 20);
    sViewsWithIds.put(R.id.pay_hint, 21);
    sViewsWithIds.put(R.id.tv_save_price, 22);
  }

  // views
  @NonNull
  public final LinearLayoutCompat llHeader;

  public ActivityNewVipPayContinueBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 23 slots, covering indexes 0 to 22.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  public ActivityNewVipPayContinueBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the base constructor's parameter order, not slot order; for example slot 19
    // becomes clBottom, slot 0 rootLayout, and slot 5 tvDiscount while slot 6 is tvOriginal.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.lib.common.widget.alpha.UIConstraintLayout) bindings[14]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[10]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[20]
        , (android.view.View) bindings[12]
        , (com.jz.jzdj.ui.view.StatusBarPlaceHolder) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[15]
        );
    // These ten views are slots 0 to 9, found by tag; their tags are cleared once they are
    // captured.
    this.llBottom.setTag(null);
    this.rootLayout.setTag(null);
    this.llHeader = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
    this.llHeader.setTag(null);
    this.tvPrice.setTag(null);
    this.tvSubtitle.setTag(null);
    this.tvOriginal.setTag(null);
    this.tvDiscount.setTag(null);
    this.tvTag.setTag(null);
    this.tvBadge.setTag(null);
    this.tvNote.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only 0x2, but the text block tests the mask 0x3, so the texts refresh on this pass
      // too.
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
    // 8 is the variable id this binding uses for the view model; any other id returns false,
    // telling the caller the variable was not accepted.
    if (8 == variableId) {
      setViewModel((VipOrderPayVO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VipOrderPayVO ViewModel) {
    // The field is written before the bit is set, so the rebind that follows reads the new model.
    // notifyPropertyChanged(8) then informs any listeners on this binding.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll, so the radii are still applied if both are
      // waiting.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    boolean tipVisibleDyn = false;
    String accountName = null;
    String orderTime = null;
    String tipText = null;
    String priceText = null;
    String priceOldText = null;
    String title = null;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setViewModel that runs during the
      // view updates sets its bit again and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read once into a local, so every getter in this pass reads from the same
    // object.
    VipOrderPayVO viewModel = mViewModel;
    boolean tipVisibleStat = false;

      // With a null model the strings stay null, and TextUtils.isEmpty(null) is true, so
      // tipVisibleStat ends up false.
      if ((dirtyFlags & 0x3L) != 0) {
            // read viewModel != null
        if(viewModel != null) {
            // read viewModel.goodName
        title = viewModel.getGoodName();
            // read viewModel.orderAccount
        accountName = viewModel.getOrderAccount();
            // read viewModel.orderTime
        orderTime = viewModel.getOrderTime();
            // read viewModel.goodPrice
        priceText = viewModel.getGoodPrice();
            // read viewModel.goodTip
        tipText = viewModel.getGoodTip();
            // read viewModel.oldPrice
        priceOldText = viewModel.getOldPrice();
            }
        // read TextUtils.isEmpty(viewModel.goodTip)
        tipVisibleDyn = TextUtils.isEmpty(tipText);
            // read !TextUtils.isEmpty(viewModel.goodTip)
        tipVisibleStat = !(tipVisibleDyn);
        }
        // This runs only after invalidateAll; setting a new model alone does not reapply the
        // radii.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewBindingAdapters.setClipRoundRectRadius(this.llBottom, 24f);
                ViewBindingAdapters.setClipRoundRectRadius(this.llHeader, 12f);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same priceText goes to both tvPrice and tvDiscount, and the oldPrice value goes
            // to tvOriginal.
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
            TextViewBindingAdapter.setText(this.tvSubtitle, title);
            TextViewBindingAdapter.setText(this.tvOriginal, priceOldText);
            TextViewBindingAdapter.setText(this.tvDiscount, priceText);
            TextViewBindingAdapter.setText(this.tvTag, tipText);
                // The visibility rule uses the same tipText just written to tvTag, so an empty tip
                // is never shown.
                ViewBindingAdapters.setVisibleOrGone(this.tvTag, tipVisibleStat);
            TextViewBindingAdapter.setText(this.tvBadge, accountName);
            TextViewBindingAdapter.setText(this.tvNote, orderTime);
        }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}

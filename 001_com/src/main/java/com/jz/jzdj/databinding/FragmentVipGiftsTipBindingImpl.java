/*
 * Binds the VIP gifts tip layout to a VipGiftsTipViewModel, writing its title and subtitle and
 * attaching separate confirm and close click listeners. The icon and the three advantage texts are
 * mapped by id only and receive no values. setViewModel and invalidateAll just set bits in
 * mDirtyFlags (0x1 for a new view model, 0x2 for a full refresh) and request a rebind.
 * executeBindings applies all four values whenever either bit is set.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

import dialogmodel.VipGiftsTipViewModel;

public class FragmentVipGiftsTipBindingImpl extends FragmentVipGiftsTipBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 hold the icon and the three advantage texts, which are only looked up by
        // id.
        sViewsWithIds.put(R.id.iv_main, 5);
        sViewsWithIds.put(R.id.tv_advantage_first, 6);
        sViewsWithIds.put(R.id.tv_advantage_second, 7);
        sViewsWithIds.put(R.id.tv_advantage_third, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeImage;

    public FragmentVipGiftsTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root 0, title 1, subtitle 2, confirm 3, close 4, then the four id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentVipGiftsTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the abstract constructor: confirm, icon, the three advantage
        // texts, title, subtitle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tag each bound view carried for mapping.
        this.confirmButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeImage = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.closeImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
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
        // Id 16 is the only variable; other ids return false.
        if (16 == variableId) {
            setViewModel((VipGiftsTipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable VipGiftsTipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 lies in the 0x3 mask, so the next pass rewrites all four bound values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields, so there are no field changes to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; changes made during the pass request a new
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelConfirmClickListener = null;
        java.lang.String viewModelTitle = null;
        android.view.View.OnClickListener viewModelCloseClickListener = null;
        java.lang.CharSequence viewModelSubtitle = null;
        VipGiftsTipViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves every local null, which clears both texts and removes
                // both listeners.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.confirmClickListener
                    viewModelConfirmClickListener = viewModel.getConfirmClickListener();
                    // read viewModel.closeClickListener
                    viewModelCloseClickListener = viewModel.getCloseClickListener();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Unlike FragmentVipGiftsSuccessBindingImpl, confirm and close get distinct listeners
            // from the view model.
            this.confirmButton.setOnClickListener(viewModelConfirmClickListener);
            this.closeImage.setOnClickListener(viewModelCloseClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
        }
    }
    /**
     * Holds -1 until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
}

/*
 * Binds a LastPlayInfo view model onto a bottom bar showing the last played position, drama title,
 * a cover image and two click listeners. setViewModel stores the model, sets dirty bit 0x1 and
 * asks for a rebind. invalidateAll sets bit 0x2. executeBindings later takes and clears the bits
 * under the instance lock and pushes the values to the views. Bit 0x2 also gates a one-time corner
 * radius on the cover view, so that radius is reapplied only after invalidateAll and not after a
 * plain model change.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapter.ImageBindingAdapters;
import adapter.ViewBindingAdapters;
import lastplay.LastPlayInfo;

import com.jz.xydj.R;

public class LastPlayBottomLayoutBindingImpl extends LastPlayBottomLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_play_btn_inner, 7);
        sViewsWithIds.put(R.id.tv_play_btn_inner, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View divider;

    public LastPlayBottomLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the nine-entry array, which the
        // other constructor casts entry by entry by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LastPlayBottomLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (ConstraintLayout) bindings[5]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        this.btnPrev.setTag(null);
        this.btnNext.setTag(null);
        this.root.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        this.tvTime.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // Queues a first full pass so that both the model values and the constant radius reach the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 rather than ORing it in, but executeBindings tests the model
                // block with mask 0x3, so the model values are still rebound on this path.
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
        // 16 is the id of the viewModel variable. Any other id returns false, which tells the
        // caller the variable is not in this layout.
        if (16 == variableId) {
            setViewModel((LastPlayInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LastPlayInfo ViewModel) {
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
            // The snapshot and the reset happen together under the lock, so a setViewModel call
            // that arrives during the view updates sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidStringFormatViewModelTheaterNumString = null;
        int viewModelTheaterNum = 0;
        View.OnClickListener viewModelSecondaryClickListener = null;
        String viewModelDramaTitle = null;
        String viewModelCover = null;
        View.OnClickListener viewModelPrimaryClickListener = null;
        LastPlayInfo viewModel = this.mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all the locals keep their defaults: both listeners are
                // cleared, title and cover are null, and the position text still shows the number
                // 0.
                if (viewModel != null) {
                    // read viewModel.theaterNum
                    viewModelTheaterNum = viewModel.getTheaterNum();
                    // read viewModel.secondaryClickListener
                    viewModelSecondaryClickListener = viewModel.getSecondaryClickListener();
                    // read viewModel.dramaTitle
                    viewModelDramaTitle = viewModel.getDramaTitle();
                    // read viewModel.cover
                    viewModelCover = viewModel.getCover();
                    // read viewModel.primaryClickListener
                    viewModelPrimaryClickListener = viewModel.getPrimaryClickListener();
                }


                // read ("上次观看至第" + viewModel.theaterNum)
                androidStringFormatViewModelTheaterNumString = ("上次观看至第" + viewModelTheaterNum);


                // read ("上次观看至第" + viewModel.theaterNum) + ("集")
                androidStringFormatViewModelTheaterNumString = androidStringFormatViewModelTheaterNumString + ("集");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnPrev.setOnClickListener(viewModelSecondaryClickListener);
            ImageBindingAdapters.loadImage(this.btnNext, viewModelCover, null, null, null, null);
            this.root.setOnClickListener(viewModelPrimaryClickListener);
            this.divider.setOnClickListener(viewModelPrimaryClickListener);
            TextViewBindingAdapter.setText(this.tvTime, androidStringFormatViewModelTheaterNumString);
            TextViewBindingAdapter.setText(this.tvSubtitle, viewModelDramaTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // This runs only when bit 0x2 is set, which happens at construction or after
            // invalidateAll.
            ViewBindingAdapters.setClipRoundRectRadius(this.btnNext, 6.0f);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): initial binding of constant values
    flag mapping end*/
}

/*
 * Concrete binding for the red packet rain layout. mapBindings fills 16 slots: the root
 * LinearLayout at 0 and the fifteen id-bearing views at 1 to 15. The constructor casts slots 1 to
 * 15 in order and passes them to ActivityRedPacketRainBinding. One variable, a
 * RedPacketRainViewModel, can be set through setVariable or setViewModel. State lives in
 * mDirtyFlags, where bit 0x1 marks a new view model and bit 0x2 marks a full invalidation;
 * executeBindings clears both without updating any view.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;
import com.jz.xydj.BR;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.jz.jzdj.ui.activity.redPacketRain.model.RedPacketRainViewModel;
import com.jz.jzdj.ui.view.StatusBarPlaceHolder;
import com.jz.jzdj.ui.view.redPacketRain.RedPacketRainView;

public class ActivityRedPacketRainBindingImpl extends ActivityRedPacketRainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is its slot in the bindings array, and the constructor's casts read the
        // same numbers. Changing one here means changing the matching cast; for example, rain_view
        // at 11 is cast to RedPacketRainView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_countdown, 4);
        sViewsWithIds.put(R.id.animation_view, 5);
        sViewsWithIds.put(R.id.cl_content, 6);
        sViewsWithIds.put(R.id.tv_hint, 7);
        sViewsWithIds.put(R.id.iv_red_packet, 8);
        sViewsWithIds.put(R.id.cl_bottom, 9);
        sViewsWithIds.put(R.id.cl_rain, 10);
        sViewsWithIds.put(R.id.rain_view, 11);
        sViewsWithIds.put(R.id.cl_top, 12);
        sViewsWithIds.put(R.id.iv_rule, 13);
        sViewsWithIds.put(R.id.status_bar, 14);
        sViewsWithIds.put(R.id.iv_right, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRedPacketRainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one slot for the root plus the fifteen entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRedPacketRainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (LottieAnimationView) bindings[5]
            , (ConstraintLayout) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (RedPacketRainView) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (AppCompatImageView) bindings[13]
            , (StatusBarPlaceHolder) bindings[14]
            , (AppCompatImageView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root tag is cleared after mapping. setRootTag then records this binding on the root
        // view, and invalidateAll sets 0x2 and queues the first rebind.
        this.mboundView0.setTag(null);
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
        if (BR.viewModel == variableId) {
            setViewModel((RedPacketRainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Trace: right after construction the flags are 0x2. This call ORs in 0x1, giving 0x3,
     * notifies listeners of BR.viewModel and requests a rebind, after which executeBindings resets
     * the flags to 0.
     */
    public void setViewModel(@Nullable RedPacketRainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

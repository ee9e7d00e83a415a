/*
 * Binds a hot-video row whose LinearLayout root holds one included barrage layout and twenty other
 * views. Three variables, the view model, praise and follow, are stored by their setters, and each
 * setter raises its own dirty bit (0x1, 0x2, 0x4); invalidateAll uses 0x8. The included barrage
 * binding is kept in step: invalidation, pending checks, the lifecycle owner and rebinding are all
 * forwarded to it. executeBindings clears this binding's flags and then runs the child's bindings,
 * and none of the three variables is written into a view here.
 */
package com.jz.jzdj.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;
import com.jz.xydj.BR;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.jz.jzdj.app.gold.view.TaskNodeTipView;
import com.jz.jzdj.data.response.FollowVO;
import com.jz.jzdj.data.response.PraiseVO;
import com.jz.jzdj.ui.view.LottieStateView;
import com.jz.jzdj.ui.view.MoreTextView;
import com.jz.jzdj.ui.viewmodel.HotVideoListViewModel;
import com.lib.common.widget.alpha.UIImageView;

public class ItemFindHotVideosBindingImpl extends ItemFindHotVideosBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has twenty-two slots in all. The include entry says the child layout sits
        // inside the view at slot 0 and that its binding goes to slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"simple_barrage_layout_v2"},
            new int[] {5},
            new int[] {R.layout.simple_barrage_layout_v2});
        // The ids fill slots 1 to 4 and 6 to 21. Slot 5 is skipped because the include above owns
        // it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.frame_layout, 2);
        sViewsWithIds.put(R.id.enter_info_layout, 3);
        sViewsWithIds.put(R.id.enter_top_text, 4);
        sViewsWithIds.put(R.id.left_state_view, 6);
        sViewsWithIds.put(R.id.left_icon, 7);
        sViewsWithIds.put(R.id.right_state_view, 8);
        sViewsWithIds.put(R.id.right_icon, 9);
        sViewsWithIds.put(R.id.container_layout, 10);
        sViewsWithIds.put(R.id.secondary_tags, 11);
        sViewsWithIds.put(R.id.tip_like_view, 12);
        sViewsWithIds.put(R.id.title_text, 13);
        sViewsWithIds.put(R.id.desc_text, 14);
        sViewsWithIds.put(R.id.look_text, 15);
        sViewsWithIds.put(R.id.share_count_text, 16);
        sViewsWithIds.put(R.id.tip_share_text, 17);
        sViewsWithIds.put(R.id.tip_first_view, 18);
        sViewsWithIds.put(R.id.tip_second_view, 19);
        sViewsWithIds.put(R.id.hot_list_text, 20);
        sViewsWithIds.put(R.id.uv_icon, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemFindHotVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 is the highest slot, 21, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemFindHotVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[1]
            , (FrameLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (SimpleBarrageLayoutV2Binding) bindings[5]
            , (LottieStateView) bindings[6]
            , (ImageView) bindings[7]
            , (LottieStateView) bindings[8]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (LinearLayoutCompat) bindings[11]
            , (TaskNodeTipView) bindings[12]
            , (TextView) bindings[13]
            , (MoreTextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TaskNodeTipView) bindings[18]
            , (TaskNodeTipView) bindings[19]
            , (TextView) bindings[20]
            , (UIImageView) bindings[21]
            );
        // Registers the included binding as a child, so a rebind request from the child is passed
        // up to this binding.
        setContainedBinding(this.barrageLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 sits above the three variable bits, so the flag value alone shows that a
                // full refresh was asked for.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full refresh also redraws the barrage layout.
        barrageLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings runs
        // it.
        if (barrageLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised id is cast to its declared type, and a value of another type throws
        // ClassCastException. Unknown ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((HotVideoListViewModel) variable);
        }
        else if (BR.praise == variableId) {
            setPraise((PraiseVO) variable);
        }
        else if (BR.follow == variableId) {
            setFollow((FollowVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HotVideoListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is for the view model, while setPraise uses 0x2 and setFollow 0x4. For
            // example, setting praise and then follow leaves the flags at 0x6.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setPraise(@Nullable PraiseVO praiseVo) {
        this.praise = praiseVo;
        synchronized(this) {
            // Bit 0x2 marks the praise variable as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.praise);
        super.requestRebind();
    }

    public void setFollow(@Nullable FollowVO followVo) {
        this.follow = followVo;
        synchronized(this) {
            // Bit 0x4 marks the follow variable as changed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.follow);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this row.
        barrageLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work starts, so a setter called
            // during this pass marks a new pass.
            mDirtyFlags = 0;
        }
        // Runs the included layout's pending bindings now, in the same pass, instead of waiting
        // for its own.
        executeBindingsOn(barrageLayout);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

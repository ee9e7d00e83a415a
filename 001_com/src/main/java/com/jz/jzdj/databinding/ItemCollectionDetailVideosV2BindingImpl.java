/*
 * Binds the views of the item_collection_detail_videos_v2 layout. The public constructor maps the
 * layout into a 30-slot array. The private constructor passes the 29 views that have ids to the
 * base in slot order and keeps slot 0, the root LinearLayout. Three variables (follow, praise,
 * recommendViewModel) reach the binding through setVariable or their typed setters. Each setter
 * stores the value, raises its own bit in mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings then clears every bit without reading any of the three variables.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.jz.jzdj.app.gold.view.TaskNodeTipView;
import com.jz.jzdj.data.response.FollowVO;
import com.jz.jzdj.data.response.PraiseVO;
import com.jz.jzdj.ui.view.LottieStateView;
import com.jz.jzdj.ui.view.MoreTextView;
import com.jz.jzdj.ui.view.ShadowCardView;
import com.jz.jzdj.ui.view.TagImageView;
import com.jz.jzdj.ui.viewmodel.ExpiryVideoRecommendViewModel;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UIImageView;

public class ItemCollectionDetailVideosV2BindingImpl extends ItemCollectionDetailVideosV2Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. For example, R.id.title_text goes
        // to slot 1, which the private constructor casts to TextView and passes first, and
        // R.id.badge_text goes to slot 29, passed last as AppCompatTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.subtitle_text, 2);
        sViewsWithIds.put(R.id.count_text, 3);
        sViewsWithIds.put(R.id.video_container, 4);
        sViewsWithIds.put(R.id.duration_text, 5);
        sViewsWithIds.put(R.id.action_layout, 6);
        sViewsWithIds.put(R.id.name_text, 7);
        sViewsWithIds.put(R.id.root_layout, 8);
        sViewsWithIds.put(R.id.tag_text, 9);
        sViewsWithIds.put(R.id.cover_image, 10);
        sViewsWithIds.put(R.id.loadingView, 11);
        sViewsWithIds.put(R.id.avatar_image, 12);
        sViewsWithIds.put(R.id.follow_image, 13);
        sViewsWithIds.put(R.id.praise_loading_view, 14);
        sViewsWithIds.put(R.id.praise_icon, 15);
        sViewsWithIds.put(R.id.info_layout, 16);
        sViewsWithIds.put(R.id.tag_layout, 17);
        sViewsWithIds.put(R.id.like_layout, 18);
        sViewsWithIds.put(R.id.share_layout, 19);
        sViewsWithIds.put(R.id.overlay_layout, 20);
        sViewsWithIds.put(R.id.cardView, 21);
        sViewsWithIds.put(R.id.comment_text, 22);
        sViewsWithIds.put(R.id.description_text, 23);
        sViewsWithIds.put(R.id.like_count_text, 24);
        sViewsWithIds.put(R.id.share_count_text, 25);
        sViewsWithIds.put(R.id.gold_tip_view, 26);
        sViewsWithIds.put(R.id.reward_tip_view, 27);
        sViewsWithIds.put(R.id.time_text, 28);
        sViewsWithIds.put(R.id.badge_text, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCollectionDetailVideosV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size: slot 0 for the root plus slots 1 to 29 from sViewsWithIds. Adding
        // a view id means raising this count and adding a matching cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ItemCollectionDetailVideosV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable local fields are tracked, which is why onFieldChange can always
        // return false. Each cast must match the view's type in the layout, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayoutCompat) bindings[6]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            , (LottieStateView) bindings[11]
            , (TagImageView) bindings[12]
            , (UIImageView) bindings[13]
            , (LottieStateView) bindings[14]
            , (ImageView) bindings[15]
            , (ConstraintLayout) bindings[16]
            , (LinearLayout) bindings[17]
            , (UIConstraintLayout) bindings[18]
            , (UIConstraintLayout) bindings[19]
            , (RelativeLayout) bindings[20]
            , (ShadowCardView) bindings[21]
            , (TextView) bindings[22]
            , (MoreTextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TaskNodeTipView) bindings[26]
            , (TaskNodeTipView) bindings[27]
            , (TextView) bindings[28]
            , (AppCompatTextView) bindings[29]
            );
        // Slot 0 is the layout root. Its tag is cleared and setRootTag then stores this binding on
        // root, where the static bind methods can find it later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so every view is already assigned when the first rebind is scheduled.
        invalidateAll();
    }

    /**
     * 0x8 is the full-refresh bit, placed above the variable bits 0x1, 0x2 and 0x4. Plain
     * assignment instead of OR is enough because a full refresh covers every variable.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * The lock pairs with the setters, so a bit raised on another thread is seen. The flags start
     * as all ones and are never 0 until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The BR id selects the typed setter, whose cast throws ClassCastException for a value of the
     * wrong type. An unknown id changes nothing and returns false, letting callers try another
     * binding.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.follow == variableId) {
            setFollow((FollowVO) variable);
        }
        else if (BR.praise == variableId) {
            setPraise((PraiseVO) variable);
        }
        else if (BR.recommendViewModel == variableId) {
            setRecommendViewModel((ExpiryVideoRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises bit 0x1. For example, after setFollow and then setPraise, mDirtyFlags is 0x3 until
     * the next executeBindings resets it to 0.
     */
    public void setFollow(@Nullable FollowVO follow) {
        this.follow = follow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.follow);
        super.requestRebind();
    }

    public void setPraise(@Nullable PraiseVO praise) {
        this.praise = praise;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.praise);
        super.requestRebind();
    }

    /**
     * Raises bit 0x4, the last of the three variable bits below the full-refresh bit 0x8.
     */
    public void setRecommendViewModel(@Nullable ExpiryVideoRecommendViewModel recommendViewModel) {
        this.recommendViewModel = recommendViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.recommendViewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is no change to react to and no rebind is
     * asked for.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The reset happens under the lock that the setters and invalidateAll also take, so a bit
     * cannot be raised halfway through the reset.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

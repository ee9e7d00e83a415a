/*
 * Declares the view fields and three bindable variables, follow, praise and recommendViewModel,
 * for the item_collection_detail_videos_v2 layout, plus static factories that create or attach a
 * binding. A subclass passes 29 views to the constructor, which copies each into a final field,
 * and implements the three abstract setters. Every inflate path ends in
 * ViewDataBinding.inflateInternal and every bind path in the base bind, using DataBindingUtil's
 * default component when none is given.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.app.gold.view.TaskNodeTipView;
import com.jz.jzdj.data.response.FollowVO;
import com.jz.jzdj.data.response.PraiseVO;
import com.jz.jzdj.ui.view.LottieStateView;
import com.jz.jzdj.ui.view.MoreTextView;
import com.jz.jzdj.ui.view.ShadowCardView;
import com.jz.jzdj.ui.view.TagImageView;
import com.jz.jzdj.ui.viewmodel.ExpiryVideoRecommendViewModel;
import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UIImageView;

public abstract class ItemCollectionDetailVideosV2Binding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final FrameLayout videoContainer;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final LinearLayoutCompat actionLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final LottieStateView loadingView;

    @NonNull
    public final TagImageView avatarImage;

    @NonNull
    public final UIImageView followImage;

    /**
     * Same type as loadingView, so only constructor position tells the two apart.
     */
    @NonNull
    public final LottieStateView praiseLoadingView;

    @NonNull
    public final ImageView praiseIcon;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final LinearLayout tagLayout;

    @NonNull
    public final UIConstraintLayout likeLayout;

    @NonNull
    public final UIConstraintLayout shareLayout;

    @NonNull
    public final RelativeLayout overlayLayout;

    @NonNull
    public final ShadowCardView cardView;

    @NonNull
    public final TextView commentText;

    @NonNull
    public final MoreTextView descriptionText;

    @NonNull
    public final TextView likeCountText;

    @NonNull
    public final TextView shareCountText;

    @NonNull
    public final TaskNodeTipView goldTipView;

    /**
     * Same type as goldTipView; the constructor's parameter order decides which view each field
     * holds.
     */
    @NonNull
    public final TaskNodeTipView rewardTipView;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final AppCompatTextView badgeText;

    /**
     * The three bindable fields are public, so a direct assignment calls no method; the abstract
     * setters below are the declared way to change them.
     */
    @Bindable
    public FollowVO follow;

    @Bindable
    public PraiseVO praise;

    @Bindable
    public ExpiryVideoRecommendViewModel recommendViewModel;

    /**
     * Parameters are matched by position only; with ten plain TextView parameters, swapping any
     * two still compiles but wires the wrong views.
     */
    public ItemCollectionDetailVideosV2Binding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView titleText, TextView subtitleText, TextView countText,
        FrameLayout videoContainer, TextView durationText, LinearLayoutCompat actionLayout,
        TextView nameText, ConstraintLayout rootLayout, TextView tagText, ImageView coverImage,
        LottieStateView loadingView, TagImageView avatarImage, UIImageView followImage,
        LottieStateView praiseLoadingView, ImageView praiseIcon, ConstraintLayout infoLayout,
        LinearLayout tagLayout, UIConstraintLayout likeLayout, UIConstraintLayout shareLayout,
        RelativeLayout overlayLayout, ShadowCardView cardView, TextView commentText,
        MoreTextView descriptionText, TextView likeCountText, TextView shareCountText,
        TaskNodeTipView goldTipView, TaskNodeTipView rewardTip, TextView timeTextView,
        AppCompatTextView badgeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.videoContainer = videoContainer;
        this.durationText = durationText;
        this.actionLayout = actionLayout;
        this.nameText = nameText;
        this.rootLayout = rootLayout;
        this.tagText = tagText;
        this.coverImage = coverImage;
        this.loadingView = loadingView;
        this.avatarImage = avatarImage;
        this.followImage = followImage;
        this.praiseLoadingView = praiseLoadingView;
        this.praiseIcon = praiseIcon;
        this.infoLayout = infoLayout;
        this.tagLayout = tagLayout;
        this.likeLayout = likeLayout;
        this.shareLayout = shareLayout;
        this.overlayLayout = overlayLayout;
        this.cardView = cardView;
        this.commentText = commentText;
        this.descriptionText = descriptionText;
        this.likeCountText = likeCountText;
        this.shareCountText = shareCountText;
        this.goldTipView = goldTipView;
        // Three parameters are named differently from their fields: rewardTip, timeTextView and
        // badgeTextView are stored in rewardTipView, timeText and badgeText.
        this.rewardTipView = rewardTip;
        this.timeText = timeTextView;
        this.badgeText = badgeTextView;
    }

    /**
     * Each setter is abstract, so how a change is flagged and rebound is left to the subclass.
     */
    public abstract void setFollow(@Nullable FollowVO follow);

    public abstract void setPraise(@Nullable PraiseVO praise);

    public abstract void setRecommendViewModel(
        @Nullable ExpiryVideoRecommendViewModel recommendViewModel);

    @NonNull
    public static ItemCollectionDetailVideosV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and continues in the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCollectionDetailVideosV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Same pattern, but through the two-argument overload, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ItemCollectionDetailVideosV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed on unchanged together with this layout's id.
        return ViewDataBinding.<ItemCollectionDetailVideosV2Binding>inflateInternal(inflater, R.layout.item_collection_detail_videos_v2, root, attachToRoot, component);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ItemCollectionDetailVideosV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false means the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<ItemCollectionDetailVideosV2Binding>inflateInternal(inflater, R.layout.item_collection_detail_videos_v2, null, false, component);
    }

    public static ItemCollectionDetailVideosV2Binding bind(@NonNull View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemCollectionDetailVideosV2Binding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast relies on the view coming from item_collection_detail_videos_v2, the layout id
        // passed to the base bind.
        return (ItemCollectionDetailVideosV2Binding)bind(component, view, R.layout.item_collection_detail_videos_v2);
    }
}

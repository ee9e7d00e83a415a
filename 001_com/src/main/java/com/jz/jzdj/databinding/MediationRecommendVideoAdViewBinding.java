/*
 * Binds the layout mediation_recommend_video_ad_view to typed fields for its root FrameLayout and
 * thirteen child views, including the FrameLayout ivListitemVideo and two TagAdView instances.
 * inflate creates the layout and passes the new root to bind, and bind also accepts a root
 * inflated elsewhere. bind looks up the IDs in a fixed order and constructs the binding only when
 * all thirteen resolve. Otherwise it throws, naming the first missing ID.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jzdj.ui.view.TagAdView;
import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIImageView;

/**
 * Fields are final and fixed at construction, so each instance serves one view tree. A freshly
 * inflated layout needs a new binding.
 */
public final class MediationRecommendVideoAdViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ConstraintLayout adView;
    @NonNull
    public final TextView btnCardDownLoad;
    @NonNull
    public final TextView btnDownLoad;
    @NonNull
    public final ConstraintLayout clCard;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final FrameLayout ivListitemVideo;
    @NonNull
    public final UIImageView ivLogo;
    @NonNull
    public final TagAdView tavTag1;
    @NonNull
    public final TagAdView tavTag2;
    @NonNull
    public final TextView tvAdDesc;
    @NonNull
    public final TextView tvAdTitle;
    @NonNull
    public final TextView tvCardAdDesc;
    @NonNull
    public final TextView tvCardAdTitle;

    /**
     * Stores the fourteen references without checks. The non-null annotations hold only for
     * instances created by bind.
     */
    public MediationRecommendVideoAdViewBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout adView,
            @NonNull TextView btnCardDownLoad, @NonNull TextView btnDownLoad, @NonNull ConstraintLayout clCard, @NonNull ImageView ivClose,
            @NonNull FrameLayout ivListitemVideo, @NonNull UIImageView ivLogo, @NonNull TagAdView tavTag1, @NonNull TagAdView tavTag2,
            @NonNull TextView tvAdDesc, @NonNull TextView tvAdTitle, @NonNull TextView tvCardAdDesc, @NonNull TextView tvCardAdTitle) {
        this.rootView = rootView;
        this.adView = adView;
        this.btnCardDownLoad = btnCardDownLoad;
        this.btnDownLoad = btnDownLoad;
        this.clCard = clCard;
        this.ivClose = ivClose;
        this.ivListitemVideo = ivListitemVideo;
        this.ivLogo = ivLogo;
        this.tavTag1 = tavTag1;
        this.tavTag2 = tavTag2;
        this.tvAdDesc = tvAdDesc;
        this.tvAdTitle = tvAdTitle;
        this.tvCardAdDesc = tvCardAdDesc;
        this.tvCardAdTitle = tvCardAdTitle;
    }

    /**
     * Returns the root FrameLayout that bind received.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root stays detached and its XML layout params are not applied.
     */
    @NonNull
    public static MediationRecommendVideoAdViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediationRecommendVideoAdViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so inflate returns this layout's root rather than the
        // parent. The parent only supplies layout params.
        View root = inflater.inflate(R.layout.mediation_recommend_video_ad_view, parent, false);
        // attachToParent true with a null parent fails on this addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding straight after inflation makes any missing ID fail here rather than on first use
        // of a field.
        return bind(root);
    }

    /**
     * The root must be a FrameLayout with all thirteen IDs among its descendants, as
     * findChildViewById searches below the root but not the root itself.
     */
    @NonNull
    public static MediationRecommendVideoAdViewBinding bind(@NonNull View view) {
        // Holds the ID of the view being looked up, reported if it is missing.
        int id;
        // Each lookup first records its ID in id, so a break reaches the error path carrying the
        // ID that failed.
        missingId: {
            id = R.id.ad_view;
            ConstraintLayout adView = ViewBindings.findChildViewById(view, id);
            if (adView == null) {
                break missingId;
            }
            id = R.id.btn_card_down_load;
            TextView btnCardDownLoad = ViewBindings.findChildViewById(view, id);
            if (btnCardDownLoad == null) {
                break missingId;
            }
            id = R.id.btn_down_load;
            TextView btnDownLoad = ViewBindings.findChildViewById(view, id);
            if (btnDownLoad == null) {
                break missingId;
            }
            id = R.id.cl_card;
            ConstraintLayout clCard = ViewBindings.findChildViewById(view, id);
            if (clCard == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(view, id);
            if (ivClose == null) {
                break missingId;
            }
            // The view under iv_listitem_video must be a FrameLayout. Another view type under this
            // ID fails the assignment with ClassCastException.
            id = R.id.iv_listitem_video;
            FrameLayout ivListitemVideo = ViewBindings.findChildViewById(view, id);
            if (ivListitemVideo == null) {
                break missingId;
            }
            id = R.id.iv_logo;
            UIImageView ivLogo = ViewBindings.findChildViewById(view, id);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.id.tav_tag1;
            TagAdView tavTag1 = ViewBindings.findChildViewById(view, id);
            if (tavTag1 == null) {
                break missingId;
            }
            id = R.id.tav_tag2;
            TagAdView tavTag2 = ViewBindings.findChildViewById(view, id);
            if (tavTag2 == null) {
                break missingId;
            }
            id = R.id.tv_ad_desc;
            TextView tvAdDesc = ViewBindings.findChildViewById(view, id);
            if (tvAdDesc == null) {
                break missingId;
            }
            id = R.id.tv_ad_title;
            TextView tvAdTitle = ViewBindings.findChildViewById(view, id);
            if (tvAdTitle == null) {
                break missingId;
            }
            id = R.id.tv_card_ad_desc;
            TextView tvCardAdDesc = ViewBindings.findChildViewById(view, id);
            if (tvCardAdDesc == null) {
                break missingId;
            }
            id = R.id.tv_card_ad_title;
            TextView tvCardAdTitle = ViewBindings.findChildViewById(view, id);
            if (tvCardAdTitle == null) {
                break missingId;
            }
            // Reached only when all thirteen lookups succeed. The cast fails with
            // ClassCastException if the root is not a FrameLayout.
            return new MediationRecommendVideoAdViewBinding((FrameLayout) view, adView, btnCardDownLoad, btnDownLoad, clCard, ivClose,
                            ivListitemVideo, ivLogo, tavTag1, tavTag2, tvAdDesc, tvAdTitle, tvCardAdDesc, tvCardAdTitle);
        }
        // Example: if cl_card is absent while ad_view and both buttons exist, id holds
        // R.id.cl_card and the message ends with a name of the form package:id/cl_card.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the layout mediation_recommend_live_ad_view to typed fields for its root FrameLayout and
 * nine child views. inflate creates the layout and forwards the new root to bind, and bind can
 * also be called on a root inflated elsewhere. bind resolves the nine IDs in a fixed order and
 * throws on the first one it cannot find, so a returned binding always holds every view.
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

public final class MediationRecommendLiveAdViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ConstraintLayout adView;
    @NonNull
    public final TextView btnDownLoad;
    @NonNull
    public final FrameLayout ivListitemVideo;
    @NonNull
    public final TagAdView tavTag1;
    @NonNull
    public final TextView tvAdDesc;
    @NonNull
    public final TextView tvAdDyTag;
    @NonNull
    public final TextView tvAdTitle;
    @NonNull
    public final TextView tvFansAndLook;
    @NonNull
    public final ImageView tvLiveStatus;

    /**
     * Assigns the references unchecked. Only bind ensures none of them is missing.
     */
    public MediationRecommendLiveAdViewBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout adView, @NonNull TextView btnDownLoad,
            @NonNull FrameLayout ivListitemVideo, @NonNull TagAdView tavTag1, @NonNull TextView tvAdDesc, @NonNull TextView tvAdDyTag,
            @NonNull TextView tvAdTitle, @NonNull TextView tvFansAndLook, @NonNull ImageView tvLiveStatus) {
        this.rootView = rootView;
        this.adView = adView;
        this.btnDownLoad = btnDownLoad;
        this.ivListitemVideo = ivListitemVideo;
        this.tavTag1 = tavTag1;
        this.tvAdDesc = tvAdDesc;
        this.tvAdDyTag = tvAdDyTag;
        this.tvAdTitle = tvAdTitle;
        this.tvFansAndLook = tvFansAndLook;
        this.tvLiveStatus = tvLiveStatus;
    }

    /**
     * Returns the FrameLayout that bind took as the root.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, leaving the root detached and without parent-derived layout
     * params.
     */
    @NonNull
    public static MediationRecommendLiveAdViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediationRecommendLiveAdViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachment set to false keeps the return value as this layout's root.
        // With a true flag, inflate would return the parent instead.
        View root = inflater.inflate(R.layout.mediation_recommend_live_ad_view, parent, false);
        // Needs a non-null parent whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a FrameLayout with all nine IDs among its descendants. findChildViewById
     * skips the root itself.
     */
    @NonNull
    public static MediationRecommendLiveAdViewBinding bind(@NonNull View view) {
        // Holds the ID of the view being looked up, reported if it is missing.
        int id;
        // A miss breaks out with id naming the view just tried, so later lookups never run.
        missingId: {
            id = R.id.ad_view;
            ConstraintLayout adView = ViewBindings.findChildViewById(view, id);
            if (adView == null) {
                break missingId;
            }
            id = R.id.btn_down_load;
            TextView btnDownLoad = ViewBindings.findChildViewById(view, id);
            if (btnDownLoad == null) {
                break missingId;
            }
            id = R.id.iv_listitem_video;
            FrameLayout ivListitemVideo = ViewBindings.findChildViewById(view, id);
            if (ivListitemVideo == null) {
                break missingId;
            }
            id = R.id.tav_tag1;
            TagAdView tavTag1 = ViewBindings.findChildViewById(view, id);
            if (tavTag1 == null) {
                break missingId;
            }
            id = R.id.tv_ad_desc;
            TextView tvAdDesc = ViewBindings.findChildViewById(view, id);
            if (tvAdDesc == null) {
                break missingId;
            }
            id = R.id.tv_ad_dy_tag;
            TextView tvAdDyTag = ViewBindings.findChildViewById(view, id);
            if (tvAdDyTag == null) {
                break missingId;
            }
            id = R.id.tv_ad_title;
            TextView tvAdTitle = ViewBindings.findChildViewById(view, id);
            if (tvAdTitle == null) {
                break missingId;
            }
            id = R.id.tv_fans_and_look;
            TextView tvFansAndLook = ViewBindings.findChildViewById(view, id);
            if (tvFansAndLook == null) {
                break missingId;
            }
            id = R.id.tv_live_status;
            ImageView tvLiveStatus = ViewBindings.findChildViewById(view, id);
            if (tvLiveStatus == null) {
                break missingId;
            }
            // Reached only after all nine lookups succeed. The cast throws ClassCastException if
            // the root is not a FrameLayout.
            return new MediationRecommendLiveAdViewBinding((FrameLayout) view, adView, btnDownLoad, ivListitemVideo, tavTag1, tvAdDesc, tvAdDyTag,
                            tvAdTitle, tvFansAndLook, tvLiveStatus);
        }
        // Example: if tv_ad_dy_tag is missing and the five IDs before it exist, id still holds
        // R.id.tv_ad_dy_tag and the message ends with a name of the form package:id/tv_ad_dy_tag.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

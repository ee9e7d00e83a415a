/*
 * Binds the layout mediation_new_detail_video_ad_view to typed fields, giving direct references to
 * its root FrameLayout and twelve child views. Callers get an instance in one of two ways: an
 * inflate method inflates the layout and hands the new root to bind, or they pass an already
 * inflated root to bind themselves. bind looks up the children one by one in a fixed order and
 * builds the object only if all twelve are found. Otherwise it throws, naming the first missing
 * ID.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jzdj.ui.view.TagAdView;
import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UIImageView;

public final class MediationNewDetailVideoAdViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final TextView btnCardDownLoad;
    @NonNull
    public final ConstraintLayout clAppInfo;
    @NonNull
    public final UIConstraintLayout clCard;
    @NonNull
    public final FrameLayout ivListitemVideo;
    @NonNull
    public final UIImageView ivLogo;
    @NonNull
    public final TagAdView tavTag1;
    @NonNull
    public final TextView tvCardAdDesc;
    @NonNull
    public final TextView tvCardAdTitle;
    @NonNull
    public final TextView tvDeveloper;
    @NonNull
    public final TextView tvPermission;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final TextView tvVersion;

    /**
     * Stores the references as given, with no checks. Only bind verifies that each view was found,
     * so constructing an instance directly skips that guarantee.
     */
    public MediationNewDetailVideoAdViewBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCardDownLoad,
            @NonNull ConstraintLayout clAppInfo, @NonNull UIConstraintLayout clCard, @NonNull FrameLayout ivListitemVideo, @NonNull UIImageView ivLogo,
            @NonNull TagAdView tavTag1, @NonNull TextView tvCardAdDesc, @NonNull TextView tvCardAdTitle, @NonNull TextView tvDeveloper, @NonNull TextView tvPermission,
            @NonNull TextView tvPrivacy, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.btnCardDownLoad = btnCardDownLoad;
        this.clAppInfo = clAppInfo;
        this.clCard = clCard;
        this.ivListitemVideo = ivListitemVideo;
        this.ivLogo = ivLogo;
        this.tavTag1 = tavTag1;
        this.tvCardAdDesc = tvCardAdDesc;
        this.tvCardAdTitle = tvCardAdTitle;
        this.tvDeveloper = tvDeveloper;
        this.tvPermission = tvPermission;
        this.tvPrivacy = tvPrivacy;
        this.tvVersion = tvVersion;
    }

    /**
     * Returns the same FrameLayout that bind was given as its root.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout params declared on the root in XML are not applied
     * until the caller adds it somewhere.
     */
    @NonNull
    public static MediationNewDetailVideoAdViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediationNewDetailVideoAdViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the parent only supplies layout params.
        // Attaching here would make inflate return the parent rather than this layout's root.
        View root = inflater.inflate(R.layout.mediation_new_detail_video_ad_view, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any root inflated elsewhere, provided it is a FrameLayout with all twelve IDs
     * somewhere beneath it. findChildViewById searches the root's descendants but not the root
     * itself.
     */
    @NonNull
    public static MediationNewDetailVideoAdViewBinding bind(@NonNull View view) {
        // Holds the ID of the view being looked up, reported if it is missing.
        int id;
        // Any failed lookup breaks out of this block with id still holding the ID just tried, so
        // only the first missing view is reported.
        missingId: {
            id = R.id.btn_card_down_load;
            TextView btnCardDownLoad = ViewBindings.findChildViewById(view, id);
            if (btnCardDownLoad == null) {
                break missingId;
            }
            id = R.id.cl_app_info;
            ConstraintLayout clAppInfo = ViewBindings.findChildViewById(view, id);
            if (clAppInfo == null) {
                break missingId;
            }
            id = R.id.cl_card;
            UIConstraintLayout clCard = ViewBindings.findChildViewById(view, id);
            if (clCard == null) {
                break missingId;
            }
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
            id = R.id.tv_developer;
            TextView tvDeveloper = ViewBindings.findChildViewById(view, id);
            if (tvDeveloper == null) {
                break missingId;
            }
            id = R.id.tv_permission;
            TextView tvPermission = ViewBindings.findChildViewById(view, id);
            if (tvPermission == null) {
                break missingId;
            }
            id = R.id.tv_privacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(view, id);
            if (tvPrivacy == null) {
                break missingId;
            }
            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(view, id);
            if (tvVersion == null) {
                break missingId;
            }
            // Reached only when all twelve lookups succeed. The cast throws ClassCastException if
            // the root is not a FrameLayout.
            return new MediationNewDetailVideoAdViewBinding((FrameLayout) view, btnCardDownLoad, clAppInfo, clCard, ivListitemVideo, ivLogo, tavTag1,
                            tvCardAdDesc, tvCardAdTitle, tvDeveloper, tvPermission, tvPrivacy, tvVersion);
        }
        // Example: with every view present except tv_privacy, id holds R.id.tv_privacy here and
        // the message ends with a name of the form package:id/tv_privacy.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

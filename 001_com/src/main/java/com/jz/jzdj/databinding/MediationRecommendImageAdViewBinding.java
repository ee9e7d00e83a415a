/*
 * Binds the layout mediation_recommend_image_ad_view to typed fields for its root FrameLayout and
 * sixteen child views, among them four separate image views and two TagAdView instances. An
 * instance comes either from inflate, which creates the layout and passes the new root to bind, or
 * from calling bind on a root inflated elsewhere. bind tries the IDs in a fixed order and
 * constructs the binding only when all sixteen resolve. A single absent ID makes it throw with
 * that ID's resource name.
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
 * Each field is final and set once, so a binding stays tied to the view tree it was built from.
 * Binding a new tree needs a new instance.
 */
public final class MediationRecommendImageAdViewBinding implements ViewBinding {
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
    public final ImageView ivListitemImage;
    @NonNull
    public final ImageView ivListitemImage1;
    @NonNull
    public final ImageView ivListitemImage2;
    @NonNull
    public final ImageView ivListitemImage3;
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
     * Copies the seventeen references without checking them. The non-null promise on the fields
     * rests on callers going through bind.
     */
    public MediationRecommendImageAdViewBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout adView,
            @NonNull TextView btnCardDownLoad, @NonNull TextView btnDownLoad, @NonNull ConstraintLayout clCard, @NonNull ImageView ivClose,
            @NonNull ImageView ivListitemImage, @NonNull ImageView ivListitemImage1, @NonNull ImageView ivListitemImage2, @NonNull ImageView ivListitemImage3,
            @NonNull UIImageView ivLogo, @NonNull TagAdView tavTag1, @NonNull TagAdView tavTag2, @NonNull TextView tvAdDesc,
            @NonNull TextView tvAdTitle, @NonNull TextView tvCardAdDesc, @NonNull TextView tvCardAdTitle) {
        this.rootView = rootView;
        this.adView = adView;
        this.btnCardDownLoad = btnCardDownLoad;
        this.btnDownLoad = btnDownLoad;
        this.clCard = clCard;
        this.ivClose = ivClose;
        this.ivListitemImage = ivListitemImage;
        this.ivListitemImage1 = ivListitemImage1;
        this.ivListitemImage2 = ivListitemImage2;
        this.ivListitemImage3 = ivListitemImage3;
        this.ivLogo = ivLogo;
        this.tavTag1 = tavTag1;
        this.tavTag2 = tavTag2;
        this.tvAdDesc = tvAdDesc;
        this.tvAdTitle = tvAdTitle;
        this.tvCardAdDesc = tvCardAdDesc;
        this.tvCardAdTitle = tvCardAdTitle;
    }

    /**
     * Returns the root FrameLayout, the same object bind received.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating without a parent. The result is detached and its XML root layout
     * params are not applied.
     */
    @NonNull
    public static MediationRecommendImageAdViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediationRecommendImageAdViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachment even when attachToParent is true, so inflate returns this
        // layout's own root. The parent, if any, only supplies layout params.
        View root = inflater.inflate(R.layout.mediation_recommend_image_ad_view, parent, false);
        // Attaching happens by hand after inflation. Calling this with attachToParent true and a
        // null parent fails on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends in bind, so a layout lacking any of the sixteen IDs fails at
        // inflation time.
        return bind(root);
    }

    /**
     * The root may come from anywhere but must be a FrameLayout with all sixteen IDs among its
     * descendants. findChildViewById does not match the root itself.
     */
    @NonNull
    public static MediationRecommendImageAdViewBinding bind(@NonNull View view) {
        // Holds the ID of the view being looked up, reported if it is missing.
        int id;
        // Setting id before each lookup lets a break carry the failing ID out of the block.
        // Lookups stop at the first miss.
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
            id = R.id.iv_listitem_image;
            ImageView ivListitemImage = ViewBindings.findChildViewById(view, id);
            if (ivListitemImage == null) {
                break missingId;
            }
            // iv_listitem_image1 through iv_listitem_image3 are looked up as separate required IDs
            // alongside iv_listitem_image, so the layout must define all four.
            id = R.id.iv_listitem_image1;
            ImageView ivListitemImage1 = ViewBindings.findChildViewById(view, id);
            if (ivListitemImage1 == null) {
                break missingId;
            }
            id = R.id.iv_listitem_image2;
            ImageView ivListitemImage2 = ViewBindings.findChildViewById(view, id);
            if (ivListitemImage2 == null) {
                break missingId;
            }
            id = R.id.iv_listitem_image3;
            ImageView ivListitemImage3 = ViewBindings.findChildViewById(view, id);
            if (ivListitemImage3 == null) {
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
            // Reached only when all sixteen lookups succeed. A root that is not a FrameLayout
            // throws ClassCastException at this cast.
            return new MediationRecommendImageAdViewBinding((FrameLayout) view, adView, btnCardDownLoad, btnDownLoad, clCard, ivClose,
                            ivListitemImage, ivListitemImage1, ivListitemImage2, ivListitemImage3, ivLogo, tavTag1, tavTag2, tvAdDesc, tvAdTitle,
                            tvCardAdDesc, tvCardAdTitle);
        }
        // Example: if iv_close and tv_ad_title are both absent, iv_close comes first in lookup
        // order, so the message names a resource of the form package:id/iv_close.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the scan_page layout to typed, non-null fields, so callers can reach the
 * camera preview, scan overlay, torch and photo buttons, tip texts and status-bar spacer without
 * repeated lookups. Both inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each required child by id in a fixed order and builds the instance only when every
 * lookup succeeds; otherwise it throws, naming the first missing id. The fields are final and set
 * once in the constructor, so an instance reflects one inflated view tree.
 */
package com.lib.lib_scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bertsir.zbar.CameraPreview;
import cn.bertsir.zbar.view.ScanView;

import com.lib.lib_scan.R;

/**
 * ScanPageBinding
 */
public final class ScanPageBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot; bind casts the given view to FrameLayout,
     * so the layout's top-level view must be one.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RelativeLayout cameraLayout;

    @NonNull
    public final CameraPreview cp;

    @NonNull
    public final ImageView ivTorch;

    @NonNull
    public final FrameLayout leftBtn;

    @NonNull
    public final ImageView selectPhoto;

    @NonNull
    public final ScanView sv;

    @NonNull
    public final TextView tipContent;

    @NonNull
    public final RelativeLayout tipLayout;

    @NonNull
    public final TextView tipTitle;

    @NonNull
    public final TextView tipTxt;

    /**
     * Held as a plain View, so bind accepts whatever view class the layout uses under this id.
     */
    @NonNull
    public final View vStatusBar;

    /**
     * Stores the views as given and does no null checks itself; bind is the path that guarantees
     * every argument was found.
     */
    public ScanPageBinding(@NonNull FrameLayout rootView,
                            @NonNull RelativeLayout cameraLayout,
                            @NonNull CameraPreview cp,
                            @NonNull ImageView ivTorch,
                            @NonNull FrameLayout leftBtn,
                            @NonNull ImageView selectPhoto,
                            @NonNull ScanView sv,
                            @NonNull TextView tipContent,
                            @NonNull RelativeLayout tipLayout,
                            @NonNull TextView tipTitle,
                            @NonNull TextView tipTxt,
                            @NonNull View vStatusBar) {
        this.rootView = rootView;
        this.cameraLayout = cameraLayout;
        this.cp = cp;
        this.ivTorch = ivTorch;
        this.leftBtn = leftBtn;
        this.selectPhoto = selectPhoto;
        this.sv = sv;
        this.tipContent = tipContent;
        this.tipLayout = tipLayout;
        this.tipTitle = tipTitle;
        this.tipTxt = tipTxt;
        this.vStatusBar = vStatusBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ScanPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScanPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the root separately below, so bind always
        // receives the inflated root itself rather than the parent that inflate returns when
        // attaching.
        View root = inflater.inflate(R.layout.scan_page, parent, false);
        if (attachToParent) {
            // parent is marked nullable, but it must be non-null when attachToParent is true, or
            // this line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScanPageBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the missing
        // view for the error message.
        int id;
        // Labeled block: each failed lookup breaks out to the throw below, and the return inside
        // runs only when all eleven children are found.
        missingId:
        {
            id = R.id.camera_layout;
            // findChildViewById returns null when no descendant has the id; the result is cast to
            // the declared type on assignment, so a view of another class under this id fails with
            // ClassCastException instead of breaking.
            RelativeLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
            if (cameraLayout == null) {
                break missingId;
            }

            id = R.id.cp;
            CameraPreview cp = ViewBindings.findChildViewById(rootView, id);
            if (cp == null) {
                break missingId;
            }

            id = R.id.ivTorch;
            ImageView ivTorch = ViewBindings.findChildViewById(rootView, id);
            if (ivTorch == null) {
                break missingId;
            }

            id = R.id.left_btn;
            FrameLayout leftBtn = ViewBindings.findChildViewById(rootView, id);
            if (leftBtn == null) {
                break missingId;
            }

            id = R.id.select_photo;
            ImageView selectPhoto = ViewBindings.findChildViewById(rootView, id);
            if (selectPhoto == null) {
                break missingId;
            }

            id = R.id.sv;
            ScanView sv = ViewBindings.findChildViewById(rootView, id);
            if (sv == null) {
                break missingId;
            }

            id = R.id.tip_content;
            TextView tipContent = ViewBindings.findChildViewById(rootView, id);
            if (tipContent == null) {
                break missingId;
            }

            id = R.id.tip_layout;
            RelativeLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
            if (tipLayout == null) {
                break missingId;
            }

            id = R.id.tip_title;
            TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
            if (tipTitle == null) {
                break missingId;
            }

            id = R.id.tip_txt;
            TextView tipTxt = ViewBindings.findChildViewById(rootView, id);
            if (tipTxt == null) {
                break missingId;
            }

            id = R.id.v_status_bar;
            View vStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (vStatusBar == null) {
                break missingId;
            }

            // The root is not looked up by id; the cast requires the layout's top-level view to be
            // a FrameLayout.
            return new ScanPageBinding((FrameLayout) rootView, cameraLayout, cp, ivTorch, leftBtn, selectPhoto, sv, tipContent, tipLayout, tipTitle, tipTxt, vStatusBar);
        }
        // Reached only through a break; getResourceName gives the package:type/name form, so a
        // missing tip_title yields a message ending in id/tip_title.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

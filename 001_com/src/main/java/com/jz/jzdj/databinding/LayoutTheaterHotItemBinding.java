/*
 * Checks that an inflated hot-item layout holds an image child and a title child, then wraps its
 * CardView root. If a child is absent it throws a NullPointerException that names the first
 * missing id. inflate always inflates detached and adds the view itself when asked, so bind
 * receives the layout root and not the parent.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.xydj.R;

public final class LayoutTheaterHotItemBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;


    public LayoutTheaterHotItemBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }


    @NonNull
    public static LayoutTheaterHotItemBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so the failure message names it; for example, if
        // iv_theater is found but tv_title is not, the message names tv_title.
        int id = R.id.iv_theater;
        ImageView iv_theater = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iv_theater != null) {
            id = R.id.tv_title;
            TextView tv_title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tv_title != null) {

                // The root must be a CardView, or this cast throws ClassCastException.
                return new LayoutTheaterHotItemBinding((CardView) rootView);
            } else {
                id = R.id.tv_title;
            }
        } else {
            id = R.id.iv_theater;
        }

        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }


    @NonNull
    public static LayoutTheaterHotItemBinding inflate(@NonNull LayoutInflater inflater) {
        return LayoutTheaterHotItemBinding.inflate(inflater, null, false);
    }


    @NonNull
    public static LayoutTheaterHotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so that layout params are generated; attaching here would return
        // parent rather than the inflated view.
        View view = inflater.inflate(R.layout.layout_theater_hot_item, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since addView is called on it directly.
            parent.addView(view);
        }
        return LayoutTheaterHotItemBinding.bind(view);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}

/*
 * Checks that an inflated play-item layout contains an image child and a text child, then wraps
 * its RelativeLayout root. If a child is missing it throws a NullPointerException naming the first
 * absent id. The inflate overloads inflate detached and attach the view themselves when asked, so
 * bind always gets the item root.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIImageView;

public final class WatchingPlayItemViewBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;


    public WatchingPlayItemViewBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }


    @NonNull
    public static WatchingPlayItemViewBinding bind(@NonNull View rootView) {
        // id tracks the child being searched, so the error names it; for example, if play_img
        // exists but play_txt does not, the message names play_txt.
        int id = R.id.play_img;
        UIImageView play_img = (UIImageView) ViewBindings.findChildViewById(rootView, id);
        // The lookup searches the root's children for the id; a null result leads to the exception
        // below.
        if (play_img != null) {
            id = R.id.play_txt;
            TextView play_txt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (play_txt != null) {

                // The root has to be a RelativeLayout, or this cast throws ClassCastException.
                return new WatchingPlayItemViewBinding((RelativeLayout) rootView);
            } else {
                id = R.id.play_txt;
            }
        } else {
            id = R.id.play_img;
        }

        // Converts the numeric id to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }


    @NonNull
    public static WatchingPlayItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return WatchingPlayItemViewBinding.inflate(inflater, null, false);
    }


    @NonNull
    public static WatchingPlayItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the item view itself; parent only supplies layout
        // params.
        View view = inflater.inflate(R.layout.watching_play_item_view, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(view);
        }
        return WatchingPlayItemViewBinding.bind(view);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}

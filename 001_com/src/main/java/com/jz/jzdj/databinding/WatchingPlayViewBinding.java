/*
 * Wraps a horizontally scrolling layout whose single required child is a LinearLayout container.
 * bind checks that the child exists, throws a NullPointerException naming its id if it does not,
 * and keeps only the HorizontalScrollView root. inflate inflates detached, optionally adds the
 * view to the parent, and then calls bind on it.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.xydj.R;

public final class WatchingPlayViewBinding implements ViewBinding {

    @NonNull
    public final HorizontalScrollView rootView;


    public WatchingPlayViewBinding(@NonNull HorizontalScrollView rootView) {
        this.rootView = rootView;
    }


    @NonNull
    public static WatchingPlayViewBinding bind(@NonNull View rootView) {
        // With one required child, only play_layout can appear in the failure message.
        int id = R.id.play_layout;
        LinearLayout play_layout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (play_layout != null) {

            // The root has to be a HorizontalScrollView, or this cast throws ClassCastException.
            return new WatchingPlayViewBinding((HorizontalScrollView) rootView);
        } else {
            id = R.id.play_layout;
        }

        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the missing id rather than its number.
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }


    @NonNull
    public static WatchingPlayViewBinding inflate(@NonNull LayoutInflater inflater) {
        return WatchingPlayViewBinding.inflate(inflater, null, false);
    }


    @NonNull
    public static WatchingPlayViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument makes inflate return the scroll view itself; parent only supplies
        // layout params.
        View view = inflater.inflate(R.layout.watching_play_view, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent would fail here, so callers pass a parent
            // whenever they attach.
            parent.addView(view);
        }
        return WatchingPlayViewBinding.bind(view);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

}

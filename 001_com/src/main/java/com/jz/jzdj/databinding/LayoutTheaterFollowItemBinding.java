/*
 * Holds typed references to one image and three text views of a theater follow-item layout. The
 * binding is obtained either by inflating the layout resource or by attaching to a root that is
 * already inflated. Both routes go through the data-binding runtime with the default component,
 * which returns the concrete subclass whose constructor fills the four final fields.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public abstract class LayoutTheaterFollowItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView theaterImage;

    @NonNull
    public final TextView numText;

    @NonNull
    public final TextView overText;

    @NonNull
    public final TextView titleText;

    public LayoutTheaterFollowItemBinding(Object _bindingComponent, View _root, ImageView theaterImage, TextView numText, TextView overText, TextView titleText) {
        // The trailing 0 tells the base class that this layout observes no fields, so no change
        // listeners are set up.
        super(_bindingComponent, _root, 0);
        this.theaterImage = theaterImage;
        this.numText = numText;
        this.overText = overText;
        this.titleText = titleText;
    }

    public static LayoutTheaterFollowItemBinding bind(@NonNull View rootView) {
        return (LayoutTheaterFollowItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), rootView, R.layout.layout_theater_follow_item);
    }

    @NonNull
    public static LayoutTheaterFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the returned root has no parent and gets no layout params
        // from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTheaterFollowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean z) {
        // The cast relies on the runtime mapping this layout id to a subclass of this type.
        return (LayoutTheaterFollowItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_theater_follow_item, parent, z, DataBindingUtil.getDefaultComponent());
    }

}

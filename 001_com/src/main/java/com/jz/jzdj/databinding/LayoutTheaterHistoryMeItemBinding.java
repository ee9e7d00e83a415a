/*
 * Keeps typed references to an image and three text views of a history item shown on a personal
 * page. The binding is obtained by inflating the layout or by binding an existing root. Both ways
 * call the data-binding runtime with the default component, which returns the concrete subclass
 * that fills the four final fields.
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

public abstract class LayoutTheaterHistoryMeItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView theaterImage;

    @NonNull
    public final TextView numText;

    @NonNull
    public final TextView overText;

    @NonNull
    public final TextView titleText;

    public LayoutTheaterHistoryMeItemBinding(Object _bindingComponent, View _root, ImageView theaterImage, TextView numText, TextView overText, TextView titleText) {
        // Passing 0 tells the base class that there are no observable fields to watch.
        super(_bindingComponent, _root, 0);
        this.theaterImage = theaterImage;
        this.numText = numText;
        this.overText = overText;
        this.titleText = titleText;
    }

    public static LayoutTheaterHistoryMeItemBinding bind(@NonNull View rootView) {
        return (LayoutTheaterHistoryMeItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), rootView, R.layout.layout_theater_history_me_item);
    }

    @NonNull
    public static LayoutTheaterHistoryMeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the caller adds the returned root wherever it is
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTheaterHistoryMeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean z) {
        // The returned object is the subclass that the runtime registered for this layout id; the
        // cast depends on that.
        return (LayoutTheaterHistoryMeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_theater_history_me_item, parent, z, DataBindingUtil.getDefaultComponent());
    }

}

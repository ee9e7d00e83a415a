/*
 * Holds typed references to a UIImageView and three text views of a theater history-item layout.
 * The binding is created by inflating the layout resource or by binding a root that is already
 * inflated. Both paths call the data-binding runtime with the default component, which builds the
 * concrete subclass that assigns the four final fields.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;
import com.lib.common.widget.alpha.UIImageView;

public abstract class LayoutTheaterHistoryItemBinding extends ViewDataBinding {

    @NonNull
    public final UIImageView theaterImage;

    @NonNull
    public final TextView numText;

    @NonNull
    public final TextView overText;

    @NonNull
    public final TextView titleText;

    public LayoutTheaterHistoryItemBinding(Object _bindingComponent, View _root, UIImageView theaterImage, TextView numText, TextView overText, TextView titleText) {
        // The 0 passed to the base class means that no observable fields are tracked for this
        // layout.
        super(_bindingComponent, _root, 0);
        this.theaterImage = theaterImage;
        this.numText = numText;
        this.overText = overText;
        this.titleText = titleText;
    }

    public static LayoutTheaterHistoryItemBinding bind(@NonNull View rootView) {
        return (LayoutTheaterHistoryItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), rootView, R.layout.layout_theater_history_item);
    }

    @NonNull
    public static LayoutTheaterHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root carries no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTheaterHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean z) {
        // When z is true the runtime attaches the inflated root to parent, which then has to be
        // non-null.
        return (LayoutTheaterHistoryItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_theater_history_item, parent, z, DataBindingUtil.getDefaultComponent());
    }

}

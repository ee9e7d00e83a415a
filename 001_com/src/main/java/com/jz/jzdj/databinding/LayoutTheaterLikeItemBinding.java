/*
 * Abstract data binding for the like-item layout; it exposes no view fields. It is obtained by
 * binding an existing root or by inflating the layout through the data-binding runtime with the
 * default component, which returns the concrete subclass.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

public abstract class LayoutTheaterLikeItemBinding extends ViewDataBinding {

    public LayoutTheaterLikeItemBinding(Object _bindingComponent, View _root) {
        // 0 means that no observable fields are tracked for this layout.
        super(_bindingComponent, _root, 0);
    }

    public static LayoutTheaterLikeItemBinding bind(@NonNull View rootView) {
        return (LayoutTheaterLikeItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), rootView, R.layout.layout_theater_like_item);
    }

    @NonNull
    public static LayoutTheaterLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTheaterLikeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean z) {
        // When z is true, parent must be non-null for the runtime to attach the root.
        return (LayoutTheaterLikeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_theater_like_item, parent, z, DataBindingUtil.getDefaultComponent());
    }

}

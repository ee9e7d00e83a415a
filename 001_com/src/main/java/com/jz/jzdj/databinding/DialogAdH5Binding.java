/*
 * Typed binding for the dialog_ad_h5 layout. It holds one view reference, and its static factories
 * inflate or bind that layout through the library's default component, so callers get the concrete
 * subclass without naming it.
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

public abstract class DialogAdH5Binding extends ViewDataBinding {

    @NonNull
    public final View contentView;

    public DialogAdH5Binding(Object _bindingComponent, View _root, View contentView) {
        // The 0 tells the base class this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.contentView = contentView;
    }

    @NonNull
    public static DialogAdH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // With attachToParent false, container only supplies layout parameters and the inflated
        // root is not added to it.
        return ViewDataBinding.<DialogAdH5Binding>inflateInternal(inflater, R.layout.dialog_ad_h5,
            container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAdH5Binding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogAdH5Binding>inflateInternal(inflater, R.layout.dialog_ad_h5,
        null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAdH5Binding bind(@NonNull View view) {
        // The cast holds only for a view inflated from dialog_ad_h5, because the lookup is keyed
        // on that layout.
        return (DialogAdH5Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_ad_h5);
    }
}

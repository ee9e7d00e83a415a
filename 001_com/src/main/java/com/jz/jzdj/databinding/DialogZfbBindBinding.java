/*
 * Holds typed references to four views of the dialog_zfb_bind layout: three text views and a
 * CustomViewPager. There are three ways to get an instance. bind wraps a view tree that is already
 * inflated, and the two inflate overloads build the tree from the layout. All three go through the
 * default data binding component and cast the result to this type. The fields are final and set
 * once in the constructor.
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

import com.jz.jzdj.ui.view.CustomViewPager;
import com.jz.xydj.R;

public abstract class DialogZfbBindBinding extends ViewDataBinding {

    @NonNull
    public final TextView bintTypeSwitch;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvWithDrawal;
    @NonNull
    public final CustomViewPager viewPager;

    /**
     * The 0 passed to super is the count of observed local fields. None are watched, which fits
     * the concrete class's onFieldChange always returning false.
     */
    public DialogZfbBindBinding(Object obj, View view, TextView bintTypeSwitch, TextView tvTitle, TextView tvWithDrawal, CustomViewPager viewPager) {
        super(obj, view, 0);
        this.bintTypeSwitch = bintTypeSwitch;
        this.tvTitle = tvTitle;
        this.tvWithDrawal = tvWithDrawal;
        this.viewPager = viewPager;
    }

    /**
     * The view must be the root of an inflated dialog_zfb_bind layout, because the cast assumes
     * the library returns this binding type for that layout id.
     */
    public static DialogZfbBindBinding bind(@NonNull View view) {
        return (DialogZfbBindBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_zfb_bind);
    }

    @NonNull
    public static DialogZfbBindBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the three-argument form with a null parent and attachToParent false, so the
        // returned root has no parent until the caller adds it.
        return (DialogZfbBindBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_zfb_bind, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogZfbBindBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return (DialogZfbBindBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_zfb_bind, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}

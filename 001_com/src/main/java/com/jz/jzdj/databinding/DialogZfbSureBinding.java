/*
 * Gives typed access to five views of the dialog_zfb_sure layout: ivArrow, ivClose, tvCommit,
 * tvPhone and tvReset. bind attaches to a root view that already exists, and the two inflate
 * overloads create the tree from the layout. Each of the three goes through the default data
 * binding component and casts the result to this type. The fields are final and set only by the
 * constructor.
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

public abstract class DialogZfbSureBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvCommit;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvReset;

    public DialogZfbSureBinding(Object obj, View view, ImageView ivArrow, ImageView ivClose, TextView tvCommit, TextView tvPhone, TextView tvReset) {
        // The 0 tells the base class that this binding has no observed local fields to track.
        super(obj, view, 0);
        this.ivArrow = ivArrow;
        this.ivClose = ivClose;
        this.tvCommit = tvCommit;
        this.tvPhone = tvPhone;
        this.tvReset = tvReset;
    }

    /**
     * The view must be the root of an inflated dialog_zfb_sure layout, because the cast depends on
     * that.
     */
    public static DialogZfbSureBinding bind(@NonNull View view) {
        return (DialogZfbSureBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_zfb_sure);
    }

    @NonNull
    public static DialogZfbSureBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A shortcut for the three-argument overload with no parent and attachToParent false.
        return (DialogZfbSureBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_zfb_sure, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogZfbSureBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return (DialogZfbSureBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_zfb_sure, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}

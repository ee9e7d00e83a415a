/*
 * Declares the binding for the dialog_increase_entrance layout. It holds three view references and
 * a bindable IncreaseEntranceModel. Static factories either inflate the layout or bind a view that
 * already exists, using the default binding component. DialogIncreaseEntranceBindingImpl copies
 * model values onto these views.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.app.act.increase.model.IncreaseEntranceModel;
import com.jz.xydj.R;

public abstract class DialogIncreaseEntranceBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView arrowView;
    @NonNull
    public final AppCompatTextView entranceTextView;
    @NonNull
    public final AppCompatImageView iconView;
    @Bindable
    public IncreaseEntranceModel viewModel;

    public DialogIncreaseEntranceBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2) {
        // The 0 is the count of observable fields this binding tracks; the views arrive in text,
        // icon, arrow order.
        super(obj, view, 0);
        this.entranceTextView = appCompatTextView;
        this.iconView = appCompatImageView;
        this.arrowView = appCompatImageView2;
    }

    public static DialogIncreaseEntranceBinding bind(@NonNull View view) {
        // Binds a view already inflated from dialog_increase_entrance; the cast holds only for a
        // view from that layout.
        return (DialogIncreaseEntranceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_increase_entrance);
    }

    @NonNull
    public static DialogIncreaseEntranceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a container and the
        // caller must attach it.
        return (DialogIncreaseEntranceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_increase_entrance, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogIncreaseEntranceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent supplies layout params, and z decides whether the root is also attached to
        // it.
        return (DialogIncreaseEntranceBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_increase_entrance, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

}

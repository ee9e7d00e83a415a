/*
 * Declares the binding for the dialog_inviter_receive_pack layout. It holds the title and action
 * texts, the close and arrow icons, and a bindable InviterReceivePackModel. The static factories
 * either bind a view that is already inflated or inflate the layout, always through the default
 * binding component, and cast the result to this type.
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

import com.jz.jzdj.app.act.increase.model.InviterReceivePackModel;
import com.jz.xydj.R;

public abstract class DialogInviterReceivePackBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final AppCompatTextView titleText;
    @Bindable
    public InviterReceivePackModel viewModel;
    /**
     * The 0 means no observable fields are tracked; the views arrive as title text, close icon,
     * arrow icon and action text, matching the assignments below.
     */
    public DialogInviterReceivePackBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView2) {
        super(obj, view, 0);
        this.titleText = appCompatTextView;
        this.closeIcon = appCompatImageView;
        this.arrowIcon = appCompatImageView2;
        this.actionText = appCompatTextView2;
    }

    public static DialogInviterReceivePackBinding bind(@NonNull View view) {
        // The cast succeeds only for a view inflated from dialog_inviter_receive_pack.
        return (DialogInviterReceivePackBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_inviter_receive_pack);
    }

    @NonNull
    public static DialogInviterReceivePackBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the returned root has no container layout params and the
        // caller must attach it.
        return (DialogInviterReceivePackBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_inviter_receive_pack, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInviterReceivePackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Passing a parent provides layout params, and z controls whether the root is attached to
        // it right away.
        return (DialogInviterReceivePackBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_inviter_receive_pack, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

}

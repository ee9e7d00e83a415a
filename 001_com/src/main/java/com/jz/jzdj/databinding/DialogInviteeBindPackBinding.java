/*
 * Declares the binding for the dialog_invitee_bind_pack layout. It exposes four views and a
 * bindable InviteeBindPackModel, with static bind and inflate factories that use the default
 * component. DialogInviteeBindPackBindingImpl takes the views from the inflated layout and pushes
 * the model's text and listeners into them.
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

import com.jz.jzdj.app.act.increase.model.InviteeBindPackModel;
import com.jz.xydj.R;

public abstract class DialogInviteeBindPackBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView avatarIcon;
    @NonNull
    public final AppCompatTextView bottomText;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final AppCompatTextView messageText;
    @Bindable
    public InviteeBindPackModel viewModel;

    public DialogInviteeBindPackBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView2) {
        // No observable fields are tracked, hence the 0; the arguments arrive as message text,
        // close icon, avatar icon and bottom text.
        super(obj, view, 0);
        this.messageText = appCompatTextView;
        this.closeIcon = appCompatImageView;
        this.avatarIcon = appCompatImageView2;
        this.bottomText = appCompatTextView2;
    }

    public static DialogInviteeBindPackBinding bind(@NonNull View view) {
        // Casts the binding for a view inflated from dialog_invitee_bind_pack; a view from another
        // layout would not yield this type.
        return (DialogInviteeBindPackBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_invitee_bind_pack);
    }

    @NonNull
    public static DialogInviteeBindPackBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // There is no parent and no attach, so the caller must add the returned root itself.
        return (DialogInviteeBindPackBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_invitee_bind_pack, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInviteeBindPackBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // viewGroup supplies layout params, and when z is true the root is also added to it.
        return (DialogInviteeBindPackBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_invitee_bind_pack, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

}

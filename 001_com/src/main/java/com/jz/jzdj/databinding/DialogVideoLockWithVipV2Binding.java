/*
 * Declares the view fields of the dialog_video_lock_with_vip_v2 layout and the static bind and
 * inflate entry points that return this type. The concrete subclass fills these fields in its
 * constructor. Callers reach it only through bind or inflate, which route through ViewDataBinding
 * with the default binding component.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.xydj.R;

public abstract class DialogVideoLockWithVipV2Binding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.view.View endLine;

    /**
     * Unlike the plain view fields, this holds a nested binding for an included layout, which the
     * subclass creates from that view.
     */
    @NonNull
    public final com.jz.jzdj.databinding.StatusLayoutLoadingLottieBinding loadingLayout;

    @NonNull
    public final android.view.View openVipPayLayout;

    @NonNull
    public final android.view.View startLine;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView remindList;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView adUnlockText;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final View topLine;

    @NonNull
    public final TextView upDescText;

    public DialogVideoLockWithVipV2Binding(Object bindingComponent, View root, View topLine, View startLine,
            View endLine, StatusLayoutLoadingLottieBinding loadingLayout, View openVipPayLayout,
            RecyclerView remindList, Toolbar toolbar, AppCompatTextView adUnlockText, TextView titleText,
            TextView upDescText) {
        // The 0 tells ViewDataBinding that no observable fields are tracked, so no field-change
        // listeners are registered.
        super(bindingComponent, root, 0);
        this.topLine = topLine;
        this.startLine = startLine;
        this.endLine = endLine;
        this.loadingLayout = loadingLayout;
        this.openVipPayLayout = openVipPayLayout;
        this.remindList = remindList;
        this.toolbar = toolbar;
        this.adUnlockText = adUnlockText;
        this.titleText = titleText;
        this.upDescText = upDescText;
    }

    public static DialogVideoLockWithVipV2Binding bind(@NonNull View root) {
        // Looks up the binding for this layout id through the generated mapper; the cast relies on
        // that mapper returning this class.
        return (DialogVideoLockWithVipV2Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.dialog_video_lock_with_vip_v2);
    }

    @NonNull
    public static DialogVideoLockWithVipV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and creates the binding in one step, optionally adding the result to
        // root.
        return ViewDataBinding.<DialogVideoLockWithVipV2Binding>inflateInternal(inflater, R.layout.dialog_video_lock_with_vip_v2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogVideoLockWithVipV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout params from a parent are applied and nothing is
        // attached.
        return ViewDataBinding.<DialogVideoLockWithVipV2Binding>inflateInternal(inflater, R.layout.dialog_video_lock_with_vip_v2, null, false, DataBindingUtil.getDefaultComponent());
    }
}

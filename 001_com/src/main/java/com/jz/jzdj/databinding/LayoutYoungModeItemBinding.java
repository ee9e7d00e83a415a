/*
 * Declares the typed view fields of the young-mode item layout and the static entry points that
 * create or attach a binding for it. Each public bind and inflate overload passes
 * DataBindingUtil's default component to a deprecated variant. That variant calls the
 * ViewDataBinding helper with R.layout.layout_young_mode_item and casts the returned binding to
 * this type. The fields are final, are set once by the constructor from views a subclass supplies,
 * and are not reassigned afterwards.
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
import com.lib.common.widget.alpha.UIConstraintLayout;
import com.lib.common.widget.alpha.UIImageView;

public abstract class LayoutYoungModeItemBinding extends ViewDataBinding {

    @NonNull
    public final UIConstraintLayout clTop;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final android.widget.ImageView ivAiIcon;

    @NonNull
    public final UIImageView ivCover;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;

    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Subclasses must pass the views in exactly this parameter order, because each one is stored
     * in the field of the same position; _localFieldCount goes to the base class unchanged.
     */
    public LayoutYoungModeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UIConstraintLayout clTop, androidx.constraintlayout.widget.ConstraintLayout root, android.widget.ImageView ivAiIcon
        , UIImageView ivCover, androidx.appcompat.widget.LinearLayoutCompat container, android.widget.TextView tvDesc
        , TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTop = clTop;
        this.root = root;
        this.ivAiIcon = ivAiIcon;
        this.ivCover = ivCover;
        this.container = container;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    public static LayoutYoungModeItemBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout rather than inflating a new one.
        return bindComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method receives DataBindingComponent instance as type Object and is used by the 
    * android data binding framework.
    * @deprecated Use {@link #bind(View)}
    */
    @Deprecated
    public static LayoutYoungModeItemBinding bindComponent(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only if the framework returns a binding for this layout id; the component
        // travels untyped as Object.
        return (LayoutYoungModeItemBinding)bind(bindingComponent, view, R.layout.layout_young_mode_item);
    }

    /**
    * This method receives DataBindingComponent instance as type Object and is used by the 
    * android data binding framework.
    * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
    */
    @Deprecated
    @NonNull
    public static LayoutYoungModeItemBinding inflateComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout with the given parent and attach flag, so when root is non-null the
        // new views get layout params from it.
        return (LayoutYoungModeItemBinding)inflateInternal(inflater, R.layout.layout_young_mode_item, root, attachToRoot, bindingComponent);
    }

    /**
    * This method receives DataBindingComponent instance as type Object and is used by the 
    * android data binding framework.
    * @deprecated Use {@link #inflate(LayoutInflater)}
    */
    @Deprecated
    @NonNull
    public static LayoutYoungModeItemBinding inflateDefault(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add the returned root to a
        // container itself.
        return (LayoutYoungModeItemBinding)inflateInternal(inflater, R.layout.layout_young_mode_item, null, false, bindingComponent);
    }

    @NonNull
    public static LayoutYoungModeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Equivalent to inflateComponent with the framework's default component.
        return inflateComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutYoungModeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflateDefault with the default component, giving a detached root.
        return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
    }

}

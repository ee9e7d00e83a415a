/*
 * Typed binding for the item_theater_all_ranklist row, holding the seven views the row fills and
 * bind and inflate factories that go through ViewDataBinding with that layout id. The subclass
 * constructor injects the views in the order it pulls them from the mapped bindings array. The
 * row's AllRankListTheaterItemVM enters through setItem, which is left abstract here and schedules
 * a rebind.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM;
import com.jz.jzdj.ui.view.TagImageView;
import com.jz.xydj.R;

public abstract class ItemTheaterAllRanklistBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat countContainer;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TagImageView tagImage;

    @NonNull
    public final LinearLayoutCompat tagContainer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView scoreText;

    @Bindable
    public AllRankListTheaterItemVM mItem;

    /**
     * localFieldCount is the number of observed fields, and the subclass passes 0.
     */
    public ItemTheaterAllRanklistBinding(Object obj, View view, int localFieldCount, LinearLayoutCompat countContainer, ImageView coverImage, TagImageView tagImage, LinearLayoutCompat tagContainer, TextView titleText, TextView countText, TextView scoreText) {
        super(obj, view, localFieldCount);
        this.countContainer = countContainer;
        this.coverImage = coverImage;
        this.tagImage = tagImage;
        this.tagContainer = tagContainer;
        this.titleText = titleText;
        this.countText = countText;
        this.scoreText = scoreText;
    }

    public static ItemTheaterAllRanklistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTheaterAllRanklistBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTheaterAllRanklistBinding) ViewDataBinding.bind(component, view, R.layout.item_theater_all_ranklist);
    }

    @NonNull
    public static ItemTheaterAllRanklistBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateNoParent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTheaterAllRanklistBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTheaterAllRanklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The parent gives the root its layout params and, when attachToParent is true, adopts it
        // as a child.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_theater_all_ranklist, parent, attachToParent, component);
    }

    /**
     * Implementations store the item, mark it dirty and request a rebind, so the views change on
     * the next executeBindings pass rather than immediately.
     */
    public abstract void setItem(@Nullable AllRankListTheaterItemVM allRankListTheaterItemVM);

    @Deprecated
    @NonNull
    public static ItemTheaterAllRanklistBinding inflateNoParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to inflating with a null parent and attachToParent false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_theater_all_ranklist, null, false, component);
    }
}

/*
 * Abstract binding for the layout_mine_income_item row, holding its three text views and the
 * bindable IncomeItemModel. The subclass implements setItem to store the item and schedule a
 * rebind, which copies the item's label, note and value into these views.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.xydj.R;

import income.IncomeItemModel;

public abstract class LayoutMineIncomeItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Written only through setItem and read when the bindings execute. It may be null, in which
     * case all three texts are blanked.
     */
    @Bindable
    public IncomeItemModel mItem;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView valueText;

    public LayoutMineIncomeItemBinding(Object bindingComponent, View root, TextView labelText, TextView noteText,
            TextView valueText) {
        // 0 observable fields: changes inside the item are not watched, so a new item must be
        // passed to setItem for the row to refresh.
        super(bindingComponent, root, 0);
        this.labelText = labelText;
        this.noteText = noteText;
        this.valueText = valueText;
    }

    public abstract void setItem(@Nullable IncomeItemModel item);

    public static LayoutMineIncomeItemBinding bind(@NonNull View root) {
        // Resolves the binding through the mapper for layout_mine_income_item.
        return (LayoutMineIncomeItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.layout_mine_income_item);
    }

    @NonNull
    public static LayoutMineIncomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutMineIncomeItemBinding>inflateInternal(inflater, R.layout.layout_mine_income_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMineIncomeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<LayoutMineIncomeItemBinding>inflateInternal(inflater, R.layout.layout_mine_income_item, null, false, DataBindingUtil.getDefaultComponent());
    }
}

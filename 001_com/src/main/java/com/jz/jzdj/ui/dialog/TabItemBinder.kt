package com.jz.jzdj.ui.dialog

import com.blankj.utilcode.util.ScreenUtils

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.databinding.LayoutVideoSectionItemBinding
import app.common.dpToPx as dpToPxFloat
import app.section.TabLabel
import kotlin.math.ceil

// Binds a section tab and sizes it to a quarter of the width left after 40dp
internal class TabItemBinder(
    private val adapter: BindingAdapter,
    private val dialog: NewVideoDialog,
) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        this.bindSectionTab(holder);
    }

    fun bindSectionTab(holder: BindingAdapter.BindingViewHolder) {
        val section = holder.getModel<Any?>() as TabLabel;
        var resolved: LayoutVideoSectionItemBinding;
        // With nothing from holder.viewBinding, bind(View) is called reflectively and the result handed to
        // holder.k; a null result throws.
        if (holder.viewBinding == null) {
            val bound = LayoutVideoSectionItemBinding::class.java.getMethod("bind", View::class.java).invoke(null /* static */, holder.itemView);
            if (bound == null) {
                throw NullPointerException("null cannot be cast to non-null type com.jz.jzdj.databinding.LayoutVideoSectionItemBinding");
            }

            val binding2 = bound as LayoutVideoSectionItemBinding;
            holder.viewBinding = binding2;
            resolved = binding2;
        } else {
            val existing = holder.viewBinding;
            if (existing == null) {
                throw NullPointerException("null cannot be cast to non-null type com.jz.jzdj.databinding.LayoutVideoSectionItemBinding");
            }

            // Throws ClassCastException if holder.viewBinding holds another binding type.
            resolved = existing as LayoutVideoSectionItemBinding;
        }

        val binding = resolved;
        // Selected only if the model at the dialog's selectedIndex equals this section; a null model list
        // or an out-of-range index leaves it unselected.
        binding.getRoot().setSelected(this.adapter.models?.getOrNull(this.dialog.selectedIndex) == section);
        binding.tvLabel.setText(section.label());
        val layoutParams = holder.itemView.getLayoutParams();
        // Rounded up, e.g. ScreenUtils.getScreenWidth() = 1081 with 40dp = 120px gives ceil(961 / 4) = 241.
        layoutParams.width = ceil((ScreenUtils.getScreenWidth() - dpToPxFloat(40.0f)) / 4.0).toInt();
        holder.itemView.setLayoutParams(layoutParams);
    }
}

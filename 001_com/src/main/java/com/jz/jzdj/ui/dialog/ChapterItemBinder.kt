/*
 * Binds one chapter-list row according to its model's type. A TheaterDetailItemBean gets an
 * ItemTheaterNumChoseNumDialogBinding that goes to dialog.bindTheaterDetail. A JumpTheaterItemBean
 * gets an ItemTheaterRecommendChoseNumDialogBinding that goes to dialog.bindRecommendItem. Each
 * binding is created once per holder, stored in holder.viewBinding and reused on later binds.
 * Models of any other type leave the row untouched.
 */
package com.jz.jzdj.ui.dialog

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.data.response.JumpTheaterItemBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.databinding.ItemTheaterNumChoseNumDialogBinding
import com.jz.jzdj.databinding.ItemTheaterRecommendChoseNumDialogBinding

// Binds an episode item or a recommended theater item
internal class ChapterItemBinder(
    private val dialog: NewVideoDialog,
) : Function1<BindingAdapter.BindingViewHolder, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        this.bindChapterItem(holder);
    }

    fun bindChapterItem(holder: BindingAdapter.BindingViewHolder) {
        val model = holder.getModel<Any?>();
        // Checks for TheaterDetailItemBean first; only a model failing that check is tested as
        // JumpTheaterItemBean, and a model matching neither falls through with no binding.
        if (model !is TheaterDetailItemBean) {
            if (model is JumpTheaterItemBean) {
                var resolved: ItemTheaterRecommendChoseNumDialogBinding;
                // With nothing from holder.viewBinding, the generated static bind(View) is called by
                // reflection on itemView, and the result is handed to holder.k.
                if (holder.viewBinding == null) {
                    val bound = ItemTheaterRecommendChoseNumDialogBinding::class.java.getMethod("bind", View::class.java).invoke(null /* static */, holder.itemView);
                    // A null result from bind throws here instead of being stored.
                    if (bound == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.jz.jzdj.databinding.ItemTheaterRecommendChoseNumDialogBinding");
                    }

                    val binding2 = bound as ItemTheaterRecommendChoseNumDialogBinding;
                    // Stored so that later binds of this holder skip the reflective lookup.
                    holder.viewBinding = binding2;
                    resolved = binding2;
                } else {
                    val existing = holder.viewBinding;
                    // Re-reading the nullable property needs its own null check before the cast.
                    if (existing == null) {
                        throw NullPointerException("null cannot be cast to non-null type com.jz.jzdj.databinding.ItemTheaterRecommendChoseNumDialogBinding");
                    }

                    // Throws ClassCastException if holder.viewBinding holds another binding type.
                    resolved = existing as ItemTheaterRecommendChoseNumDialogBinding;
                }

                val binding = resolved;
                val bean = model;
                // model is smart-cast to JumpTheaterItemBean at this point.
                this.dialog.bindRecommendItem(bean, binding);
            }
        } else {
            // Same create-once-then-reuse steps as the recommend branch, with the episode binding
            // type.
            var resolved: ItemTheaterNumChoseNumDialogBinding;
            if (holder.viewBinding == null) {
                val bound = ItemTheaterNumChoseNumDialogBinding::class.java.getMethod("bind", View::class.java).invoke(null /* static */, holder.itemView);
                if (bound == null) {
                    throw NullPointerException("null cannot be cast to non-null type com.jz.jzdj.databinding.ItemTheaterNumChoseNumDialogBinding");
                }

                val binding2 = bound as ItemTheaterNumChoseNumDialogBinding;
                holder.viewBinding = binding2;
                resolved = binding2;
            } else {
                val existing = holder.viewBinding;
                if (existing == null) {
                    throw NullPointerException("null cannot be cast to non-null type com.jz.jzdj.databinding.ItemTheaterNumChoseNumDialogBinding");
                }

                // A holder whose stored binding is the recommend type fails this cast, so the two
                // row kinds must not share holders.
                resolved = existing as ItemTheaterNumChoseNumDialogBinding;
            }

            val binding = resolved;
            val bean = model;
            // model is smart-cast to TheaterDetailItemBean here.
            this.dialog.bindTheaterDetail(bean, binding);
        }
    }
}

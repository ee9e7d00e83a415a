/*
 * Handles a section tab tap. It selects the section in the dialog and scrolls the chapter list to
 * the section's index. During that scroll the dialog's own scroll listener is removed so it can't
 * change the selected tab. A one-off listener puts it back once scrolling goes idle.
 */
package com.jz.jzdj.ui.dialog

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import video.VideoSection

// Tab click listener
internal class TabClickListener(
    private val adapter: BindingAdapter,
    private val dialog: NewVideoDialog,
) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        this.onSectionTabClick(holder, position);
    }

    fun onSectionTabClick(holder: BindingAdapter.BindingViewHolder, index: Int) {
        val section = holder.getModel<Any?>() as VideoSection;
        // Nothing happens when the tab adapter has no model list.
        val models = this.adapter.models;
        if (models != null) {
            // Index of the section in this tab adapter's models, -1 if absent, passed unchanged to
            // scrollChapterTo.
            val tmpIndex = models.indexOf(section);
            // clearOnScrollListeners removes every listener on the list, not just the dialog's.
            this.dialog.getBinding().recyclerView.clearOnScrollListeners();
            this.dialog.getBinding().recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                // Restores the dialog's scroll listener once scrolling has stopped
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // 0 is RecyclerView.SCROLL_STATE_IDLE; this listener replaces itself with the
                    // dialog's listener.
                    if (newState == 0) {
                        this@TabClickListener.dialog.getBinding().recyclerView.clearOnScrollListeners();
                        this@TabClickListener.dialog.getBinding().recyclerView.addOnScrollListener(this@TabClickListener.dialog.getScrollListener());
                    }

                }
            });
            this.dialog.selectSection(section);
            this.dialog.scrollChapterTo(tmpIndex);
            // Rebinds all tabs so the selected state moves to the tapped section.
            this.adapter.notifyDataSetChanged();
        }
    }
}

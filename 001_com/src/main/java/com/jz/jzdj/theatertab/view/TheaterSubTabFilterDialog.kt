/*
 * Shows a bottom sheet with a four-column grid of selectable secondary categories grouped under
 * full-width title rows, and passes the chosen ones back through onConfirm. The caller sets items
 * and onConfirm before showing it. initView wires the close, reset and confirm buttons, caps the
 * list height, and then setupRecyclerView binds items to the grid. Selection state lives in each
 * SecondaryCateItem.isSelected, which the cells, the reset button and updateConfirmText all read
 * or write. The confirmed flag tells a submit apart from any other dismissal.
 */
package com.jz.jzdj.theatertab.view

import com.blankj.utilcode.util.ScreenUtils

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jz.jzdj.databinding.DialogTheaterSubTabFilterBinding
import com.jz.jzdj.databinding.ItemTheaterSubTabInFilterDialogBinding
import com.jz.jzdj.databinding.ItemTheaterSubTabTitleInFilterDialogBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import app.theater.tablist.CateTitleItem
import app.theater.tablist.SecondaryCateItem
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.jz.jzdj.ui.dialog.base.behiver
import com.jz.jzdj.ui.dialog.base.setHideable2
import com.jz.xydj.R
import com.lib.common.ext.clickThrottled

class TheaterSubTabFilterDialog : BaseBottomSheetDialogFragment() {

    lateinit var binding: DialogTheaterSubTabFilterBinding

    /**
     * Mixes CateTitleItem and SecondaryCateItem objects in display order; only SecondaryCateItem
     * entries can be selected or counted.
     */
    var items: List<Any>? = null

    /**
     * Gets only the selected items, in list order: an empty list when none is selected, or null
     * when items is null.
     */
    var onConfirm: ((List<SecondaryCateItem>?) -> Unit)? = null

    /**
     * Set only by the confirm button, before dismiss, so onDismiss skips the dismiss event after a
     * submit.
     */
    private var confirmed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // items is a plain property, so a recreated fragment starts with it null and closes itself
        // instead of showing an empty sheet.
        if (items.isNullOrEmpty()) {
            dismissAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogTheaterSubTabFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        isCancelable = true
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for the close icon, an outside touch or back; a submit sets confirmed first, so no
        // dismiss event is logged then.
        if (!confirmed) {
            ActionLogger.reportClick("page_theater_second_class_filter_dismiss") {
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("block", "page_theater_second_class_filter")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back to the sheet counts as another page view.
        ActionLogger.reportShow("page_theater_second_class_filter_pv") {
            putAny("action", "page_view")
            putAny("page", PageSourceManager.getPageSourceOrDefault(""))
            putAny("block", "page_theater_second_class_filter")
        }
    }

    fun initView() {
        setHideable2(false)
        // A peek height of the full screen height makes the sheet open at full height instead of a
        // partial peek.
        behiver().peekHeight = ScreenUtils.getScreenHeight()
        confirmed = false

        binding.closeIcon.clickThrottled {
            dismiss()
        }

        binding.resetView.clickThrottled {
            ActionLogger.reportClick("page_theater_second_class_filter_reset") {
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("block", "page_theater_second_class_filter")
            }
            // Clears the selection in place on the shared item objects; the adapter is not
            // notified, so cells change only through their binding to isSelected.
            items?.forEach { item ->
                if (item is SecondaryCateItem) {
                    item.isSelected.value = false
                }
            }
            updateConfirmText()
        }

        binding.titleView.clickThrottled {
            confirmed = true
            // Selected items keep the order of items, not the click order; with ids 3 and 7
            // selected, classification_id becomes "3,7".
            val selectedItems = items?.filterIsInstance<SecondaryCateItem>()?.filter {
                it.isSelected.value == true
            }
            ActionLogger.reportClick("page_theater_second_class_filter_submit") {
                putAny("action", "click")
                putAny("page", PageSourceManager.getPageSourceOrDefault(""))
                putAny("block", "page_theater_second_class_filter")
                putAny("element_type", "page_theater_second_class_filter_click")
                putAny("classification_id", selectedItems?.map { it.id }?.joinToString(",") ?: "")
            }
            onConfirm?.invoke(selectedItems)
            dismiss()
        }

        // 设置 RecyclerView 最大高度 56%
        binding.recyclerView.apply {
            // The cast requires the RecyclerView's parent to be a ConstraintLayout.
            val layoutParams = layoutParams as ConstraintLayout.LayoutParams
            // The list is capped at 56% of ScreenUtils.getScreenHeight(), e.g. 2000 gives 1120.
            layoutParams.matchConstraintMaxHeight = (ScreenUtils.getScreenHeight() * 0.56f).toInt()
            this.layoutParams = layoutParams
        }

        setupRecyclerView()
    }

    fun updateConfirmText() {
        val count = items?.count {
            it is SecondaryCateItem && it.isSelected.value == true
        } ?: 0
        // With two selected the label reads "确定(2)"; with none, or a null list, it is plain "确定".
        binding.setTitle(if (count == 0) "确定" else "确定($count)")
    }

    fun setupRecyclerView() {
        val recyclerView = binding.recyclerView.grid(4)

        // 分类项占一格，标题占满整行
        (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A null models list gives a null item here, which falls into the full-row span.
                val item = binding.recyclerView.bindingAdapter.models?.get(position)
                // In a 4-span grid each category takes one cell, so four fit in a row; any other
                // model takes all four spans and starts its own row.
                return if (item is SecondaryCateItem) 1 else 4
            }
        }

        recyclerView.setup {
            addType<SecondaryCateItem>(R.layout.item_theater_sub_tab_in_filter_dialog)
            addType<CateTitleItem>(R.layout.item_theater_sub_tab_title_in_filter_dialog)

            onBind {
                when (val item = getModel<Any>()) {
                    is CateTitleItem -> {
                        getBinding<ItemTheaterSubTabTitleInFilterDialogBinding>().apply {
                            setViewModel(item)
                        }
                    }

                    is SecondaryCateItem -> {
                        getBinding<ItemTheaterSubTabInFilterDialogBinding>().apply {
                            // The view lifecycle owner lets the binding update the cell when
                            // isSelected changes, both on toggle and on reset.
                            lifecycleOwner = viewLifecycleOwner
                            setViewModel(item)
                            // The listener is set again on every bind, so a recycled view always
                            // toggles the model it currently shows.
                            root.clickThrottled {
                                val value = item.isSelected.value ?: false
                                item.isSelected.value = !value
                                updateConfirmText()
                            }
                        }
                    }
                }
            }
        }.models = items

        // The first label counts the items that were already selected when the sheet opened.
        updateConfirmText()
    }

}

/*
 * Shows the withdrawal sub-stages of the activity-scoped view model's moneyInfo in a three-column
 * grid, with a title and an action button below. onViewCreated builds the adapter first, then
 * onStart picks the first stage whose state is 1, gives the list to the adapter and calls
 * updateView, so the adapter must exist before onStart runs. updateView styles the button from the
 * selected stage. A tap on the button passes the money info and selected index to
 * stateClickListener, and closing the dialog calls onDismissListener.
 */
package com.jz.jzdj.app.widgetprovider

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jz.jzdj.data.response.WithDrawSubStageInfo
import com.jz.jzdj.data.response.WithDrawalMoneyInfo
import com.jz.jzdj.databinding.LayoutWithdrawStageItemBinding
import com.jz.jzdj.databinding.WithdrawStageBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import com.jz.jzdj.ui.dialog.base.setWidthPercent
import com.jz.jzdj.ui.viewmodel.WithDrawalViewModel
import com.jz.xydj.R
import app.common.formatPercentDouble
import com.lib.common.ext.setDebounceClickListener
import com.lib.common.ext.setGone
import com.lib.common.ext.setVisible
import com.lib.common.ext.setVisibleOrGone
import com.lib.common.ext.showToast

class WithdrawStageDialog : BaseDialogFragment() {
    private var binding: WithdrawStageBinding? = null
    private var adapter: BindingAdapter? = null
    /**
     * Taken from the first bound item's descText before any recolouring, so a recycled view that
     * was painted pink for state 2 can get its original colours back when it is bound with another
     * state.
     */
    private var descTextColors: ColorStateList? = null
    val viewModel: WithDrawalViewModel by activityViewModels()
    /**
     * Set only in onStart, from the first stage with state 1; -1 means no stage is selected.
     */
    var selectedIndex = -1
        private set
    var stateClickListener: ((info: WithDrawalMoneyInfo, index: Int) -> Unit)? = null
    var onDismissListener: ((dialog: DialogInterface) -> Unit)? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // A touch outside the dialog does not close it, so it closes through the close icon or
            // dismiss().
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = WithdrawStageBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.ivClose.setDebounceClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The callback runs after the fragment's own dismiss handling, on every dismissal,
        // including the one started by the close icon.
        onDismissListener?.invoke(dialog)
    }

    override fun onStart() {
        super.onStart()
        // If moneyInfo is null, nothing here runs: the grid keeps its old models, selectedIndex
        // keeps its old value, and the button is not styled.
        viewModel.moneyInfo?.run {
            // preselect the first stage whose state is 1
            this.subStage?.indexOfFirst {
                it.state == 1
            }.also {
                // indexOfFirst gives -1 when no stage matches, and the safe call gives null only
                // when subStage is null. For example, states [2, 1, 1] give 1, states [2, 0] give
                // -1, and a null list gives -1 through the elvis.
                selectedIndex = it ?: -1
            }
            adapter?.models = subStage
            updateView()
        }

        // Applied on each start, so the dialog width is 74.4% of whatever the helper measures
        // against.
        setWidthPercent(0.744f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycler()
    }


    fun initRecycler() {
        // The non-null assertion depends on onCreateView having set binding, which holds because
        // this is called from onViewCreated.
        adapter = binding!!.recycler.grid(3)
            .setup {
                addType<WithDrawSubStageInfo>(R.layout.layout_withdraw_stage_item)
                onBind {
                    val itemBinding =
                        getBinding<LayoutWithdrawStageItemBinding>()
                    getModel<WithDrawSubStageInfo>().run {
                        if (descTextColors == null) descTextColors = itemBinding.descText.textColors
                        // State 2 shows the tag icon and bottom line and paints the amount pink.
                        // State 1 shows the top line with the cached colours. Any other state
                        // hides both lines and clears every selected flag.
                        if (this.state == 2) {
                            itemBinding.tagIcon.setVisible()
                            itemBinding.bottomLine.setVisible()
                            itemBinding.topLine.setGone()
                            itemBinding.descText.setTextColor(Color.parseColor("#FF0055"))
                            itemBinding.hintText.isSelected = true
                            itemBinding.itemLayout.isSelected = true
                            itemBinding.moneyText.isSelected = true
                        } else if (this.state == 1) {
                            itemBinding.tagIcon.setGone()
                            itemBinding.topLine.setVisible()
                            itemBinding.bottomLine.setGone()
                            descTextColors?.let { itemBinding.descText.setTextColor(it) }
                            itemBinding.descText.isSelected = true
                            itemBinding.hintText.isSelected = true
                            itemBinding.itemLayout.isSelected = true
                            itemBinding.moneyText.isSelected = true
                        } else {
                            itemBinding.tagIcon.setGone()
                            itemBinding.topLine.setGone()
                            itemBinding.bottomLine.setGone()
                            descTextColors?.let { itemBinding.descText.setTextColor(it) }
                            itemBinding.descText.isSelected = false
                            itemBinding.hintText.isSelected = false
                            itemBinding.itemLayout.isSelected = false
                            itemBinding.moneyText.isSelected = false
                        }
                        // This runs after the state branches, so an empty desc hides moneyText whatever
                        // the state set. A null desc leaves its old text, but the view is hidden.
                        itemBinding.moneyText.setVisibleOrGone(!this.desc.isNullOrEmpty())
                        this.desc?.let {
                            itemBinding.moneyText.text = it
                        }
                        itemBinding.descText.text = this.cashAmount.formatPercentDouble()
                    }
                }
                singleMode = true
                // A tap on an item only shows its selectedText as a toast when that text is
                // present; it does not change selectedIndex or the button.
                onClick(R.id.ll_item) {
                    getModel<WithDrawSubStageInfo>().run {
                        if (!selectedText.isNullOrEmpty()) {
                            selectedText.showToast()
                        }
                    }
                }
            }
    }

    fun updateView() {
        val info = viewModel.moneyInfo ?: return
        binding?.run {
            // The title uses the overall cashAmount of moneyInfo, not that of a stage.
            tvTitle.text = "${info.cashAmount.formatPercentDouble()}元提现档"
            // getOrNull turns -1, an index out of range, or a null list into null, which gives the
            // grey button below.
            val curStage = info.subStage?.getOrNull(selectedIndex)
            curStage.run {
                if (this == null) {
                    tvHint.setTextColor(Color.parseColor("#999999"))
                    tvHint.setBackgroundColor(Color.parseColor("#f4f4f4"))
                    tvHint.text = "立即提现"
                } else {
                    tvHint.setTextColor(Color.parseColor("#ffffff"))
                    tvHint.setBackgroundResource(R.drawable.shape_drawal_btn_bg)
                    // The label uses the selected stage's own amount and adds the ad wording when
                    // isShowAd is true.
                    tvHint.text =
                        if (this.isShowAd) "看广告 直接提现${this.cashAmount.formatPercentDouble()}元" else "立即提现${this.cashAmount.formatPercentDouble()}元"
                }

            }
            // The listener is set again on each call and reads selectedIndex at tap time. The grey
            // state also forwards the tap, so the listener can receive -1.
            tvHint.setDebounceClickListener {
                stateClickListener?.invoke(info, selectedIndex)
            }
        }
    }
}

/*
 * Runs a bottom-sheet report form for one danmaku. The view model loads the reason tags, which are
 * shown as a single-choice list. The note's length is counted as the user types, and tapping the
 * header button posts the report built from the newInstance arguments. When submitting turns true,
 * a toast is shown and the sheet is dismissed, and onDismiss then runs the caller's callback.
 */
package com.jz.jzdj.ui.dialog.feedback

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelLazy
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.jzdj.data.vm.BarrageReportBeanVM
import com.jz.jzdj.databinding.BarrageReportItemLayoutBinding
import com.jz.jzdj.databinding.DialogBarrageReportBinding
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.jz.jzdj.ui.viewmodel.BarrageReportViewModel
import com.jz.xydj.R
import com.lib.base_module.arch.viewModelFactory
import com.lib.common.ext.showToast
import com.lib.common.ext.throttleClick

/**
 * Report of one danmaku: the user picks a reason tag (v1/feedback/tags), may add a note and
 * submits it with the danmaku's text (v1/user_feedback).
 */
class BarrageReportDialog : BaseBottomSheetDialogFragment() {

    private val viewModel: BarrageReportViewModel by ViewModelLazy(
        BarrageReportViewModel::class,
        { viewModelStore },
        { viewModelFactory() }
    )
    /**
     * Set in onCreateView and cleared in onDestroyView, so the dialog holds the view tree only
     * while its view exists.
     */
    private var binding: DialogBarrageReportBinding? = null
    private var dismissCallback: (() -> Unit)? = null
    /**
     * The tag tapped last; it stays null until the user picks one, and while it is null submitting
     * is blocked.
     */
    private var checkedTag: BarrageReportBeanVM? = null

    fun setDismissCallback(callback: () -> Unit) {
        dismissCallback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogBarrageReportBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        val args = requireArguments()
        binding.ivClose.throttleClick { dismiss() }
        // The counter shows length/MAX_LEN and starts at zero; the watcher updates it after each
        // edit, so 12 typed characters show "12/100".
        binding.tvLen.text = "0/$MAX_LEN"
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tvLen.text = "${s?.length ?: 0}/$MAX_LEN"
            }
        })
        val adapter = binding.recycler.linear().setup {
            addType<BarrageReportBeanVM>(R.layout.barrage_report_item_layout)
            onBind {
                val item = getModel<BarrageReportBeanVM>()
                getBinding<BarrageReportItemLayoutBinding>().reportText.apply {
                    text = item.tag
                    isSelected = item.isCheck
                }
            }
            onClick(R.id.report_text) {
                val item = getModel<BarrageReportBeanVM>()
                // Keeps the choice single: every model except the tapped one, compared by
                // identity, is unchecked, and the whole list is then redrawn so the old row loses
                // its selected state.
                models?.forEach { (it as BarrageReportBeanVM).isCheck = it === item }
                checkedTag = item
                notifyDataSetChanged()
            }
        }
        // Each tag list that is posted replaces the adapter's models.
        viewModel.barrageReportTags.observe(viewLifecycleOwner) { adapter.models = it }
        binding.tvHeader.throttleClick {
            val tag = checkedTag
            if (tag == null) {
                getString(R.string.barrage_report_choose_tag).showToast()
                return@throttleClick
            }
            // The note is trimmed and defaults to empty. Missing int arguments read as 0, and
            // missing content reads as empty.
            viewModel.postBarrageReport(
                args.getInt(KEY_PARENT_ID),
                args.getInt(KEY_NUM),
                tag.id,
                binding.etInput.text?.toString()?.trim() ?: "",
                args.getString(KEY_CONTENT) ?: ""
            )
        }
        // Only a true value closes the dialog; false leaves the form as it is.
        viewModel.submitting.observe(viewLifecycleOwner) { done ->
            if (done) {
                getString(R.string.barrage_report_done).showToast()
                dismiss()
            }
        }
        // Requests the tags once per created view; the result arrives through the
        // barrageReportTags observer.
        viewModel.loadBarrageReportTags()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Runs the caller's callback on every dismissal, whether it comes from the close button, a
     * finished submit or any other way of closing the sheet.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    companion object {
        private const val MAX_LEN = 100
        private const val KEY_PARENT_ID = "theater_parent_id"
        private const val KEY_NUM = "theater_num"
        private const val KEY_THEATER_ID = "theater_id"
        private const val KEY_CONTENT = "barrage_content"

        /**
         * Puts the arguments in a Bundle so they survive recreation; these keys must match the
         * ones read in onViewCreated.
         */
        fun newInstance(theaterParentId: Int, theaterNum: Int, theaterId: Int, barrageContent: String) =
            BarrageReportDialog().apply {
                arguments = bundleOf(
                    KEY_PARENT_ID to theaterParentId,
                    KEY_NUM to theaterNum,
                    KEY_THEATER_ID to theaterId,
                    KEY_CONTENT to barrageContent
                )
            }
    }
}

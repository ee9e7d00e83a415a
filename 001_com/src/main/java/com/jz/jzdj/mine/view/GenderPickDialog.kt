/*
 * Shows a bottom sheet with four debounced choices. Picking a gender closes the sheet, then hands
 * the picked Gender to the callback that was set beforehand. Cancel only closes the sheet. The
 * callback is held in a plain field, so a pick made before setCallback, or with it set to null,
 * reaches no one.
 */
package com.jz.jzdj.mine.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.databinding.DialogGenderPickBinding
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.lib.common.ext.onDebouncedClick as setOnClickDebounced

/**
 * The profile's gender sheet: male, female or unknown; cancel picks nothing.
 */
class GenderPickDialog : BaseBottomSheetDialogFragment() {

    private var callback: Callback? = null

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogGenderPickBinding.inflate(inflater, container, false)
        binding.tvMale.setOnClickDebounced { pick(Gender.MALE) }
        binding.tvFemale.setOnClickDebounced { pick(Gender.FEMALE) }
        binding.tvUnknown.setOnClickDebounced { pick(Gender.UNKNOWN) }
        binding.tvCancel.setOnClickDebounced { dismiss() }
        return binding.root
    }

    /**
     * Dismisses first and reports after, so the callback runs while the sheet is already closing;
     * with no callback the pick is simply dropped.
     */
    private fun pick(gender: Gender) {
        dismiss()
        callback?.onGenderPicked(gender)
    }

    interface Callback {
        fun onGenderPicked(gender: Gender)
    }
}

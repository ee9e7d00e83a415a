/*
 * Shows a bottom sheet with three choices: take a photo, pick from the album, or cancel. Clicks on
 * each button are debounced. Each button closes the sheet first. The photo and album buttons then
 * notify the optional listener, so the host acts after dismissal has been requested. Cancel only
 * closes the sheet.
 */
package com.jz.jzdj.mine.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.databinding.DialogChooseImgPickTypeBinding
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.lib.common.ext.onDebouncedClick as setOnClickDebounced

class ChooseImgPickTypeDialog : BaseBottomSheetDialogFragment() {

    /**
     * Set by the host before showing. When it is null, the buttons still close the sheet but
     * nobody is notified.
     */
    var listener: PickTypeListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogChooseImgPickTypeBinding.inflate(inflater, container, false)

        binding.tvTakePhoto.setOnClickDebounced {
            dismiss()
            listener?.onTakePhoto()
        }

        binding.tvPickAlbum.setOnClickDebounced {
            dismiss()
            listener?.onPickAlbum()
        }

        binding.tvCancel.setOnClickDebounced {
            dismiss()
        }

        return binding.root
    }

    interface PickTypeListener {
        fun onTakePhoto()
        fun onPickAlbum()
        fun onCancel()
    }
}

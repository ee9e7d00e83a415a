/*
 * Reacts to each edit in the barrage input dialog. It refreshes the counter of characters left out
 * of 25 and enables sending only for non-blank text. It tints the counter at the limit, picks the
 * single-line or multi-line input background, and shows a toast when the text reaches exactly 25
 * characters.
 */
package app.barrage

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import com.jz.jzdj.app.player.barrage.BarrageInputDialog
import com.jz.jzdj.app.player.barrage.BarrageInputHelper
import com.jz.jzdj.databinding.DialogBarrageInputLayoutBinding
import com.jz.xydj.R
import com.lib.common.ext.showToastWithDefaults

class BarrageInputWatcher(
    private val binding: DialogBarrageInputLayoutBinding,
    private val dialog: BarrageInputDialog) : TextWatcher {

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int) {}

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""
        val textChars = text.length
        // The counter is 25 minus the current length, so 18 typed characters show 7.
        binding.tvRemainCount.text = (25 - textChars).toString()
        // Whitespace-only input, such as three spaces, leaves the send button disabled.
        val enabled = textChars != 0 && !text.isBlank()
        binding.btnSend.isEnabled = enabled
        // Below 25 characters the counter is grey, and at 25 it switches to the limit colour.
        val remainColor = if (textChars < 25) {
            ContextCompat.getColor(dialog.requireContext(), R.color.c_999999)
        } else {
            ContextCompat.getColor(dialog.requireContext(), R.color.barrage_input_limit_len_color)
        }
        binding.tvRemainCount.setTextColor(remainColor)
        // 多行时切换输入框背景
        binding.etInput.background = if (binding.etInput.lineCount > 1) {
            BarrageInputHelper.multiLineBackground.value
        } else {
            BarrageInputHelper.singleLineBackground.value
        }
        // 弹幕最大输入 25 字
        if (textChars == 25) {
            dialog.getString(R.string.barrage_content_length_limit).showToastWithDefaults(null, 17, 5)
        }
    }
}

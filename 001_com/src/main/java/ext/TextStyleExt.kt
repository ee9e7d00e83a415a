package ext

import android.widget.TextView
import androidx.annotation.ColorInt
import app.common.setBoldText
import app.common.setNumberSpans

/**
 * Sets [text] with its numbers in [textColor], the [fontId] font and [textSize] (dp, or sp when
 * [applySp]); [isBold] makes the whole text bold.
 */
fun TextView.setStyledText(
    text: String?,
    @ColorInt textColor: Int,
    fontId: Int,
    textSize: Int,
    isBold: Boolean = false,
    applySp: Boolean = false,
) {
    setNumberSpans(text, textColor, fontId, textSize, fontSizeUnit = if (applySp) "sp" else "dp")
    if (isBold) setBoldText(true)
}

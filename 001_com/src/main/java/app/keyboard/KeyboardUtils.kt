/*
 * Focuses a view and requests the soft keyboard, and returns without doing anything when the input
 * method service is unavailable.
 */
package app.keyboard

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import app.common.AppContextUtils

object KeyboardUtils {
    @JvmStatic
    fun showKeyboard(view: View, flags: Int) {
        val imm: InputMethodManager =
            ContextCompat.getSystemService(AppContextUtils.getAppContext(), InputMethodManager::class.java) ?: return
        // Focus is requested first because showSoftInput acts on the focused view.
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        imm.showSoftInput(view, flags)
    }
}

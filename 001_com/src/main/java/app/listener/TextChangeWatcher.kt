/*
 * Text watcher that ignores the before and during callbacks and passes the full text to the
 * callback after each change.
 */
package app.listener

import android.text.Editable
import android.text.TextWatcher

class TextChangeWatcher(val callback: (String) -> Unit) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null Editable becomes the string "null" through Kotlin's nullable toString, not an
        // empty string.
        callback(s.toString())
    }
}

/*
 * Handles clicks on the debug screen, and the action fixed at construction picks the behaviour.
 * The actions are: add a navTitle query parameter to the URL field, launch an image pick in the
 * activity's lifecycle scope, toggle and save a selected flag, or toggle a saved log state based
 * on the clicked text.
 */
package com.jz.jzdj.ui.activity

import android.view.View
import android.widget.TextView
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.lib.common.util.SPUtils
import kotlinx.coroutines.launch

class DebugClickListener(val activity: DebugActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.run {
                val url = binding.j.text.toString().takeIf { it.isNotBlank() }
                if (url != null) {
                    val uri = url.toUri()
                    val names = uri.queryParameterNames
                    // A URL without query parameters gets ?navTitle= appended, and one with
                    // parameters gets &navTitle=. For example, a?x=1 becomes a?x=1&navTitle=. A
                    // URL that already has navTitle, or a blank field, is left unchanged.
                    if (!names.contains("navTitle")) {
                        binding.j.setText(
                            if (names.isEmpty()) "$url?navTitle="
                            else "$url&navTitle="
                        )
                    }
                }
            }

            1 -> {
                activity.run { lifecycleScope.launch { imgPick() } }
            }

            2 -> {
                activity.binding.l.run {
                    // The new selected state is flipped first and then saved globally, so the
                    // stored value always matches the view.
                    isSelected = !isSelected
                    SPUtils.saveGlobal(isSelected, "sp_key_new_random_uuid")
                }
            }

            else -> activity.run {
                // Clicking text equal to the current logInfo clears it to an empty string, and any
                // other text becomes the new value. The value is saved before logInfo is updated.
                val value = (v as TextView).text.toString().run { if (this == logInfo.value) "" else this }
                SPUtils.saveGlobal(value, "http_file_log_state")
                logInfo.value = value
            }
        }
    }
}

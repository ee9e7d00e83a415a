/*
 * Finds a tab's title by searching the tab's view depth-first for a TextView and restyles it on
 * select and unselect; reselecting changes nothing.
 */
package callback

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout

/** Sets the selected tab's title in bold and the others' in the normal style. */
class TabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) = title(tab.view)?.setTypeface(null, Typeface.BOLD) ?: Unit

    override fun onTabUnselected(tab: TabLayout.Tab) = title(tab.view)?.setTypeface(null, Typeface.NORMAL) ?: Unit

    override fun onTabReselected(tab: TabLayout.Tab) {}

    /**
     * Returns the view itself when it is a TextView; otherwise returns the first match among its
     * children, searched in child order.
     */
    private fun title(view: View): TextView? = when (view) {
        is TextView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { title(view.getChildAt(it)) }
        else -> null
    }
}

/*
 * A pair of callbacks that each take a View, one for attach and one for detach.
 */
package app.ui.adapter

import android.view.View

interface ViewAttachListener {

    fun onAttach(view: View)

    fun onDetach(view: View)

}

/*
 * The bindExposeEvent binding attribute posts the view to the helper's bindView, so it runs after
 * binding; a null helper is ignored.
 */
package app.binding.expose

import android.view.View
import androidx.databinding.BindingAdapter
import com.jz.jzdj.log.expose.ExposeEventHelper

@BindingAdapter("bindExposeEvent")
fun View.bindExposeEvent(trackHelper: ExposeEventHelper?) {
    this.post { sendExpose(trackHelper, this) }
}
private fun sendExpose(trackHelper: ExposeEventHelper?, view: View) {
    trackHelper?.bindView(view)
}

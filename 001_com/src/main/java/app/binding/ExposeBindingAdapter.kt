/*
 * Lets a layout bind a view to an ExposeEventHelper through the bindExposeEvent attribute. The
 * view is posted to the view's message queue before bind runs, and a null helper does nothing.
 */
package app.binding

import android.view.View
import androidx.databinding.BindingAdapter
import com.jz.jzdj.log.expose.ExposeEventHelper

@BindingAdapter("bindExposeEvent")
fun View.bindExposeEvent(exposeEventHelper: ExposeEventHelper?) {
    post { exposeView(exposeEventHelper,this) }
}

fun exposeView(exposeEventHelper: ExposeEventHelper?,view: View){
    if (exposeEventHelper != null) {
        exposeEventHelper.bind(view)
    }
}

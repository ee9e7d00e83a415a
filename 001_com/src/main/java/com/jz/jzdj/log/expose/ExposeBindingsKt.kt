/*
 * Binding adapter that hands a view to an ExposeEventHelper through the bindExposeEvent attribute.
 */
package com.jz.jzdj.log.expose

import android.view.View
import androidx.databinding.BindingAdapter

//通过binding向view写入ExposeEvent绑定属性
@BindingAdapter("bindExposeEvent")
fun View.bindExposeEvent(exposeEventHelper: ExposeEventHelper?) {
    // Binding runs later on the view's message queue; a null helper skips binding.
    post { exposeEventHelper?.bind(this) }
}

/*
 * Builds an item view for a parent, then binds a nullable item and its position into it.
 */
package adapter

import android.view.View
import android.view.ViewGroup

interface ItemViewFactory<T> {
    fun createView(parent: ViewGroup): View
    fun bindView(view: View, item: T?, position: Int)
}

/*
 * Item comparison hooks whose defaults compare with equals for both identity and contents and
 * return no change payload. The companion is a ready-made default instance.
 */
package app.ui.adapter

interface ItemCallback {

    fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem == newItem
    }

    fun getChangePayload(oldItem: Any, newItem: Any): Any? {
        return null
    }

    companion object DefaultItemCallback : ItemCallback
}

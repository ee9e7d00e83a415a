package app.rewards

import androidx.annotation.DrawableRes

/** An empty-list row: its title and icon, bound by layout_empty_item. */
data class EmptyItem(val title: String?, @DrawableRes val iconRes: Int)

package rating

import androidx.annotation.DrawableRes

/** The pictures of one star of a rating bar: empty, half filled and filled. */
interface ItemDrawable {
    @get:DrawableRes
    val empty: Int

    @get:DrawableRes
    val half: Int

    @get:DrawableRes
    val full: Int
}

class StarItemDrawables(
    @DrawableRes override val empty: Int,
    @DrawableRes override val half: Int,
    @DrawableRes override val full: Int,
) : ItemDrawable

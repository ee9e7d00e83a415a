/*
 * Holds mutable drawing settings for a shape; corner, border and shadow radii all start at 8 dp
 * converted to pixels.
 */
package style

import android.graphics.Color
import app.helper.CommonUtils

class ShapeStyle {
    var strokeWidth = 0
    var padding = 0
    var gravity = 0
    var radius = 0f
    var shadowColor = 0
    var shadowOffset = 0f
    var cornerRadius = CommonUtils.dpToPx(8f)
    /**
     * Copied from cornerRadius only at construction; later cornerRadius changes do not update it.
     */
    var borderRadius = cornerRadius
    var shadowRadius = cornerRadius
    var backgroundColor = Color.parseColor("#8C18171C")
    var borderColor = Color.parseColor("#8C6C6D72")
    var alpha = 0

    /**
     * The set radius, or half the corner radius when none is set.
     */
    fun getEffectiveRadius(): Float {
        val radius = this.radius
        return if (radius > 0) {
            radius
        } else {
            cornerRadius.div(2)
        }
    }
}

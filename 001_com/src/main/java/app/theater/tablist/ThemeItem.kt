/*
 * Groups a themed row of theater items with title, description and background image, plus an
 * adapter slot and an exposure helper that equality ignores.
 */
package app.theater.tablist

import com.drake.brv.BindingAdapter
import com.jz.jzdj.log.expose.ExposeEventHelper

//主题
class ThemeItem(
    val themeId: Int,
    val title: String,
    val desc:String?,
    val bgImg:String?,
    val theaters:List<TheaterItemVM>
) {
    /**
     * Starts null and nothing here assigns it; it is left out of equals and hashCode.
     */
    var adapter: BindingAdapter? = null
    /**
     * Each theme gets its own helper created with onlyOnce = true.
     */
    val exposeHelper = ExposeEventHelper(onlyOnce = true)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThemeItem) return false

        if (themeId != other.themeId) return false
        if (title != other.title) return false
        if (desc != other.desc) return false
        if (bgImg != other.bgImg) return false
        // The list compares element by element through TheaterItemVM.equals, so a change in any
        // one theater makes two themes unequal.
        if (theaters != other.theaters) return false

        return true
    }

    override fun hashCode(): Int {
        var result = themeId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + (bgImg?.hashCode() ?: 0)
        result = 31 * result + theaters.hashCode()
        return result
    }

    override fun toString(): String {
        return "TabListThemeVM(themeId=$themeId, title=$title, desc=$desc, bgImg=$bgImg, theaters=$theaters)"
    }


}

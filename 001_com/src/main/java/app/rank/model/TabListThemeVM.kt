/*
 * A themed block of theaters, with a settable adapter that, like exposeHelper, is left out of
 * equals and copy().
 */
package app.rank.model

import com.drake.brv.BindingAdapter
import com.jz.jzdj.log.expose.ExposeEventHelper

data class TabListThemeVM(
    val themeId: Int,
    val title: String,
    val desc: String?,
    val bgImg: String?,
    val theaters: List<TabListNormalTheaterItem>
) {
    val exposeHelper = ExposeEventHelper(needCheckCoordinatorAppbar = true)
    var adapter: BindingAdapter? = null
}

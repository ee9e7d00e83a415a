/*
 * A theme block that holds its title, background image and nested theater items. The exposure
 * helper and the list adapter live in the body, so equals and copy ignore them.
 */
package theater.vm

import com.drake.brv.BindingAdapter
import com.jz.jzdj.log.expose.ExposeEventHelper

// 主题模块
data class TabListThemeVM(
    val themeId: Int,
    val title: String,
    val desc: String?,
    val bgImg: String?,
    val theaters: List<TabListNormalTheaterItemVM>
) {
    val exposeHelper: ExposeEventHelper = ExposeEventHelper()

    // RV
    var adapter: BindingAdapter? = null
}

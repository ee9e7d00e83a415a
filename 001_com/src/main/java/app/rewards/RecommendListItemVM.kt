package app.rewards

import com.jz.jzdj.log.expose.ExposeEventHelper

/**
 * exposeHelper is declared in the body, so equals, hashCode and copy ignore it, and each copy gets
 * its own new helper.
 */
data class RecommendListItemVM(
    var id: Int,
    var cover: String,
    var tagUrl: String?,
    var number: String,
    var title: String,
    var playNum: String,
    var collectNum: String,
    var hot: Boolean,
    var hotText: String,
    var showPlay: Boolean,
    var showLike: Boolean,
    var isShowAiIcon: Boolean?
) {

    // Only the third constructor argument is set; the others keep their defaults
    val exposeHelper: ExposeEventHelper = ExposeEventHelper(onlyOnce = false)
}

/*
 * Maps a possibly null RankTagDesc to a RankTagBean by choosing an icon, a "more" icon and a text
 * color from rankType. It returns null when the input, rankId or rankDesc is missing, or when the
 * type is not recognized.
 */
package app.rank.model

import android.graphics.Color
import com.jz.jzdj.theatertab.model.RankTagDesc
import com.jz.xydj.R

fun RankTagDesc?.buildRankTag(): RankTagBean? {
    val rankId = this?.rankId
    val rankDesc = this?.rankDesc
    // Empty strings are rejected like null ones, so rankDesc = "" gives null even with a known
    // rankType.
    if (this == null || rankId.isNullOrEmpty() || rankDesc.isNullOrEmpty()) {
        return null
    }
    val iconRes: Int
    val red: Int
    val iconMore: Int
    // Only types 1, 2, 3 and 5 produce a tag, and any other value, 4 included, gives null. Types 1
    // and 2 share one red.
    when (this.rankType) {
        1 -> {
            iconRes = R.mipmap.rank_small_icon_hot
            red = Color.parseColor("#ED5533")
            iconMore = R.mipmap.rank_small_icon_hot_more
        }
        2 -> {
            iconRes = R.mipmap.rank_small_icon_search
            red = Color.parseColor("#ED5533")
            iconMore = R.mipmap.rank_small_icon_search_more
        }
        3 -> {
            iconRes = R.mipmap.rank_small_icon_new
            red = Color.parseColor("#00A653")
            iconMore = R.mipmap.rank_small_icon_new_more
        }
        5 -> {
            iconRes = R.mipmap.rank_small_icon_praise
            red = Color.parseColor("#FF8F09")
            iconMore = R.mipmap.rank_small_icon_praise_more
        }
        else -> return null
    }
    return RankTagBean(
        rankId = rankId,
        tagIcon = iconRes,
        textDesc = rankDesc,
        textColor = red,
        tagMoreIcon = iconMore,
    )
}

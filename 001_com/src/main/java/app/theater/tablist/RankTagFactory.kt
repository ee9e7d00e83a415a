/*
 * Maps a rank description to a badge whose icon, text colour and "more" icon are chosen by
 * rankType. A missing field or an unmatched type gives null instead of a badge.
 */
package app.theater.tablist

import android.graphics.Color
import com.jz.jzdj.theatertab.model.RankTagDesc
import com.jz.xydj.R

/**
 * Builds the rank badge for a description; null when incomplete or of an unknown type.
 */
fun create(desc: RankTagDesc?): RankTagBean? {
    val rankId = desc?.rankId
    val rankDesc = desc?.rankDesc
    // A null desc, a null or empty rankId or rankDesc, or a null rankType all yield no badge;
    // reading rankId and rankDesc into locals lets them be used as non-null below.
    if (desc == null || rankId.isNullOrEmpty() || rankDesc.isNullOrEmpty() || desc.rankType == null) {
        return null
    }

    // Types 1 and 2 share one text colour and differ only in icons, while 3 and 5 each have their
    // own colour.
    return when (desc.rankType) {
        1 -> RankTagBean(
            rankId = rankId,
            tagIcon = R.mipmap.rank_small_icon_hot,
            textDesc = rankDesc,
            textColor = Color.parseColor("#ED5533"),
            tagMoreIcon = R.mipmap.rank_small_icon_hot_more,
        )

        2 -> RankTagBean(
            rankId = rankId,
            tagIcon = R.mipmap.rank_small_icon_search,
            textDesc = rankDesc,
            textColor = Color.parseColor("#ED5533"),
            tagMoreIcon = R.mipmap.rank_small_icon_search_more,
        )

        3 -> RankTagBean(
            rankId = rankId,
            tagIcon = R.mipmap.rank_small_icon_new,
            textDesc = rankDesc,
            textColor = Color.parseColor("#00A653"),
            tagMoreIcon = R.mipmap.rank_small_icon_new_more,
        )

        // Type 4 and every other value reach else, e.g. rankType 4 returns null even when rankId
        // and rankDesc are present.
        5 -> RankTagBean(
            rankId = rankId,
            tagIcon = R.mipmap.rank_small_icon_praise,
            textDesc = rankDesc,
            textColor = Color.parseColor("#FF8F09"),
            tagMoreIcon = R.mipmap.rank_small_icon_praise_more,
        )

        else -> null
    }
}

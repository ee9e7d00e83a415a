/*
 * Tip list item whose tip text defaults to a fixed similar-titles message.
 */
package app.search.model

import com.jz.jzdj.search.vm.TipItem

data class SimilarTipItemVO(override val tip: String = "为您推荐相似短剧") : TipItem

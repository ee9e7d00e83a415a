/*
 * Tip list item whose tip text defaults to a fixed end-of-results message.
 */
package app.search.model

import com.jz.jzdj.search.vm.TipItem

data class NoMoreTipItemVO(override val tip: String = "以上为全部搜索结果") : TipItem

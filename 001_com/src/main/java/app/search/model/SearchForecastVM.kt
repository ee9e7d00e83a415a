/*
 * Holds one search suggestion's display text and its optional category name.
 */
package app.search.model

data class SearchForecastVM(val content: CharSequence, val cateName: String?)

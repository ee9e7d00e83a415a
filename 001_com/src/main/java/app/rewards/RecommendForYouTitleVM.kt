/*
 * Holds one mutable text string as a plain data class.
 */
package app.rewards

data class RecommendForYouTitleVM(var text: String)

/*
 * Holds the recommendation list heading, which falls back to a fixed default text when built
 * without arguments.
 */
package app.task.vm

/**
 * 推荐列表的标题
 */
data class RecommendForYouTitleVM(
    var text: String
) {
    constructor() : this("为你定制")
}

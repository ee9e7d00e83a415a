package signin.vm

/**
 * 为你推荐剧单列表标题, 模型
 */
data class RecommendForYouTitleVM(var text: String) {


}

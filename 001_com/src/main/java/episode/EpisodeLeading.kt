package episode

/** The episode part shown before a description, e.g. "第3集 ". */
object EpisodeLeading {
    fun format(num: Int): CharSequence = "第${num}集 "
}

package pager

/** What a paging layout manager tells its page: the first page laid out, a page let go, a page settled on. */
interface OnViewPagerListener {
    fun onPageAttached()

    fun onPageReleased(isNext: Boolean, position: Int)

    fun onPageSelected(position: Int, isBottom: Boolean)
}

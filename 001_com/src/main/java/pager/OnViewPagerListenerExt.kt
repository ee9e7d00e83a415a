package pager

/** A page listener that also hears each scroll step: the page snapped to, the distance, and whether no finger holds it. */
interface OnViewPagerListenerExt : OnViewPagerListener {
    fun onPageScroll(position: Int, dy: Int, allowScroll: Boolean)
}

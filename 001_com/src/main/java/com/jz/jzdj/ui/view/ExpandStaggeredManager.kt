package com.jz.jzdj.ui.view

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/** A vertical staggered grid of [spanCount] columns. */
class ExpandStaggeredManager(spanCount: Int) : StaggeredGridLayoutManager(spanCount, VERTICAL)

package com.jz.jzdj.data.vm

/** The footer row at the end of a paged list (layout_refresh_bottom and the like); it carries no data. */
class EmptyItemVM

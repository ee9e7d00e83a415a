package com.jz.jzdj.data.vm

/**
 * The footer row of a paged list (a "loading more" or "no more" line); it carries no data.
 */
class EmptyItemVM

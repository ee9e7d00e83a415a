package app.statusview

/** A status a page can be in: loading, or an error with its message and retry. */
interface StatusState

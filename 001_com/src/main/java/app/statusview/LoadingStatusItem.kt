package app.statusview

/** A list item that stands for a status (loading, empty, error) in place of the list's own items. */
interface LoadingStatusItem

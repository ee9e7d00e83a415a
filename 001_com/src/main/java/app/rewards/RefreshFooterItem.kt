package app.rewards

/** The row under the last page of a list, bound by layout_refresh_bottom. */
class RefreshFooterItem

package com.lib.common

/** A route that has no page: like an empty link, it only brings the app back to the front. */
fun handleDegradeLost() {
    if (!isAppForeground()) bringAppToFront()
}

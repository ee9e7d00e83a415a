package app.listener

/**
 * Makes the empty set that a set-typed value is filled into (AppUtils makes an insertion-ordered one).
 */
interface ProjectListener {
    fun createLinkedSet(): MutableSet<Any?>
}

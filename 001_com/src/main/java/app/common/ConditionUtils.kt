package app.common

/** Runs [block] when the receiver is false and returns the receiver. */
fun Boolean.runIfFalse(block: () -> Unit): Boolean {
    if (!this) block()
    // Returning the receiver lets the call chain or serve as a condition.
    return this
}
/** Runs [block] when the receiver is true and returns the receiver. */
fun Boolean.runIfTrue(block: () -> Unit): Boolean {
    if (this) block()
    return this
}

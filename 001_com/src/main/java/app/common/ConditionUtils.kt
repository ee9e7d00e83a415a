package app.common

/** Runs [block] when [orig] is false and returns [orig]. */
fun runIfFalse(orig: Boolean, block: () -> Unit): Boolean {
    if (!orig) block()
    // Returning orig lets the call chain or serve as a condition.
    return orig
}
/** Runs [block] when [orig] is true and returns [orig]. */
fun runIfTrue(orig: Boolean, block: () -> Unit): Boolean {
    if (orig) block()
    return orig
}

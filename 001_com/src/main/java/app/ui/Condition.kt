/*
 * Run the action when the condition is true or false; both return the condition unchanged.
 */
package app.ui

fun runIfTrue(condition: Boolean, action: () -> Unit): Boolean {
    if (condition) {
        action()
    }
    return condition
}

fun runIfFalse(condition: Boolean, action: () -> Unit): Boolean {
    if (!condition) {
        action()
    }
    return condition
}

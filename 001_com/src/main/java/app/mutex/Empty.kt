/*
 * Wraps any value, including null, and prints it as Empty[value].
 */
package app.mutex

class Empty(@kotlin.jvm.JvmField
val value: 
Any?) {

    override fun toString(): String {
        return "Empty[" + this.value + "]"
    }
}

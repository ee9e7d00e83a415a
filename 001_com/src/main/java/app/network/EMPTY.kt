/*
 * Wraps a possibly null value so it can be sent as an object; two wrappers are equal when their
 * values are equal, and a null value hashes to zero.
 */
package app.network

class EMPTY<T>(
    public val value: T
) {
    public companion object {
        private val empty: EMPTY<Any?> = EMPTY(null)
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EMPTY<*>) {
            return false
        }
        if (value != other.value) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    public override fun toString(): String {
        return "Optional(value=${value})"
    }
}

/*
 * Declares a single method through which implementers supply a label string.
 */
package app.support

interface Labeled {
    fun getLabel(): String
}

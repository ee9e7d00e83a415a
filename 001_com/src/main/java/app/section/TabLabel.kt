/*
 * Anything that can supply its own tab label text.
 */
package app.section

interface TabLabel {
    fun label(): String
}

/*
 * A single on/off switch that implementers report through isEnabled.
 */
package app.launch

interface FlagProvider {
    fun isEnabled(): Boolean
}

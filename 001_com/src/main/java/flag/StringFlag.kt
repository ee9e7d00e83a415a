package flag

/** A switch handed over as text (a route parameter): "1" or "true" is on, anything else off. */
class StringFlag(private val value: String) {
    fun isOn(): Boolean = value == "1" || value.equals("true", ignoreCase = true)
}

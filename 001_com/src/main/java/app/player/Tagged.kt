package app.player

/**
 * Anything that can report a string tag through getTag.
 */
interface Tagged {
    fun getTag(): String
}

package app.player

import app.support.Labeled

/**
 * Anything that can report a string tag through pageTag; it is also the label that
 * PageSourceManager records for the page.
 */
interface Tagged : Labeled {
    val pageTag: String

    override fun getLabel(): String = pageTag
}

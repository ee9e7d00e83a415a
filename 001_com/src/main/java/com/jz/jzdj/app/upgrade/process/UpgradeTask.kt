/*
 * Immutable pair of a source string and file name, compared by both.
 */
package com.jz.jzdj.app.upgrade.process

data class UpgradeTask(
    val source: String,
    val fileName: String,
) {
    /**
     * Prints as "Task(...)" instead of the data-class default "UpgradeTask(...)".
     */
    override fun toString(): String {
        return "Task(source=$source, fileName=$fileName)"
    }
}

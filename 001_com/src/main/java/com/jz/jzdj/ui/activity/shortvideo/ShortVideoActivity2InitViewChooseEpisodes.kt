/*
 * Supplies choose-episodes click parameters; the parent id is the episode's parent_id, and both it
 * and the episode number fall back to 0.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.ActionLogger
internal fun ShortVideoActivity2.initViewChooseEpisodes(): (ActionLogger.ActionParams) -> Unit = {
    it.param("action", "click")
    it.param("page", describe())
    it.param("parent_element_type", "theater")
    it.param("parent_element_id", currentEpisode?.parent_id ?: 0)
    it.param("element_id", "choose_episodes")
    it.param("theater_number", currentEpisode?.num ?: 0)
}

/*
 * Loads the theater home data and publishes the suspension-type position entry to the model.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.repository.TheaterRepository

// 查找悬浮运营位数据，找不到时隐藏悬浮位
internal class DragViewOperatingDataLoader(
    private val model: MainViewModel,
) {
    suspend fun load() {
        TheaterRepository.getTheaterHome().await().apply {
            // A null position list leaves visibility untouched, while an empty list or no match
            // hides it.
            homePagePositionList?.let {
                it.list.firstOrNull { data ->
                    data.subType == "DisplayPositionClass_Suspension"
                }?.also { data ->
                    model.dragOperateLive.value = data
                } ?: run {
                    model.suspendVisibleLive.value = false
                }
            }
        }
    }
}

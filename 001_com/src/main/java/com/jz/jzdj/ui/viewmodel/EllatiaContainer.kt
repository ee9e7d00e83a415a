package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.TheaterContainer
import java.io.Serializable

/**
 * 剧集容器
 * @param data 当前的剧集
 * @param chapters 所有章节
 * @param sections 分集部分
 */
data class EllatiaContainer(
    val data: TheaterContainer,
    var chapters: ArrayList<String>,  //剧集目录
    val sections: ArrayList<Section>        //剧集分组
) : Serializable {
    /**
     * This empty companion lets extensions be declared on EllatiaContainer.Companion.
     */
    companion object
}

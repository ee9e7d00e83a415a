/*
 * Holds one episode's response fields and copies its like state, is_like and like_num, into a
 * lazily created PraiseVO for data binding.
 */
package com.jz.jzdj.data.response

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

/**
 * 条目数据
 */
data class TheaterDetailItemBean(
  val created_at: String,
  val id: Int,
  val num: Int = 0,
  val parent_id: Int,
  val son_cover_url: String,
  val son_title: String,
  var son_video_url: String,
  val tx_id: String,
  val updated_at: String,
  var like_num: Int = 0,
  var is_like: Boolean,
  var vframe0_image_url: String = ""
) {

  var likeVO: PraiseVO? = null

  var video_expiry_time: Long? = null

  fun syncBindingLikeInfo() {
    if(likeVO == null) {
      // Created on the first call only, so likeVO stays null until syncBindingLikeInfo runs.
      likeVO = PraiseVO(ObservableInt(0), ObservableInt(1), ObservableBoolean(true))
    }
    likeVO?.action?.set(1)
    likeVO?.sync(is_like, like_num)
  }

}

/*
 * Sends a like request for a feed item through the activity's view model and reacts to the type of
 * the result. A Unit result only calls enable(true) on the item's likeVO. A String or
 * BehaviorTaskResultData result flips the like state through toggleLike. A task result shows
 * feedback only when it succeeded, has a title and a message, and the playing item's binding
 * exists.
 */
package com.jz.jzdj.ui.activity.collection

import app.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.databinding.ItemCollectionDetailVideosBinding
import com.jz.jzdj.ui.activity.collection.model.VideoCollectionDetailsViewModel

suspend fun onTheaterLike(activity: VideoCollectionDetailsActivity, bean: RecommendVideoBean) {
    // The `as` cast throws ClassCastException if the activity's viewModel is of another type.
    val viewModel = activity.viewModel as VideoCollectionDetailsViewModel
    val res = viewModel.like(bean.targetId, bean.kind, bean.is_like)
    // A result of any other type matches no branch and leaves the bean untouched.
    when (res){
        is Unit ->{
            bean.likeVO?.enable(true)
            return@onTheaterLike
        }
        is String -> {
            VideoCollectionDetailsActivity.toggleLike(bean,activity)
            return@onTheaterLike
        }
        is BehaviorTaskResultData -> {
            VideoCollectionDetailsActivity.toggleLike(bean,activity)
            val data = res

            // Each check below ends the coroutine quietly, but the like has already been toggled.
            if(!data.success){
                return@onTheaterLike
            }
            if(data.title.isNullOrEmpty()){
                return@onTheaterLike
            }
            if(data.message.isNullOrEmpty()){
                return@onTheaterLike
            }

            // A null binding ends here with no feedback.
            val l = VideoCollectionDetailsActivity.getCurrBinding(activity.playingIndex, activity) as ItemCollectionDetailVideosBinding? ?: return@onTheaterLike
            // showAnim picks exactly one output: the title on thumb, or else the message as a toast.
            AppUtils.runUnless(data.showAnim){
                ToastUtils.showShort(data.message)
            }

            AppUtils.runIf(data.showAnim){
                l.thumb.setText(data.title)
            }
        }


    }
}

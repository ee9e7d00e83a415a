/*
 * Passes the collection's list through the activity's buildItems and hands the result to setItems.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.data.response.RecommendVideoBigBean

/** 更新合集列表 */
internal fun applyCollectionItems(activity: VideoCollectionDetailsActivity, collection: RecommendVideoBigBean) {
    activity.setItems(activity.buildItems(collection.list))
}

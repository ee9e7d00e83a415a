package com.jz.jzdj.data.repository

import json.newJsonObject
import json.putElement
import json.putString
import executor.ApiExecutor
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.app.player.barrage.data.BarrageData
import com.jz.jzdj.app.theater.data.TheaterHomeData
import com.jz.jzdj.app.util.FollowActionUtil
import com.jz.jzdj.app.widgetprovider.response.WidgetRecommendTheaterResponseBean
import com.jz.jzdj.data.response.AppointmentBean
import com.jz.jzdj.data.response.CollectForYouBean
import com.jz.jzdj.data.response.CollectionListBean
import com.jz.jzdj.data.response.FeedbackTags
import com.jz.jzdj.data.response.JumpTheaterContainer
import com.jz.jzdj.data.response.OperationConfigBean
import com.jz.jzdj.data.response.PlayListUrlBean
import com.jz.jzdj.data.response.RecommendContainer
import com.jz.jzdj.data.response.RecommendVideoBigBean
import com.jz.jzdj.data.response.ScoreBean
import com.jz.jzdj.data.response.SimpleTheaterListBean
import com.jz.jzdj.data.response.TheaterBasic
import com.jz.jzdj.data.response.TheaterBean
import com.jz.jzdj.data.response.TheaterCollectFragmentBean
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailRecommendBean
import com.jz.jzdj.data.response.VipTheaterDialogBean
import com.jz.jzdj.data.response.member.ScoreRuleBean
import com.jz.jzdj.findtab.model.FindTabsConfigBean
import com.jz.jzdj.findtab.model.TabFindCollectionPageBean
import com.jz.jzdj.http.DefaultHttpClient
import com.jz.jzdj.theatertab.model.AllRankListSubListCollectionBean
import com.jz.jzdj.theatertab.model.AllRankListSubListTheaterBean
import com.jz.jzdj.theatertab.model.AllRankListTabsConfigBean
import com.jz.jzdj.theatertab.model.TabListTheatersPageBean
import com.jz.jzdj.theatertab.model.TheaterTabsConfigBean
import com.jz.jzdj.ui.activity.rank.model.RankListPage
import com.lib.common.ext.toIdsString
import call.ApiCall
import request.HttpRequest
import request.ResponseConverter

/**
 * Stateless holder for request builders. Every method except followTheater only returns an ApiCall
 * from ApiExecutor.execute, and the caller decides how to await it.
 */
object TheaterRepository {

    /**
     * @param theaterParentId 分组id
     */
    fun parentDetail(theaterParentId: Int): ApiCall<TheaterDetailBean> {
        return ApiExecutor.execute(
            HttpRequest.get("v2/theater_parent/detail")
                .addParam("theater_parent_id", theaterParentId),
            ResponseConverter.create()
        )
    }

    /**
     * @param parentId 分组id
     */
    fun detailRecommend(
        parentId: Int,
        nextId: Int?
    ): ApiCall<RecommendContainer> {
        val request = HttpRequest.get("v1/theater/detail/recommend")
            .addQuery("theater_parent_id", parentId)
        // A null nextId leaves page_last_id out entirely, which requests the first page. Pass the
        // last id of the previous page to continue.
        if (nextId != null) {
            request.addQuery("page_last_id", nextId)
        }
        return ApiExecutor.execute(
            request, ResponseConverter.create()
        )
    }

    /**
     * 跳转分组查询
     */
    fun jumpList(theaterParentId: Int): ApiCall<JumpTheaterContainer> {
        return ApiExecutor.execute(
            HttpRequest.get("v1/theater/jump_list")
                .addQuery("theater_parent_id", theaterParentId),
            ResponseConverter.create()
        )
    }

    /**
     * 评分规则
     */
    fun scoringRule(): ApiCall<ScoreRuleBean> {
        return ApiExecutor.execute(
            HttpRequest.get("cloud/v1/theater_parent/scoring_rule"),
            ResponseConverter.create()
        )
    }


    fun findCollectionPage(
        pageNum: Int, pageSize: Int
    ): ApiCall<TabFindCollectionPageBean> {
        return ApiExecutor.execute(
            HttpRequest.get("v1/theater_parent_set/list")
                .addParam("page_num", pageNum)
                .addParam("page_size", pageSize),
            ResponseConverter.create()
        )
    }

    fun theaterTabsConfig(): ApiCall<TheaterTabsConfigBean> {
        return ApiExecutor.execute(
            HttpRequest.get("cloud/v2/theater/classes"),
            ResponseConverter.create()
        )
    }

    fun feedbackTags(): ApiCall<FeedbackTags> {
        return ApiExecutor.execute(
            HttpRequest.get("v1/feedback/tags"),
            ResponseConverter.create()
        )
    }

    fun widgetRecommend(): ApiCall<WidgetRecommendTheaterResponseBean> {
        return ApiExecutor.execute(
            HttpRequest.get("cloud/v1/desktop/theater/recommend"),
            ResponseConverter.create()
        )
    }

    fun score(theaterParentId: Int): ApiCall<ScoreBean> {
        return ApiExecutor.execute(
            HttpRequest.get("v1/theater/get_mark")
                .addQuery("theater_parent_id", theaterParentId),
            ResponseConverter.create()
        )
    }


    /**
     * kind defaults to 2, the same default that followTheater uses. targetId is a String here,
     * while followTheater takes an Int.
     */
    fun recentLook(kind: Int = 2, targetId: String): ApiCall<String> {
        return ApiExecutor.execute(
            HttpRequest.formPost("v1/theater/recent_look")
                .addParam("kind", kind)
                .addParam("target_id", targetId),
            ResponseConverter.create()
        )
    }

    /**
     * @param theaterParentId 合集 id(合集和分组必传一个)
     * @param theaterIds 分组 id(合集和分组必传一个)
     */
    fun playListUrl(
        theaterParentId: Int = 0,
        theaterIds: List<Int> = emptyList()
    ): ApiCall<PlayListUrlBean> {
        // Throws IllegalArgumentException before any request is built when neither a positive
        // parent id nor at least one theater id is given. A call with theaterParentId 0 and an
        // empty list never reaches the network.
        if (theaterParentId <= 0 && theaterIds.isEmpty()) {
            throw IllegalArgumentException("param can not empty")
        }
        // The type depends only on whether theaterParentId is exactly 0. playListUrl(theaterIds =
        // listOf(3, 5)) sends theater_type 0, and playListUrl(theaterParentId = 12) sends
        // theater_type 1. Both id fields are sent in either case.
        val theaterType = if (theaterParentId == 0) 0 else 1 //0（分组专用）1（合集专用）
        // For a collection request the list is usually empty, yet theater_ids is still added as a
        // field from whatever toIdsString gives for an empty list.
        val theaterIdsStr = theaterIds.toIdsString() //合集无需传
        return ApiExecutor.execute(
            HttpRequest.formPost("v1/video/play_url")
                .addParam("theater_type", theaterType)
                .addField("theater_ids", theaterIdsStr)
                .addParam("theater_parent_id", theaterParentId),
            ResponseConverter.create()
        )
    }

    fun saveBarrageSwitch(status: Boolean): ApiCall<String> {
        return ApiExecutor.execute(
            HttpRequest.formPost("barrage/v1/save_switch")
                .addParam("status", status),
            ResponseConverter.create()
        )
    }


    fun mark(theaterParentId: Int, score: Int): ApiCall<String> {
        return ApiExecutor.execute(
            HttpRequest.formPost("v1/theater/mark")
                .addParam("theater_parent_id", theaterParentId)
                .addParam("score", score),
            ResponseConverter.create()
        )
    }

    fun reportAudit(params: Map<String, Any>): ApiCall<BehaviorTaskResultData> {
        return ApiExecutor.execute(
            HttpRequest.formPost("barrage/v2/report_audit")
                .formParams(params),
            ResponseConverter.create()
        )
    }

    fun shareTask(theaterId: Int?): ApiCall<BehaviorTaskResultData> {
        // Common params are attached and sign() is called before theater_id is added. Keep this
        // order when changing the chain, because moving addParam changes what exists at signing
        // time. likeTask follows the same order.
        return ApiExecutor.execute(
            HttpRequest.formPost("v3/task/share")
                .addCommonParams(DefaultHttpClient.commonParams())
                .sign()
                .addParam("theater_id", theaterId),
            ResponseConverter.create()
        )
    }


    fun save(theaterParentId: Int, theaterId: Int, num: Int): ApiCall<TheaterDetailBean> {
        return ApiExecutor.execute(
            HttpRequest.post("v1/theater/save")
                .addParam("theater_parent_id", theaterParentId)
                .addParam("theater_id", theaterId)
                .addParam("num", num),
            ResponseConverter.create()
        )
    }

    fun parentBasic(theaterParentId: String): ApiCall<TheaterBasic> {
        return ApiExecutor.execute(
            HttpRequest.get("v1/theater/parent/basic")
                .addParam("theater_parent_id", theaterParentId),
            ResponseConverter.create()
        )
    }

    fun theaterHome(): ApiCall<TheaterHomeData> {
        // Builds a JSON body with two sub-objects, each carrying position as the string "1", not a
        // number. This is the only method that calls build() on the request before execution.
        val body = newJsonObject()
        body.putElement(
            "hot_words_req", newJsonObject().apply {
                putString("position", "1")
            })
        body.putElement(
            "banner_list_req", newJsonObject().apply {
                putString("position", "1")
            })
        return ApiExecutor.execute(
            HttpRequest.formPost("v1/theater_home_page_parts")
                .jsonBody(body).build(),
            ResponseConverter.create(),
        )
    }


    /**
     * Same endpoint as realTimeHotList. Only the converter target differs, so both beans must stay
     * compatible with one response.
     */
    fun realTimeHotBig(): ApiCall<RecommendVideoBigBean> {
        return ApiExecutor.execute(
            HttpRequest.get("v1/theater/real_time_hot_list"),
            ResponseConverter.create()
        )
    }

    fun realTimeHotList(): ApiCall<RankListPage> {
        return ApiExecutor.execute(
            HttpRequest.get("v1/theater/real_time_hot_list"),
            ResponseConverter.create()
        )
    }


    fun like(theaterId: Int?, kind: Int): ApiCall<String> {
        return ApiExecutor.execute(
            HttpRequest.post("v1/theater/like")
                .addParam("kind", kind)
                .addParam("target_id", theaterId),
            ResponseConverter.create()
        )
    }

    fun tabListTheaters(
        theaterClassId: Int, theaterSecondaryClassIds: String, pageNum: Int, pageSize: Int, type: Int
    ): ApiCall<TabListTheatersPageBean> {
        val request = HttpRequest.get("cloud/v2/theater/home_page")
            .addParam("theater_class_id", theaterClassId)
            .addParam("type", type)
        // Blank or whitespace-only ids leave class2_ids out, so the request filters only by
        // theater_class_id and type. page_num and page_size are appended after this check on every
        // call.
        if (theaterSecondaryClassIds.isNotBlank()
        ) {
            request.addParam("class2_ids", theaterSecondaryClassIds)
        }
        return ApiExecutor.execute(
            request.addParam("page_num", pageNum).addParam("page_size", pageSize),
            ResponseConverter.create()
        )
    }


    fun recommend(pageNum: Int, pageSize: Int): ApiCall<RecommendVideoBigBean> {
        return ApiExecutor.execute(
            HttpRequest.get("v2/theater/recommend")
                .addParam("page_num", pageNum)
                .addParam("page_size", pageSize),
            ResponseConverter.create()
        )
    }

    fun share(theaterId: Int?, kind: Int): ApiCall<String> {
        return ApiExecutor.execute(
            HttpRequest.post("v1/theater/share")
                .addParam("kind", kind)
                .addParam("target_id", theaterId),
            ResponseConverter.create()
        )
    }


    fun feedback(
        theaterParentId: Int,
        currentNum: Int,
        feedbackTag: Int,
        feedbackContent: String,
        barrageContent: String,
    ): ApiCall<Any> {
        return ApiExecutor.execute(
            HttpRequest.formPost("v1/user_feedback")
                .addParam("theater_parent_id", theaterParentId)
                .addParam("current_num", currentNum)
                .addParam("feedback_tag", feedbackTag)
                .addParam("feedback_content", feedbackContent)
                .addParam("feedback_type", 1)
                .addParam("barrage_content", barrageContent),
            ResponseConverter.create()
        )
    }

    /***
     * 基本模式简单分组
     */
    fun basicParentList(pageNum: Int, pageSize: Int): ApiCall<SimpleTheaterListBean> {
        return ApiExecutor.execute(
            HttpRequest.get("v1/basic_mode/theater_parent/list")
                .addParam("page_size", pageSize)
                .addParam("page_num", pageNum),
            ResponseConverter.create()
        )
    }

    fun customizedForYou(): ApiCall<CollectForYouBean> {
        return ApiExecutor.execute(
            HttpRequest.get("v1/theater/customized_for_you"),
            ResponseConverter.create()
        )
    }

    //分组详情
    fun basicParentDetail(theaterParentId: Int): ApiCall<TheaterDetailBean> {
        return ApiExecutor.execute(
            HttpRequest.get("/v1/basic_mode/theater_parent/detail")
                .addParam("theater_parent_id", theaterParentId),
            ResponseConverter.create()
        )
    }

    //追剧页 - 追剧和收藏
    fun collectRecordPre(pageNum: Int, pageSize: Int): ApiCall<TheaterCollectFragmentBean> {
        return ApiExecutor.execute(
            HttpRequest.get("v2/theater/collect/record_pre")
                .addParam("page_num", pageNum)
                .addParam("page_size", pageSize),
            ResponseConverter.create()
        )
    }

    fun saveWatch(
        theaterParentId: Int,
        theaterId: Int,
        second: Int,
        isComplete: Boolean
    ): ApiCall<String> {
        return ApiExecutor.execute(
            HttpRequest.formPost("v1/theater/watch/save")
                .addParam("theater_parent_id", theaterParentId)
                .addParam("theater_id", theaterId)
                .addParam("second", second)
                .addParam("is_complete", if (isComplete) 1 else 0),
            ResponseConverter.create()
        )
    }


    fun collectRecord(): ApiCall<String> {
        return ApiExecutor.execute(
            HttpRequest.formPost("v3/theater/collect/record")
                .addParam("collect_source", "position9"),
            ResponseConverter.create()
        )
    }

    fun teenagerParentList(): ApiCall<SimpleTheaterListBean> {
        return ApiExecutor.execute(
            HttpRequest.get("v1/teenager_mode/theater/parent/list"),
            ResponseConverter.create()
        )
    }

    //获取合集追剧详情
    fun collectionUserDetail(id: Int): ApiCall<CollectionListBean> {
        return ApiExecutor.execute(
            HttpRequest.get("v1/theater_parent_set/user_detail")
                .addParam("id", id),
            ResponseConverter.create()
        )
    }

    //合集追剧 / 取消追剧
    fun doingLook(targetId: Int, isCollection: Boolean): ApiCall<Any> {
        return ApiExecutor.execute(
            HttpRequest.formPost("v1/theater_parent_set/doing_look")
                .addParam("target_id", targetId)
                .addParam("category", if (isCollection) 1 else 2),
            ResponseConverter.create()
        )
    }

    //获取合集详情
    fun collectionDetail(id: Int, theaterParentId: Int): ApiCall<RecommendVideoBigBean> {
        val request = HttpRequest.get("v1/theater_parent_set/detail")
            .addParam("id", id)
        // theater_parent_id is sent only when positive, so 0 or a negative value requests the
        // collection without it.
        if (theaterParentId > 0) {
            request.addParam("theater_parent_id", theaterParentId)
        }
        return ApiExecutor.execute(
            request,
            ResponseConverter.create()
        )
    }

    /**
     * 追剧页删除
     */
    fun collectDeletePre(id: Int): ApiCall<TheaterCollectFragmentBean> {
        return ApiExecutor.execute(
            HttpRequest.get("/v1/theater/collect/delete_pre").addParam("id", id),
            ResponseConverter.create()
        )
    }

    fun detailV2(theaterParentId: Int): ApiCall<TheaterBean> {
        return ApiExecutor.execute(
            HttpRequest.get("v2/theater_parent/detail_v2").addQuery("theater_parent_id", theaterParentId),
            ResponseConverter.create()
        )
    }

    fun hotReport(): ApiCall<String> {
        return ApiExecutor.execute(
            HttpRequest.get("v1/theater_parent/hot/report"),
            ResponseConverter.create()
        )
    }

    /**
     * Unlike the other methods here, this one suspends until the response arrives and returns the
     * body string. If await() throws, neither follow-state call below runs.
     */
    suspend fun followTheater(
        kind: Int = 2,
        targetId: Int,
        follow: Boolean = true,
        syncFollow: Boolean = true,
        isAutoCollect: Boolean = false
    ): String {
        // 1 means follow and 2 means unfollow. doingLook uses the same 1/2 codes for its category.
        val category = if (follow) 1 else 2
        return ApiExecutor.execute(
            HttpRequest.formPost("v1/theater/doing_look_v2")
                .addParam("kind", kind)
                .addParam("target_id", targetId)
                .addParam("category", category)
                .addParam("is_auto_collect", isAutoCollect),
            ResponseConverter.create<String>()
        ).await().also {
            // Runs only after a successful response. With syncFollow false the new state is not
            // pushed, but the pending follow state is still cleared on the next line.
            if (syncFollow) {
                FollowActionUtil.refreshFollowState(follow)
            }
            // Always runs after success, whatever syncFollow is, so no stale follow state survives
            // a completed call.
            FollowActionUtil.clearFollowState()
        }
    }

    /**
     * The result type is nullable, so callers must handle a null body. popWinOperationConfig is
     * identical and shares the endpoint.
     */
    fun popWinOperation(position: Int): ApiCall<OperationConfigBean?> {
        return ApiExecutor.execute(
            HttpRequest.get("/pop/v1/get_pop_win")
                .addParam("position", position),
            ResponseConverter.create<OperationConfigBean?>()
        )
    }

    fun hotRecommend(theaterParentId: Int): ApiCall<TheaterDetailRecommendBean> {
        return ApiExecutor.execute(
            HttpRequest.formPost("v1/theater_parent/hot")
                .addParam("theater_parent_id", theaterParentId)
                .addParam("page_size", 3)
                .addParam("page_num", 1),
            ResponseConverter.create()
        )
    }

    fun popWinOperationConfig(position: Int): ApiCall<OperationConfigBean?> {
        return ApiExecutor.execute(
            HttpRequest.get("/pop/v1/get_pop_win")
                .addParam("position", position),
            ResponseConverter.create<OperationConfigBean?>()
        )
    }


    /**
     * Same endpoint as popWinOperation with position fixed at 9, decoded into a different nullable
     * bean.
     */
    fun vipTheaterDialog(): ApiCall<VipTheaterDialogBean?> {
        return ApiExecutor.execute(
            HttpRequest.get("/pop/v1/get_pop_win")
                .addParam("position", 9),
            ResponseConverter.create<VipTheaterDialogBean?>()
        )
    }

    fun likeTask(theaterId: Int?): ApiCall<BehaviorTaskResultData> {
        return ApiExecutor.execute(
            HttpRequest.formPost("v3/task/like")
                .addCommonParams(DefaultHttpClient.commonParams())
                .sign()
                .addParam("theater_id", theaterId),
            ResponseConverter.create()
        )
    }

    fun appoint(theaterParentId: Int): ApiCall<Any> {
        return ApiExecutor.execute(
            HttpRequest.formPost("v1/theater/appoint")
                .addParam("theater_parent_id", theaterParentId),
            ResponseConverter.create()
        )
    }

    fun allRankTabs(): ApiCall<AllRankListTabsConfigBean> {
        return ApiExecutor.execute(
            HttpRequest.get("cloud/v1/first_level_ranking/list"),
            ResponseConverter.create()
        )
    }

    /**
     * Shares the endpoint with allRankSubTheater and differs only in the decoded bean. second_id
     * is omitted, not sent empty, when null.
     */
    fun allRankSubCollection(id: Int, secondId: Int? = null): ApiCall<AllRankListSubListCollectionBean> {
        val request = HttpRequest.get("cloud/v1/first_level_ranking/detail")
        request.addParam("id", id)
        if (secondId != null) {
            request.addParam("second_id", secondId)
        }
        return ApiExecutor.execute(
            request,
            ResponseConverter.create()
        )
    }

    fun allRankSubTheater(id: Int, secondId: Int? = null): ApiCall<AllRankListSubListTheaterBean> {
        val request = HttpRequest.get("cloud/v1/first_level_ranking/detail")
        request.addParam("id", id)
        if (secondId != null) {
            request.addParam("second_id", secondId)
        }
        return ApiExecutor.execute(
            request,
            ResponseConverter.create()
        )
    }

    fun appointment(theaterParentId: Int): ApiCall<AppointmentBean> {
        return ApiExecutor.execute(
            HttpRequest.formPost("v1/theater/appointment")
                .addParam("theater_parent_id", theaterParentId),
            ResponseConverter.create()
        )
    }

    fun barrageInfo(theaterId: Int): ApiCall<BarrageData> {
        return ApiExecutor.execute(
            HttpRequest.get("barrage/v1/get_info")
                .addQuery("theater_id", theaterId),
            ResponseConverter.create()
        )
    }

    fun findTabs(): ApiCall<FindTabsConfigBean> {
        return ApiExecutor.execute(
            HttpRequest.get("v1/find_tab/list"),
            ResponseConverter.create()
        )
    }
}

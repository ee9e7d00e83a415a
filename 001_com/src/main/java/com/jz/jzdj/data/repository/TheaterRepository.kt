/*
 * Builds the HTTP requests for the app's drama, collection, ranking, barrage, feedback, task and
 * pop-up endpoints and hands each one to ApiExecutor.execute, paired with a ResParser for the
 * expected response type. Each method sets a path and its parameters on an HttpRequest, adds
 * optional parameters only when the caller supplies them, and returns the resulting Await for the
 * caller to await. The object holds no state of its own, so its methods need no particular call
 * order. followTheater is the one suspend method: it awaits its own request and then updates
 * FollowActionUtil's follow state.
 */
package com.jz.jzdj.data.repository

import rxhttp.wrapper.coroutines.Await

import com.lib.base_module.api.ResParser

import http.HttpRequest

import app.json.ensureObject as newJsonObject
import app.json.putElement
import app.json.putString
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
import com.jz.jzdj.data.response.TheaterHotBigBean
import com.jz.jzdj.data.response.TheaterRecommendContainer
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

object TheaterRepository {

    /**
     * @param theaterParentId 分组id
     */
    fun getTheaterParentDetail(theaterParentId: Int): Await<TheaterDetailBean> {
        // ResParser.create() takes its type argument from the method's declared return type here
        // and in most methods below; only followTheater, getPopWindow, getPopWindowConfig and
        // getVipTheaterDialog name the type explicitly.
        return ApiExecutor.execute(
            HttpRequest.get("v2/theater_parent/detail")
                .add("theater_parent_id", theaterParentId),
            ResParser.create()
        )
    }

    /**
     * @param parentId 分组id
     */
    fun getTheaterRecommend(
        parentId: Int,
        nextId: Int?
    ): Await<RecommendContainer> {
        // The theater_parent_id query is always sent, but page_last_id is added only when nextId
        // is non-null, so a call with nextId = null requests without it and later calls pass a
        // non-null id to continue.
        val request = HttpRequest.get("v1/theater/detail/recommend")
            .addQuery("theater_parent_id", parentId)
        if (nextId != null) {
            request.addQuery("page_last_id", nextId)
        }
        return ApiExecutor.execute(
            request, ResParser.create()
        )
    }

    /**
     * 跳转分组查询
     */
    fun getJumpTheaters(theaterParentId: Int): Await<JumpTheaterContainer> {
        return ApiExecutor.execute(
            HttpRequest.get("v1/theater/jump_list")
                .addQuery("theater_parent_id", theaterParentId),
            ResParser.create()
        )
    }

    /**
     * 评分规则
     */
    fun fetchScoringRule(): Await<ScoreRuleBean> {
        return ApiExecutor.execute(
            HttpRequest.get("cloud/v1/theater_parent/scoring_rule"),
            ResParser.create()
        )
    }


    /**
     * Paging is by page number and page size, both passed through unchecked; which number the
     * first page has is up to the caller and server.
     */
    fun getCollectionPage(
        pageNum: Int, pageSize: Int
    ): Await<TabFindCollectionPageBean> {
        return ApiExecutor.execute(
            HttpRequest.get("v1/theater_parent_set/list")
                .add("page_num", pageNum)
                .add("page_size", pageSize),
            ResParser.create()
        )
    }

    fun getTheaterClasses(): Await<TheaterTabsConfigBean> {
        return ApiExecutor.execute(
            HttpRequest.get("cloud/v2/theater/classes"),
            ResParser.create()
        )
    }

    fun getFeedbackTags(): Await<FeedbackTags> {
        return ApiExecutor.execute(
            HttpRequest.get("v1/feedback/tags"),
            ResParser.create()
        )
    }

    fun fetchWidgetRecommendTheaters(): Await<WidgetRecommendTheaterResponseBean> {
        return ApiExecutor.execute(
            HttpRequest.get("cloud/v1/desktop/theater/recommend"),
            ResParser.create()
        )
    }

    /**
     * Reads the mark for one drama group; submitScore below writes it through a different path.
     */
    fun score(theaterParentId: Int): Await<ScoreBean> {
        return ApiExecutor.execute(
            HttpRequest.get("v1/theater/get_mark")
                .addQuery("theater_parent_id", theaterParentId),
            ResParser.create()
        )
    }


    /**
     * kind defaults to 2 but comes before the required dramaId, so a caller that relies on the
     * default must pass dramaId by name; a single positional String argument will not compile
     * against the Int kind.
     */
    fun recordWatch(kind: Int = 2, dramaId: String): Await<String> {
        return ApiExecutor.execute(
            HttpRequest.postForm("v1/theater/recent_look")
                .add("kind", kind)
                .add("target_id", dramaId),
            ResParser.create()
        )
    }

    /**
     * @param theaterParentId 合集 id(合集和分组必传一个)
     * @param theaterIds 分组 id(合集和分组必传一个)
     */
    fun fetchPlayListUrls(
        theaterParentId: Int = 0,
        theaterIds: List<Int> = emptyList()
    ): Await<PlayListUrlBean> {
        // The request is rejected before it is built only when both inputs are missing. For
        // example, theaterParentId = 0 with an empty list throws IllegalArgumentException, while
        // theaterParentId = 0 with ids [5, 7] goes through.
        if (theaterParentId <= 0 && theaterIds.isEmpty()) {
            throw IllegalArgumentException("param can not empty")
        }
        // Only a parent id of exactly 0 selects type 0, so (0, [5, 7]) is sent as type 0, (12, [])
        // as type 1, and a negative parent id with a non-empty list also passes the check above
        // and is sent as type 1.
        val theaterType = if (theaterParentId == 0) 0 else 1 //0（分组专用）1（合集专用）
        val theaterIdsStr = theaterIds.toIdsString() //合集无需传
        // All three fields are sent on every call, including a parent id of 0 in type-0 requests
        // and the joined string of an empty list in type-1 requests.
        return ApiExecutor.execute(
            HttpRequest.postForm("v1/video/play_url")
                .add("theater_type", theaterType)
                .add("theater_ids", theaterIdsStr)
                .add("theater_parent_id", theaterParentId),
            ResParser.create()
        )
    }

    /**
     * The Boolean is passed to add as is; how it is encoded on the wire is left to HttpRequest,
     * unlike saveWatchProgress, which converts its flag to 1/0 itself.
     */
    fun saveBarrageSwitchStatus(status: Boolean): Await<String> {
        return ApiExecutor.execute(
            HttpRequest.postForm("barrage/v1/save_switch")
                .add("status", status),
            ResParser.create()
        )
    }


    /**
     * The score is forwarded without any range check, so any validation of the value is left to
     * the caller or the server.
     */
    fun submitScore(theaterParentId: Int, score: Int): Await<String> {
        return ApiExecutor.execute(
            HttpRequest.postForm("v1/theater/mark")
                .add("theater_parent_id", theaterParentId)
                .add("score", score),
            ResParser.create()
        )
    }

    /**
     * Every entry of the caller's map is added as a form field under its own key, so the caller
     * decides the field names and values of the audit report.
     */
    fun reportBarrageAudit(params: Map<String, Any>): Await<BehaviorTaskResultData> {
        return ApiExecutor.execute(
            HttpRequest.postForm("barrage/v2/report_audit")
                .addAll(params),
            ResParser.create()
        )
    }

    /**
     * The common client parameters are added first, then sign() is called, and theater_id is added
     * only after signing; moving sign() changes which parameters are present on the request when
     * it runs.
     */
    fun getShareTaskResult(theaterId: Int?): Await<BehaviorTaskResultData> {
        return ApiExecutor.execute(
            HttpRequest.postForm("v3/task/share")
                .addAll(DefaultHttpClient.commonParams())
                .sign()
                .add("theater_id", theaterId),
            ResParser.create()
        )
    }


    /**
     * Unlike the form posts around it, this uses HttpRequest.post, and its response is parsed as a
     * full TheaterDetailBean rather than a plain string.
     */
    fun saveTheater(theaterParentId: Int, theaterId: Int, num: Int): Await<TheaterDetailBean> {
        return ApiExecutor.execute(
            HttpRequest.post("v1/theater/save")
                .add("theater_parent_id", theaterParentId)
                .add("theater_id", theaterId)
                .add("num", num),
            ResParser.create()
        )
    }

    /**
     * Takes the parent id as a String, unlike the Int ids elsewhere, and forwards it unchanged.
     */
    fun getTheaterBasic(theaterParentId: String): Await<TheaterBasic> {
        return ApiExecutor.execute(
            HttpRequest.get("v1/theater/parent/basic")
                .add("theater_parent_id", theaterParentId),
            ResParser.create()
        )
    }

    fun getTheaterHome(): Await<TheaterHomeData> {
        // The body nests a JSON object under hot_words_req and another under banner_list_req, each
        // holding position as the string "1" rather than a number.
        val body = newJsonObject()
        body.putElement(
            "hot_words_req", newJsonObject().apply {
                putString("position", "1")
            })
        body.putElement(
            "banner_list_req", newJsonObject().apply {
                putString("position", "1")
            })
        // The serialized JSON text is set as the request body of the form-post request instead of
        // being added as individual form fields.
        return ApiExecutor.execute(
            HttpRequest.postForm("v1/theater_home_page_parts")
                .setBody(body.toString()),
            ResParser.create(),
        )
    }


    /**
     * fetchRealTimeHotRankList uses the same path, but this one decodes the response as
     * RecommendVideoBigBean.
     */
    fun getRealTimeHotVideos(): Await<RecommendVideoBigBean> {
        return ApiExecutor.execute(
            HttpRequest.get("v1/theater/real_time_hot_list"),
            ResParser.create()
        )
    }

    /**
     * Same request as getRealTimeHotVideos, decoded into a RankListPage instead.
     */
    fun fetchRealTimeHotRankList(): Await<RankListPage> {
        return ApiExecutor.execute(
            HttpRequest.get("v1/theater/real_time_hot_list"),
            ResParser.create()
        )
    }


    /**
     * kind is sent with the nullable theaterId as target_id; reportShare below builds the same two
     * fields for its own path.
     */
    fun reportLike(theaterId: Int?, kind: Int): Await<String> {
        return ApiExecutor.execute(
            HttpRequest.post("v1/theater/like")
                .add("kind", kind)
                .add("target_id", theaterId),
            ResParser.create()
        )
    }

    fun getTheaterListPage(
        theaterClassId: Int, theaterSecondaryClassIds: String, pageNum: Int, pageSize: Int, type: Int
    ): Await<TabListTheatersPageBean> {
        val request = HttpRequest.get("cloud/v2/theater/home_page")
            .add("theater_class_id", theaterClassId)
            .add("type", type)
        // class2_ids is sent only for a non-blank string, so both "" and a whitespace-only string
        // like "  " leave the secondary class filter off the request.
        if (theaterSecondaryClassIds.isNotBlank()
        ) {
            request.add("class2_ids", theaterSecondaryClassIds)
        }
        // Paging parameters are appended last, after the optional filter, on the same request
        // object.
        return ApiExecutor.execute(
            request.add("page_num", pageNum).add("page_size", pageSize),
            ResParser.create()
        )
    }


    /** One page of a category's dramas. */
    fun fetchTheaters(categoryId: Int, pageNum: Int, pageSize: Int): Await<com.jz.jzdj.data.response.TabListTheatersPageBean> {
        // Hits the same path as getTheaterListPage but sends no type and no secondary classes, and
        // decodes into the data.response TabListTheatersPageBean rather than the theatertab.model
        // one.
        return ApiExecutor.execute(
            HttpRequest.get("cloud/v2/theater/home_page")
                .add("theater_class_id", categoryId)
                .add("page_num", pageNum)
                .add("page_size", pageSize),
            ResParser.create()
        )
    }

    /** Dramas of the same classes as a drama, a page at a time (the unlock dialog's "watch these instead"). */
    fun getRecommendList(theaterId: Int, page: Int): Await<TheaterRecommendContainer> {
        // Only theater_id and page_num are sent; no page size is passed with this request.
        return ApiExecutor.execute(
            HttpRequest.get("v1/theater/class/recommend")
                .add("theater_id", theaterId)
                .add("page_num", page),
            ResParser.create()
        )
    }

    fun getRecommendVideos(pageNum: Int, pageSize: Int): Await<RecommendVideoBigBean> {
        return ApiExecutor.execute(
            HttpRequest.get("v2/theater/recommend")
                .add("page_num", pageNum)
                .add("page_size", pageSize),
            ResParser.create()
        )
    }

    fun reportShare(theaterId: Int?, kind: Int): Await<String> {
        return ApiExecutor.execute(
            HttpRequest.post("v1/theater/share")
                .add("kind", kind)
                .add("target_id", theaterId),
            ResParser.create()
        )
    }


    fun postBarrageReport(
        theaterParentId: Int,
        currentNum: Int,
        feedbackTag: Int,
        feedbackContent: String,
        barrageContent: String,
    ): Await<Any> {
        // feedback_type is fixed to 1 for every report built here; the other fields come straight
        // from the caller.
        return ApiExecutor.execute(
            HttpRequest.postForm("v1/user_feedback")
                .add("theater_parent_id", theaterParentId)
                .add("current_num", currentNum)
                .add("feedback_tag", feedbackTag)
                .add("feedback_content", feedbackContent)
                .add("feedback_type", 1)
                .add("barrage_content", barrageContent),
            ResParser.create()
        )
    }

    /***
     * 基本模式简单分组
     */
    fun getSimpleTheaterList(page: Int, pageSize: Int): Await<SimpleTheaterListBean> {
        return ApiExecutor.execute(
            HttpRequest.get("v1/basic_mode/theater_parent/list")
                .add("page_size", pageSize)
                .add("page_num", page),
            ResParser.create()
        )
    }

    /**
     * 剧场热门: page [page] (from 1) of the hot list, [pageSize] dramas a page
     */
    fun getTheaterHot(page: Int, pageSize: Int): Await<TheaterHotBigBean> {
        // Posted as a form, and the page number goes under the key "page" rather than the page_num
        // used by the other list requests.
        return ApiExecutor.execute(
            HttpRequest.postForm("theater/hot")
                .add("page", page)
                .add("page_size", pageSize),
            ResParser.create()
        )
    }

    fun getCustomizedForYou(): Await<CollectForYouBean> {
        return ApiExecutor.execute(
            HttpRequest.get("v1/theater/customized_for_you"),
            ResParser.create()
        )
    }

    //分组详情
    fun getBasicTheaterDetail(theaterParentId: Int): Await<TheaterDetailBean> {
        return ApiExecutor.execute(
            HttpRequest.get("/v1/basic_mode/theater_parent/detail")
                .add("theater_parent_id", theaterParentId),
            ResParser.create()
        )
    }

    //追剧页 - 追剧和收藏
    fun getCollectRecordPage(pageNum: Int, pageSize: Int): Await<TheaterCollectFragmentBean> {
        // Requests one page of the followed and collected records shown together on the follow
        // page.
        return ApiExecutor.execute(
            HttpRequest.get("v2/theater/collect/record_pre")
                .add("page_num", pageNum)
                .add("page_size", pageSize),
            ResParser.create()
        )
    }

    fun saveWatchProgress(
        theaterParentId: Int,
        theaterId: Int,
        second: Int,
        isComplete: Boolean
    ): Await<String> {
        // The completion flag is converted to 1 or 0 here, so a finished episode is sent as
        // is_complete = 1.
        return ApiExecutor.execute(
            HttpRequest.postForm("v1/theater/watch/save")
                .add("theater_parent_id", theaterParentId)
                .add("theater_id", theaterId)
                .add("second", second)
                .add("is_complete", if (isComplete) 1 else 0),
            ResParser.create()
        )
    }


    fun receiveFreeTheaters(): Await<String> {
        // Takes no input: collect_source is always the fixed value "position9".
        return ApiExecutor.execute(
            HttpRequest.postForm("v3/theater/collect/record")
                .add("collect_source", "position9"),
            ResParser.create()
        )
    }

    fun fetchTeenagerTheaterList(): Await<SimpleTheaterListBean> {
        return ApiExecutor.execute(
            HttpRequest.get("v1/teenager_mode/theater/parent/list"),
            ResParser.create()
        )
    }

    //获取合集追剧详情
    fun getCollectionDetail(id: Int): Await<CollectionListBean> {
        return ApiExecutor.execute(
            HttpRequest.get("v1/theater_parent_set/user_detail")
                .add("id", id),
            ResParser.create()
        )
    }

    //合集追剧 / 取消追剧
    fun setCollectionLooking(targetId: Int, isCollection: Boolean): Await<Any> {
        // The flag maps to category 1 when following the collection and 2 when unfollowing, the
        // same mapping followTheater uses for its follow flag.
        return ApiExecutor.execute(
            HttpRequest.postForm("v1/theater_parent_set/doing_look")
                .add("target_id", targetId)
                .add("category", if (isCollection) 1 else 2),
            ResParser.create()
        )
    }

    //获取合集详情
    fun getCollectionItemDetail(id: Int, theaterParentId: Int): Await<RecommendVideoBigBean> {
        val request = HttpRequest.get("v1/theater_parent_set/detail")
            .add("id", id)
        // theater_parent_id is added only for a positive id, so passing 0 (or a negative value)
        // requests the collection detail by id alone.
        if (theaterParentId > 0) {
            request.add("theater_parent_id", theaterParentId)
        }
        return ApiExecutor.execute(
            request,
            ResParser.create()
        )
    }

    /**
     * 追剧页删除
     */
    fun getCollectDeletePre(id: Int): Await<TheaterCollectFragmentBean> {
        return ApiExecutor.execute(
            HttpRequest.get("/v1/theater/collect/delete_pre").add("id", id),
            ResParser.create()
        )
    }

    /**
     * Queries the v2 detail path and decodes it as TheaterBean, a different bean from the one
     * getTheaterParentDetail returns.
     */
    fun getTheaterDetailV2(theaterParentId: Int): Await<TheaterBean> {
        return ApiExecutor.execute(
            HttpRequest.get("v2/theater_parent/detail_v2").addQuery("theater_parent_id", theaterParentId),
            ResParser.create()
        )
    }

    fun reportHotTheater(): Await<String> {
        return ApiExecutor.execute(
            HttpRequest.get("v1/theater_parent/hot/report"),
            ResParser.create()
        )
    }

    suspend fun followTheater(
        kind: Int = 2,
        targetId: Int,
        follow: Boolean = true,
        syncFollow: Boolean = true,
        isAutoCollect: Boolean = false
    ): String {
        // follow = true sends category 1 and follow = false sends category 2.
        val category = if (follow) 1 else 2
        // This method suspends on await() itself, so the caller gets the parsed String rather than
        // an Await and must call it from a coroutine.
        return ApiExecutor.execute(
            HttpRequest.postForm("v1/theater/doing_look_v2")
                .add("kind", kind)
                .add("target_id", targetId)
                .add("category", category)
                .add("is_auto_collect", isAutoCollect),
            ResParser.create<String>()
        ).await().also {
            // The also block runs only after await() returns; if the request throws, neither the
            // refresh nor the clear below happens.
            if (syncFollow) {
                FollowActionUtil.refreshFollowState(follow)
            }
            // clearFollowState runs after every successful call, whether or not syncFollow asked
            // for a refresh first.
            FollowActionUtil.clearFollowState()
        }
    }

    /**
     * The result type is nullable, so callers must handle a null body. getPopWindowConfig is
     * identical and shares the endpoint.
     */
    fun getPopWindow(position: Int): Await<OperationConfigBean?> {
        return ApiExecutor.execute(
            HttpRequest.get("/pop/v1/get_pop_win")
                .add("position", position),
            ResParser.create<OperationConfigBean?>()
        )
    }

    fun getHotRecommend(theaterParentId: Int): Await<TheaterDetailRecommendBean> {
        // Page size and page number are fixed, so this always asks for the first page of three hot
        // recommendations for the given group.
        return ApiExecutor.execute(
            HttpRequest.postForm("v1/theater_parent/hot")
                .add("theater_parent_id", theaterParentId)
                .add("page_size", 3)
                .add("page_num", 1),
            ResParser.create()
        )
    }

    fun getPopWindowConfig(position: Int): Await<OperationConfigBean?> {
        return ApiExecutor.execute(
            HttpRequest.get("/pop/v1/get_pop_win")
                .add("position", position),
            ResParser.create<OperationConfigBean?>()
        )
    }


    /**
     * Same endpoint as getPopWindow with position fixed at 9, decoded into a different nullable
     * bean.
     */
    fun getVipTheaterDialog(): Await<VipTheaterDialogBean?> {
        // Because the parser type is nullable, the awaited result can be null and callers have to
        // handle that case.
        return ApiExecutor.execute(
            HttpRequest.get("/pop/v1/get_pop_win")
                .add("position", 9),
            ResParser.create<VipTheaterDialogBean?>()
        )
    }

    fun getLikeTaskResult(theaterId: Int?): Await<BehaviorTaskResultData> {
        // Same build order as getShareTaskResult: common params, then sign(), then theater_id,
        // against the like task path.
        return ApiExecutor.execute(
            HttpRequest.postForm("v3/task/like")
                .addAll(DefaultHttpClient.commonParams())
                .sign()
                .add("theater_id", theaterId),
            ResParser.create()
        )
    }

    /**
     * Posts a single parent id and parses the reply as Any, so callers get no typed result;
     * getAppointment uses a separate path and returns an AppointmentBean.
     */
    fun appointTheater(theaterParentId: Int): Await<Any> {
        return ApiExecutor.execute(
            HttpRequest.postForm("v1/theater/appoint")
                .add("theater_parent_id", theaterParentId),
            ResParser.create()
        )
    }

    fun fetchRankTabs(): Await<AllRankListTabsConfigBean> {
        return ApiExecutor.execute(
            HttpRequest.get("cloud/v1/first_level_ranking/list"),
            ResParser.create()
        )
    }

    fun fetchRankSubListCollection(id: Int, secondId: Int? = null): Await<AllRankListSubListCollectionBean> {
        val request = HttpRequest.get("cloud/v1/first_level_ranking/detail")
        // id is always sent; second_id is added only when the caller passes one, so the default
        // null requests the detail without it.
        request.add("id", id)
        if (secondId != null) {
            request.add("second_id", secondId)
        }
        return ApiExecutor.execute(
            request,
            ResParser.create()
        )
    }

    /**
     * Builds exactly the same request as fetchRankSubListCollection, with the same optional
     * second_id rule, but decodes the response as AllRankListSubListTheaterBean.
     */
    fun fetchRankSubListTheaters(id: Int, secondId: Int? = null): Await<AllRankListSubListTheaterBean> {
        val request = HttpRequest.get("cloud/v1/first_level_ranking/detail")
        request.add("id", id)
        if (secondId != null) {
            request.add("second_id", secondId)
        }
        return ApiExecutor.execute(
            request,
            ResParser.create()
        )
    }

    fun getAppointment(theaterParentId: Int): Await<AppointmentBean> {
        return ApiExecutor.execute(
            HttpRequest.postForm("v1/theater/appointment")
                .add("theater_parent_id", theaterParentId),
            ResParser.create()
        )
    }

    /**
     * Asks for barrage info by theater_id as a query parameter, in the same way
     * getTheaterRecommend sends its ids.
     */
    fun getBarrageInfo(theaterId: Int): Await<BarrageData> {
        return ApiExecutor.execute(
            HttpRequest.get("barrage/v1/get_info")
                .addQuery("theater_id", theaterId),
            ResParser.create()
        )
    }

    fun fetchFindTabsConfig(): Await<FindTabsConfigBean> {
        return ApiExecutor.execute(
            HttpRequest.get("v1/find_tab/list"),
            ResParser.create()
        )
    }
}

/*
 * Drives the recommend home-screen widget: it fetches recommended theaters, loads each cover
 * through Glide and redraws the widget once every cover has finished. updateWidgets records a
 * timestamp, restarts the refresh timer and launches the fetch on mainScope. Each cover load ends
 * in a WidgetBitmapTarget, which writes its result onto the shared bean and calls dispatchUpdate.
 * dispatchWhenLoaded holds back the redraw until all beans are settled, and then updateViews
 * builds RemoteViews with up to four theater slots. A null or empty list shows a default image
 * that opens the app.
 */
package com.jz.jzdj.app.widgetprovider

import android.appwidget.AppWidgetManager
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.widgetprovider.response.WidgetRecommendTheaterBean
import com.jz.jzdj.data.repository.TheaterRepository
import com.jz.jzdj.http.mainScope
import com.jz.xydj.R
import com.lib.base_module.router.RouterJump
import com.lib.common.util.SPUtils
import app.common.AppContextUtils
import app.common.ScreenUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlinx.coroutines.launch

class RecommendWidgetProvider : BaseWidgetProvider() {

    override val widgetType: WidgetType = WidgetType.RECOMMEND

    override val action = "com.jz.jzdj.UPDATE_RECOMMEND_THEATERS"

    override fun resetWidgets(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        updateViews(context, null, appWidgetManager, appWidgetIds)
    }

    /**
     * 实际拉取推荐剧列表并刷新小组件
     */
    override fun updateWidgets(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray?
    ) {
        // Falls back to the ids kept by the base class when the caller passes none; with neither,
        // nothing is drawn.
        val ids = appWidgetIds ?: widgetIds ?: return
        if (ids.isEmpty()) return
        // 不满足条件时，直接展示不含剧集内容的默认样式
        if (!ConfigPresenter.isUmInitialized()) {
            updateViews(context, null, appWidgetManager, ids)
            return
        }
        // 记录最后更新时间
        SPUtils.putGlobalValue(
            "widget_update_recommend_timestamp",
            System.currentTimeMillis()
        )
        WidgetManager.launchUpdateRecommendWidgetTimerJob()
        mainScope.launch {
            try {
                // The same check is repeated inside the coroutine; there the default layout is
                // drawn through refreshWithProvider.
                if (!ConfigPresenter.isUmInitialized()) {
                    refreshWithProvider(this@RecommendWidgetProvider, context, null, appWidgetManager, ids)
                    return@launch
                }
                val it = TheaterRepository.fetchWidgetRecommendTheaters().await()
                val list = it.list
                // A null or empty result returns without redrawing, so the widget keeps whatever
                // it showed before.
                if (list.isNullOrEmpty()) {
                    return@launch
                }

                // Every bean in the list is loaded, not just the four that are shown, and the
                // redraw waits for all of them; with five beans, the fifth cover must also finish
                // before any slot updates.
                list.forEach { bean ->
                    Glide.with(context)
                        .asBitmap()
                        .load(bean.coverUrl)
                        .override(ScreenUtils.dpToPxInt(66), ScreenUtils.dpToPxInt(88))
                        .apply(
                            RequestOptions()
                                .transform(
                                    CenterCrop(),
                                    RoundedCorners(ScreenUtils.dpToPxInt(6))
                                )
                        )
                        .into(
                            WidgetBitmapTarget(
                                bean = bean,
                                list = list,
                                provider = this@RecommendWidgetProvider,
                                context = context,
                                manager = appWidgetManager,
                                ids = ids,
                            )
                        )
                }
            } catch (e: Exception) {
                // A failed fetch is only printed; the widget is not redrawn.
                e.printStackTrace()
            }
        }
    }

    /**
     * 刷新当前推荐小组件展示
     */
    fun updateViews(
        context: Context,
        list: List<com.jz.jzdj.app.widgetprovider.response.WidgetRecommendTheaterBean>?,
        manager: AppWidgetManager,
        ids: IntArray?
    ) {
        val views = RemoteViews(AppContextUtils.getAppContext().packageName, R.layout.widget_remote_view_recommend)
        if (list.isNullOrEmpty()) {
            views.setViewVisibility(R.id.iv_recommend_default_img, View.VISIBLE)
            views.setViewVisibility(R.id.container_widget_recommend, View.GONE)
            views.setOnClickPendingIntent(
                R.id.iv_recommend_default_img,
                createPendingIntent(
                    context,
                    "widget_action_click_recommend_default",
                    RouterJump.getRouteURL("/app/foreground")
                )
            )
        } else {
            views.setViewVisibility(R.id.iv_recommend_default_img, View.GONE)
            views.setViewVisibility(R.id.container_widget_recommend, View.VISIBLE)
            views.setOnClickPendingIntent(
                R.id.container_widget_recommend,
                createPendingIntent(
                    context,
                    "widget_action_click_recommend_root",
                    RouterJump.getRouteURL("/app/foreground")
                )
            )

            // 使用 R.id 配置点击事件
            val recommendItemIds = listOf(
                Triple(R.id.recommend_theater_0, R.id.iv_cover_recommend_0, R.id.tv_title_recommend_0),
                Triple(R.id.recommend_theater_1, R.id.iv_cover_recommend_1, R.id.tv_title_recommend_1),
                Triple(R.id.recommend_theater_2, R.id.iv_cover_recommend_2, R.id.tv_title_recommend_2),
                Triple(R.id.recommend_theater_3, R.id.iv_cover_recommend_3, R.id.tv_title_recommend_3)
            )
            // Slots are filled by position: beans 0 to 3 go to the four slots and later beans are
            // ignored. A slot with no bean is made INVISIBLE, so it still takes up its space.
            // Example: two beans fill slots 0 and 1 and hide slots 2 and 3.
            recommendItemIds.forEachIndexed { index, (itemId, imageId, titleId) ->
                val item = list.getOrNull(index)
                if (item == null) {
                    views.setViewVisibility(itemId, View.INVISIBLE)
                    return@forEachIndexed
                }
                views.setViewVisibility(itemId, View.VISIBLE)
                // A loaded bitmap comes first and a failed load shows the placeholder resource;
                // with neither, no image is set on this view.
                if (item.coverBitmap != null) {
                    views.setImageViewBitmap(imageId, item.coverBitmap)
                } else if (item.isLoaded) {
                    views.setImageViewResource(imageId, R.mipmap.img_empty_placeholder_3_to_4)
                }
                views.setTextViewText(titleId, item.title)
                // The slot index is part of the action string, so each slot's intent gets its own
                // action name; the route opens play detail for the bean's id.
                views.setOnClickPendingIntent(
                    itemId,
                    createPendingIntent(
                        context,
                        "widget_action_click_recommend_theater_$index",
                        RouterJump.getRouteURL(
                            "/home/playDetail",
                            mapOf(
                                "theater_id" to "${item.id}",
                                "from_type" to "52",
                            )
                        )
                    )
                )
            }
        }
        BaseWidgetProvider.updateViews(views, manager, ids)
    }

    companion object {

        fun refreshWithProvider(
            provider: RecommendWidgetProvider,
            context: Context,
            list: List<com.jz.jzdj.app.widgetprovider.response.WidgetRecommendTheaterBean>?,
            manager: AppWidgetManager,
            ids: IntArray?
        ) {
            // Only forwards to the instance's updateViews, which lets the static dispatch path
            // reach a provider.
            provider.updateViews(context, list, manager, ids)
        }

        fun dispatchUpdate(
            list: List<WidgetRecommendTheaterBean>,
            provider: RecommendWidgetProvider,
            context: Context,
            manager: AppWidgetManager,
            ids: IntArray?
        ) {
            // Callers of dispatchUpdate get the same gated redraw as dispatchWhenLoaded.
            dispatchWhenLoaded(list, provider, context, manager, ids)
        }

        fun dispatchWhenLoaded(
            list: List<WidgetRecommendTheaterBean>,
            provider: RecommendWidgetProvider,
            context: Context,
            manager: AppWidgetManager,
            ids: IntArray?
        ) {
            // 所有封面都加载完成（成功或失败）后才刷新
            val allReady = list.all { it.coverBitmap != null || it.isLoaded }
            // Example: with three beans where two have bitmaps and one is still pending, nothing
            // is drawn; when the third succeeds or fails, this check sees all of them settled and
            // redraws all three. Each bean's callback runs this check, and calls made before the
            // last bean settles return without drawing.
            if (allReady) {
                refreshWithProvider(provider, context, list, manager, ids)
            }
        }
    }
}

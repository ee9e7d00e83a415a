/*
 * Runs danmaku (scrolling comment) playback for video pages on top of a single DanmakuPlayer that
 * every controller instance shares through the companion object, along with the on/off switch, the
 * session counter and the report popup. BarragePlayer holds the switch logic. initializeStatus
 * picks the saved user choice or the server value once. toggle reports the new state through
 * BarrageModel before it changes the flag, the stored preference and the config visibility.
 * Callers create a player with reloadDanmaku, keep the returned session id, and later release with
 * resetForSession. Until a player exists, every player call is a null-safe no-op.
 */
package com.jz.jzdj.app.player.barrage

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.jz.jzdj.app.player.barrage.compat.BarrageInputCompat
import com.jz.jzdj.app.player.barrage.compat.HuaweiBarrageInputDialog
import com.jz.jzdj.app.player.barrage.data.BarrageInputData
import com.jz.jzdj.app.player.barrage.model.BarrageModel
import com.jz.jzdj.databinding.PopupBarrageReportBinding
import com.jz.jzdj.log.ActionLogger
import app.log.PageSourceManager
import com.jz.jzdj.ui.dialog.base.BaseBottomSheetDialogFragment
import com.jz.jzdj.ui.dialog.feedback.BarrageReportDialog
import com.jz.xydj.R
import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.kuaishou.akdanmaku.ecs.component.filter.BlockedTextFilter
import com.kuaishou.akdanmaku.ecs.component.filter.DanmakuDataFilter
import com.kuaishou.akdanmaku.ecs.component.filter.DanmakuFilter
import com.kuaishou.akdanmaku.ecs.component.filter.DanmakuLayoutFilter
import com.kuaishou.akdanmaku.ecs.component.filter.DuplicateMergedFilter
import com.kuaishou.akdanmaku.ecs.component.filter.GuestFilter
import com.kuaishou.akdanmaku.ecs.component.filter.TextColorFilter
import com.kuaishou.akdanmaku.ecs.component.filter.TypeFilter
import com.kuaishou.akdanmaku.ecs.component.filter.UserIdFilter
import com.kuaishou.akdanmaku.render.TypedDanmakuRenderer
import com.kuaishou.akdanmaku.ui.DanmakuPlayer
import com.kuaishou.akdanmaku.ui.DanmakuView
import com.lib.common.ext.appContext
import com.lib.common.ext.click
import com.lib.common.ext.logDebug
import com.ixlefen.opensdk.common.core.utils.otherwise
import com.lib.common.ext.showCenterToast
import com.ixlefen.opensdk.common.core.utils.yes
import com.lib.common.util.SPUtils
import app.danmaku.render.BackgroundDanmakuRenderer
import app.danmaku.render.TextDanmakuRenderer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.asStateFlow
import device.vendor.RomChecker
import kotlin.random.Random

/**
 * 弹幕播放控制器。
 *
 * 持有并管理 [DanmakuPlayer] 生命周期、弹幕渲染器、过滤器、配置，
 * 以及输入框和举报弹窗的显示。
 */
class BarragePlayController {

    companion object {
        /**
         * Null before the first creaePlayer and after releasePlayer, so every use goes through a
         * null-safe call.
         */
        var danmakuPlayer: DanmakuPlayer? = null
        /**
         * Set by the first initializeStatus call; later calls return early, so the server status
         * is applied only once per process.
         */
        private var initialized = false

        /** 全局弹幕开关是否开启（所有播放器共享同一 DanmakuPlayer 实例） */
        var barrageEnabled = false
            set(value) {
                // Every assignment is mirrored into statusFlow, so observers and waitReady see
                // switch changes made anywhere.
                field = value
                statusFlow.value = value
            }

        /** 当前是否正在播放弹幕（所有播放器共享） */
        var playing = false

        /** 弹幕会话计数器，每次 creaePlayer() 递增 */
        internal var barrageSessionId = 0

        /** 弹幕输入框是否显示 */
        internal var inputDialogShowing = false

        /**
         * Only one report popup is tracked; showBarrageReportPop dismisses the previous one before
         * it replaces the reference.
         */
        private var reportPopup: PopupWindow? = null

        // ── 静态对象，多播放器实例共享 ──
        private val barragePlayer: BarragePlayer = BarragePlayer()

        /**
         * Read when creaePlayer builds a player and as each controller's starting speedFactor;
         * none of the setPlaySpeed methods shown here write it.
         */
        var playSpeed: Float = 1f

        /**
         * Starts false, matching the default of barrageEnabled, until initializeStatus or toggle
         * sets the switch.
         */
        val statusFlow = MutableStateFlow(false)

        private val barrageModel = BarrageModel()

        /**
         * Shared by every player that creaePlayer builds; items of type 8 are drawn by the
         * background renderer and all others by the text renderer.
         */
        private val renderer = TypedDanmakuRenderer(
            TextDanmakuRenderer(), //普通弹幕渲染器
            8 to BackgroundDanmakuRenderer(),  //type 8 的弹幕
        )

        /**
         * One shared instance, so the color that createDataFilters adds goes into the filter the
         * config actually uses.
         */
        private val colorFilter = TextColorFilter()

        /**
         * Filled when danmakuConfig is built, keyed by each filter's filterParams; if two filters
         * share a key, the later one in the list wins.
         */
        var dataFilters: Map<Int, DanmakuFilter> = emptyMap()

        /**
         * Items stay on screen for 7,000 ms and use the top 0.15 of the view; the visibility
         * methods replace this object with a copy, and startDanmaku passes the current one.
         */
        var danmakuConfig = DanmakuConfig(
            durationMs = 7_000L,
            textSizeScale = 1f,
            screenPart = 0.15f,
            bold = false,
        ).apply {
            // Companion properties initialize in order, so barragePlayer and colorFilter must stay
            // declared above this block or they are still null when it runs.
            dataFilter = barragePlayer.createDataFilters()
            dataFilters = dataFilter.associateBy { it.filterParams }
            layoutFilter = barragePlayer.createLayoutFilters()
        }

        /** The shared switch's state as a flow, for callers without a controller instance. */
        fun barrageOnFlow(): StateFlow<Boolean> = barragePlayer.observeStatus()

        /**
         * Reads the flag directly instead of going through the flow.
         */
        fun isBarrageOn(): Boolean = barrageEnabled

        /** Pushes [speed] to the shared player. */
        @JvmName("pushPlaySpeed")
        fun setPlaySpeed(speed: Float) = barragePlayer.setPlaySpeed(speed)

        /** The shared switch, as the input dialogs' view model reads it. */
        val player: BarragePlayer get() = barragePlayer
    }

    /**
     * 全局弹幕控制器，所有实例共享同一对象
     */
    val barrage: BarragePlayer = barragePlayer

    /** 当前实例的弹幕倍速 */
    private var speedFactor = playSpeed

    /** 使用华为输入框 */
    private val useHuaweiDialog = RomChecker.isHuawei()

    /**
     * 仅当 [id] 为当前会话时释放播放器。
     */
    fun resetForSession(id: Int) {
        // Only the owner of the latest session can release. For example, A reloads and gets 1,
        // then B reloads and gets 2; a later resetForSession(1) from A returns without touching
        // B's player.
        if (id != sessionId) return
        barragePlayer.releasePlayer()
    }

    /**
     * 清空已飞出/飞行中的弹幕。
     * 与 releasePlayer 不同，只清内容，保留 playing / session 等状态。
     */
    fun clearDanmaku() {
        // Keeps the player, its config and the session; only the queued and visible items are
        // dropped.
        danmakuPlayer?.clearAll()
    }

    /**
     * Seek 之后刷新弹幕渲染。
     */
    fun seekDanmaku(position: Long) {
        danmakuPlayer?.seekTo(position)
    }

    /**
     * 显示弹幕输入框。
     *
     * @param fragmentManager FragmentManager
     * @param data 输入数据
     * @param actions 输入框回调
     * @param taskActions 发送任务回调
     */
    fun showBarrageInput(
        fragmentManager: FragmentManager,
        data: BarrageInputData,
        actions: BarrageInputDialog.DialogListener,
        taskActions: BarrageInputDialog.TaskTipListener,
    ) {
        // The same dialog object is held twice: as a fragment to show, and through
        // BarrageInputCompat to wire the controller and callbacks.
        val inputDialog: BaseBottomSheetDialogFragment
        val callBack: BarrageInputCompat

        // Decided once per instance at construction from RomChecker, so both branches produce the
        // same pair of references.
        if (useHuaweiDialog) {
            logDebug("脑浆Huawei")
            val dialog = HuaweiBarrageInputDialog()
            inputDialog = dialog
            callBack = dialog
        } else {
            val dialog = BarrageInputDialog()
            inputDialog = dialog
            callBack = dialog
        }

        (inputDialog.arguments ?: Bundle().also { inputDialog.arguments = it })
            .putParcelable("barrage_input_data", data)

        // The dialog reads its data from the arguments bundle set just above under
        // "barrage_input_data", so that key must match what the dialogs read.
        callBack.setPlayController(this)
        // Forwards every event unchanged; onDismiss also clears inputDialogShowing first, and that
        // is the only place shown that resets the flag.
        callBack.setOnInputCallback(object : BarrageInputDialog.DialogListener {
            override fun onInserted() {
                actions.onInserted()
            }

            override fun onSubmitted() {
                actions.onSubmitted()
            }

            override fun onDraftSaved(content: String) {
                actions.onDraftSaved(content)
            }

            override fun onDismiss() {
                inputDialogShowing = false
                actions.onDismiss()
            }

            override fun onStatusChanged() {
                actions.onStatusChanged()
            }

        })
        callBack.setOnSendCallback(taskActions)
        // Set before show, so isInputDialogShowing already reports true while the fragment
        // transaction is pending.
        inputDialogShowing = true
        inputDialog.show(fragmentManager, "barrage_input_dialog")

    }

    /**
     * 弹幕举报弹窗。
     *
     * @param fragmentManager FragmentManager
     * @param theaterParentId 父短剧 ID
     * @param theaterNum 集数
     * @param theaterId 剧集 ID
     * @param barrageContent 弹幕内容
     * @param onDismiss 弹窗关闭回调
     */
    fun showBarrageReportDialog(
        fragmentManager: FragmentManager,
        theaterParentId: Int,
        theaterNum: Int,
        theaterId: Int,
        barrageContent: String,
        onDismiss: (() -> Unit)? = null
    ) {
        // If a dialog with this tag is already attached, the call does nothing: no second dialog,
        // no log event, and onDismiss is not called.
        if (fragmentManager.findFragmentByTag("BarrageReportDialog") == null) {
            BarrageReportDialog.newInstance(theaterParentId, theaterNum, theaterId, barrageContent).apply {
                setDismissCallback { onDismiss?.invoke() }
                show(fragmentManager, "BarrageReportDialog")
                // The show event is logged only when a new dialog is created, with an empty page
                // source as the fallback.
                ActionLogger.reportShow("pop_whistle_blowing_edit_view", PageSourceManager.getPageSourceOrDefault("")) {
                    putAny("theater_id", theaterId)
                    putAny("theater_parent_id", theaterParentId)
                    putAny("bullet_screen", barrageContent)
                    putAny("element_type", "bullet_screen") }
            }
        }

    }

    /**
     * 弹幕举报 PopupWindow。
     *
     * @param anchorView 锚点 View
     * @param barrageContent 弹幕内容（显示在 popup 中）
     * @param offsetX X 偏移
     * @param offsetY Y 偏移
     * @param openReportDialog 点击后打开举报弹窗
     */
    fun showBarrageReportPop(
        anchorView: View,
        barrageContent: String,
        offsetX: Int,
        offsetY: Int,
        openReportDialog: (() -> Unit)? = null
    ) {
        // If the inflater cannot be obtained, the method returns without showing anything and
        // leaves any existing popup as it is.
        val layoutInflater = ContextCompat.getSystemService(anchorView.context, LayoutInflater::class.java)

        if (layoutInflater != null) {
            // Keeps at most one popup on screen before the reference is overwritten.
            if (reportPopup?.isShowing == true) {
                reportPopup?.dismiss()
            }
            val reportPop = PopupBarrageReportBinding.inflate(layoutInflater).apply {
                textView.text = barrageContent
            }
            reportPopup = PopupWindow(reportPop.root, WRAP_CONTENT, WRAP_CONTENT)
            // With NO_GRAVITY the offsets are window coordinates; anchorView supplies only the
            // window, not the position.
            reportPopup?.showAtLocation(anchorView, Gravity.NO_GRAVITY, offsetX, offsetY)
            // The report callback runs before the popup is dismissed.
            reportPopup?.contentView?.click {
                openReportDialog?.invoke()
                reportPopup?.dismiss()
            }
        }
    }

    /**
     * Does nothing while the switch is off; otherwise it sets playing even when no player exists
     * yet.
     */
    fun startDanmaku() {
        if (!barrageEnabled) return
        playing = true
        danmakuPlayer?.start(danmakuConfig)
    }

    /**
     * 停止播放弹幕。
     */
    fun stopDanmaku() {
        playing = false
        danmakuPlayer?.stop()
    }

    /**
     * 应用当前实例的倍速到弹幕播放器。
     */
    fun applyPlaySpeed() {
        // Reapplies this instance's own speed, for example after another controller pushed a
        // different speed to the shared player.
        danmakuPlayer?.updatePlaySpeed(speedFactor)
    }

    /**
     * Leaves speedFactor untouched, so a later applyPlaySpeed restores the user's choice.
     */
    fun resetPlaySpeed() {
        danmakuPlayer?.updatePlaySpeed(1f)
    }

    val isEnabled get() = barrage.isEnabled

    fun updateDanmakuData(data: MutableList<DanmakuItemData>) {
        danmakuPlayer?.updateData(data)
    }

    /**
     * Saves the speed for applyPlaySpeed and applies it at once to the shared player; multiplying
     * by 1f leaves the value unchanged.
     */
    fun setPlaySpeed(speed: Float) {
        speedFactor = 1f * speed
        barragePlayer.setPlaySpeed(speed)
    }

    fun insert(content: String, currentTime: Long): DanmakuItemData {
        // Uses the player's clock when one exists, else the caller's time, then adds 500 ms; a
        // player at 12,000 ms gives 12,500.
        val currentTime = (danmakuPlayer?.getCurrentTimeMs() ?: currentTime) + 500
        val mimeData = DanmakuItemData(
            Random.nextLong(),
            currentTime,
            content,
            1,
            14,
            -1,
            1,
            8,
            1,
            0L,
            0
        )
        // With no player the item is not sent, but it is still returned so the caller can keep it.
        danmakuPlayer?.send(mimeData)
        return mimeData
    }

    /**
     * A view bound before creaePlayer is not attached; after a reload it must be bound again to
     * the new player.
     */
    fun bindView(view: DanmakuView) {
        danmakuPlayer?.bindView(view)
    }

    fun dismissReportPop() {
        reportPopup?.dismiss()
    }

    /**
     * Returns the first hit, or null when no player exists or nothing lies under the point.
     */
    fun getDanmakuAt(point: Point): DanmakuItem? {
        val result = danmakuPlayer?.getDanmakusAtPoint(point)
        return result?.getOrNull(0)
    }

    val isReportPopShowing get() = reportPopup?.isShowing == true

    /**
     * Unlike stopDanmaku this calls pause, but both clear playing.
     */
    fun pauseDanmaku() {
        playing = false
        danmakuPlayer?.pause()
    }

    suspend fun toggle() = barrage.toggle()

    /**
     * The returned id is what the caller must pass to resetForSession later.
     */
    fun reloadDanmaku(): Int {
        return barrage.creaePlayer()
    }

    val sessionId get() = barrageSessionId

    /**
     * 弹幕控制器 — 统一管理弹幕全局开关、开关上报、播放器/渲染器/过滤器生命周期。
     */
    class BarragePlayer {

        /**
         * 观察弹幕状态 Flow。
         */
        fun observeStatus(): StateFlow<Boolean> = statusFlow.asStateFlow()

        /** Ready means the switch is on: the input dialog shows its icon from it. */
        fun isReady(): Boolean = isEnabled

        /**
         * Same flow as observeStatus under the name the input dialogs use.
         */
        fun readyFlow(): StateFlow<Boolean> = observeStatus()

        /** Suspends until the switch is turned on. */
        suspend fun waitReady() {
            // Returns at once if the switch is already on; otherwise it suspends until some
            // assignment sets it to true.
            statusFlow.first { it }
        }

        /**
         * 首次调用时保存服务端开关状态并更新弹幕开关（只生效一次）
         */
        fun initializeStatus(status: Boolean) {
            if (initialized) return
            initialized = true
            // The server value is stored first, so readUserStatus can fall back to it when the
            // user has never toggled.
            saveServerStatus(status)
            barrageEnabled = readUserStatus()
        }


        /**
         * 手动释放弹幕播放器引用
         */
        internal fun releasePlayer() {
            // pause and release run only when a player exists; the reference is cleared in every
            // case.
            danmakuPlayer?.let {
                playing = false
                it.pause()
                it.release()
            }
            danmakuPlayer = null
        }

        /**
         * 创建新弹幕播放器实例并递增 session ID。
         *
         * @return 新的 session ID
         */
        internal fun creaePlayer(): Int {
            // Releasing first keeps at most one live player; the new player starts at the
            // companion playSpeed, not at any instance's speedFactor.
            releasePlayer()
            danmakuPlayer = DanmakuPlayer(renderer).apply {
                updatePlaySpeed(playSpeed)
            }
            // Each call advances the shared counter by one, for example from 2 to 3, and returns
            // the new value.
            BarragePlayController.barrageSessionId = barrageSessionId + 1
            return barrageSessionId
        }

        val barrageSessionId get() = BarragePlayController.barrageSessionId

        /**
         * 创建弹幕数据过滤器
         */
        internal fun createDataFilters(): List<DanmakuDataFilter> {
            // List order is the order the filters are stored in dataFilter and the order
            // dataFilters is built from.
            return listOf(
                TypeFilter().apply {
                    addFilterItem(4)
                    addFilterItem(5)
                },
                colorFilter.apply {
                    filterColor.add(0xFFFFFF)
                },
                UserIdFilter(),

                //过滤游客弹幕
                GuestFilter(),

                BlockedTextFilter {
                    it == 0L
                },

                DuplicateMergedFilter()
            )
        }

        /**
         * 创建弹幕布局过滤器
         */
        internal fun createLayoutFilters(): List<DanmakuLayoutFilter> = listOf()

        /**
         * 将配置的 visibility 置为 false 并应用到播放器（关闭弹幕时调用）。
         */
        internal fun refreshConfig() {
            // Sets visibility to false on a copy and pushes it to any live player; toggle calls
            // this when the switch turns off.
            danmakuConfig = danmakuConfig.copy(visibility = false)
            danmakuPlayer?.updateConfig(danmakuConfig)
        }

        /**
         * 读取保存的弹幕开关（用户操作过先用用户的，未操作过跟服务器走）
         */
        internal fun readUserStatus(): Boolean {
            // -1 means the user never toggled, so the stored server value decides; otherwise only
            // 1 counts as on.
            val userStatus = SPUtils.getUserValue("barrage_user_status", -1)
            return if (userStatus != -1) userStatus == 1
            else SPUtils.getUserValue("barrage_server_status", false)
        }

        /**
         * 上传弹幕开关操作结果，成功时提示
         */
        internal suspend fun reportStatus(newStatus: Boolean) =
            barrageModel.reportStatus(newStatus).isSuccess.also { success ->
                if (success) {
                    // The toast appears only on success; the return value is the same isSuccess
                    // flag.
                    val msg = if (newStatus) appContext.getString(R.string.barrage_turn_on_tip)
                    else appContext.getString(R.string.barrage_turn_off_tip)
                    msg.showCenterToast()
                }
            }

        /**
         * 将配置的 visibility 置为 true 并应用到播放器（开启弹幕时调用）。
         */
        internal fun hideDanmaku() {
            // Sets visibility to true; toggle calls this when the switch turns on.
            danmakuConfig = danmakuConfig.copy(visibility = true)
            danmakuPlayer?.updateConfig(danmakuConfig)
        }

        /**
         * 保存服务端下发的弹幕开关
         */
        internal fun saveServerStatus(status: Boolean) {
            // Written under the same user-scoped storage that readUserStatus reads.
            SPUtils.instance.putUserValue("barrage_server_status", status)
        }

        internal val isInputDialogShowing get() = inputDialogShowing

        // ─── 全局弹幕 ON/OFF ─────────────────────────────────────────

        /**
         * 切换全局弹幕开关，上报成功后更新状态并应用到播放器
         */
        suspend fun toggle(): Boolean {
            // Computes the opposite of the current switch and reports it before changing anything.
            // For example, off leads to report(true); on success the switch becomes on, 1 is
            // stored and visibility is set to true.
            val next = !barrageEnabled
            val success = reportStatus(next)
            // On a failed report the flag, the flow and the stored preference all stay as they
            // were, and the method returns false.
            if (success != true) return false

            barrageEnabled = next
            statusFlow.value = next
            // Once stored, this choice takes precedence over the server value in readUserStatus.
            SPUtils.instance.putUserValue("barrage_user_status", if (next) 1 else 0)
            next.yes {
                hideDanmaku()
            }.otherwise {
                refreshConfig()
            }
            return true
        }

        /**
         * 当前弹幕是否开启。
         */
        val isEnabled: Boolean
            get() = barrageEnabled

        /**
         * 设置弹幕播放倍速。
         *
         * @param userFactor 用户选择的倍速
         */
        fun setPlaySpeed(userFactor: Float) {
            // Applies the speed only to the current player and stores it nowhere, so a player
            // created later starts at playSpeed.
            val speed = 1f * userFactor
            danmakuPlayer?.updatePlaySpeed(speed)
        }
    }
}

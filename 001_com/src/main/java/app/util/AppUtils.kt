/*
 * Collects static helpers in one companion object: RecyclerView and BindingAdapter setup, RxHttp
 * request builders, number and text formatting, Gson field-name translation, reflection and
 * coroutine primitives, and device-id provider detection. Every request builder ends in
 * toAwaitResponse, which picks the response parser from the requested type. The id helpers share
 * the three volatile flags below and fields on CommonUtils: initDeviceIdProviders writes them, and
 * getIdByKey and isIdAvailable read them, so it has to run before either can return a real id or a
 * true result. The class instance itself acts as a listener for push connection changes, span
 * clicks, project callbacks and video-info fetches. The file-level suppression lets the code reach
 * internal members such as MapWithDefault and Symbol.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ColorClickableSpan
import app.common.createReplaySharedFlow
import app.exceptions.SuppressionHelper
import app.helper.CommonUtils
import app.listener.ProjectListener
import app.ui.logInfo
import com.alibaba.sdk.android.push.PushControlService
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.drake.brv.BindingAdapter
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.layoutmanager.HoverLinearLayoutManager
import com.google.common.collect.Iterators
import com.google.gson.FieldNamingPolicy
import com.google.gson.FieldNamingStrategy
import com.google.gson.JsonSyntaxException
import com.heytap.msp.push.HeytapPushManager
import com.heytap.msp.push.mode.DataMessage
import com.heytap.msp.push.mode.MessageStat
import com.heytap.openid.sdk.OpenIDSDK
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.data.response.AdConfigBigBean
import com.jz.jzdj.data.response.MsaOaidCertBean
import com.jz.jzdj.data.response.ServerTimeBean
import com.jz.jzdj.data.response.ShouldShowAppMarketBean
import com.jz.jzdj.ui.activity.BaseWebActivity
import com.lib.base_module.api.NetUrl
import com.lib.base_module.api.ResParser
import com.lib.common.ext.gson
import com.ss.ttvideoengine.VideoInfoListener
import com.ss.ttvideoengine.model.VideoModel
import java.io.Closeable
import java.io.Reader
import java.io.StringWriter
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Locale
import java.util.NoSuchElementException
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.DefaultDelay
import kotlinx.coroutines.Delay
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.suspendCancellableCoroutine
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.entity.OkResponse
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser

/**
 * The instance methods at the bottom carry the listener behaviour, and the companion holds the
 * shared state and static helpers.
 */
class AppUtils : PushControlService.ConnectionChangeListener,
    ColorClickableSpan.OnSpanClickListener, ProjectListener, VideoInfoListener {
    companion object {

        /**
         * Each of these is a separate Symbol instance, and only its reference tells it apart from
         * the others.
         */
        @JvmField
        val RESUME_TOKEN: Any = kotlinx.coroutines.internal.Symbol("RESUME_TOKEN")
        @JvmField
        val NO_DECISION: Any = kotlinx.coroutines.internal.Symbol("NO_DECISION")
        @JvmField
        val RETRY_ATOMIC: Any = kotlinx.coroutines.internal.Symbol("RETRY_ATOMIC")
        @JvmField
        val REMOVE_PREPARED: Any = kotlinx.coroutines.internal.Symbol("REMOVE_PREPARED")

        // 是否已经初始化，防止多次调用
        @JvmField
        var initialized = false
        /**
         * Set to true by initDeviceIdProviders when the stdid package passes its checks. It makes
         * getIdByKey and isIdAvailable use the stdId path instead of the provider path.
         */
        @JvmField
        @Volatile
        var useOplusId = false
        /**
         * Records the result of the stdid package check. getIdByKey refuses to read ids while it
         * is false, and isIdAvailable returns it directly on the stdId path.
         */
        @JvmField
        @Volatile
        var oplusAvailable = false
        /**
         * Set only at the very end of initDeviceIdProviders, so it is true only once every
         * provider flag has been written.
         */
        @JvmField
        @Volatile
        var baseReady = false

        @JvmStatic
        fun RecyclerView.getBindingAdapter(): BindingAdapter {
            // A RecyclerView with no adapter, or with an adapter of another type, throws here
            // instead of returning null.
            return this.adapter as? BindingAdapter
                ?: throw NullPointerException("RecyclerView without BindingAdapter")
        }

        @JvmStatic
        fun getModels(view: RecyclerView) = view.getBindingAdapter().models

        @JvmStatic
        fun getModelList(view: RecyclerView): ArrayList<Any?> {
            // The cast fails, and the NPE is thrown, both when models is null and when it is a
            // list type other than ArrayList.
            @Suppress("UNCHECKED_CAST")
            return view.getBindingAdapter().models as? ArrayList<Any?>
                ?: throw NullPointerException("[BindingAdapter.models] is null, no data")
        }

        @JvmStatic
        fun single(collection: Collection<*>): Any? {
            val iterator = collection.iterator()
            val element = iterator.next()

            // If there are no more elements, return the single element
            if (!iterator.hasNext()) return element

            // StringBuilder to construct the exception message
            val sb = StringBuilder().apply {
                append("expected one element but was: <")
                append(element)

                var count = 0

                // Append up to 4 elements for the message
                while (count < 4 && iterator.hasNext()) {
                    append(", ")
                    append(iterator.next())
                    count += 1
                }

                // If more elements exist, add "...", then close with '>'
                if (iterator.hasNext()) {
                    append(", ...")
                }
                append('>')
            }

            // Throw an IllegalArgumentException with the constructed message
            throw IllegalArgumentException(sb.toString())
        }

        @JvmStatic
        fun <V> getValueOrThrow(key: String, map: Map<String, V>): V {
            // Maps made by withDefault handle missing keys through their own default.
            if (map is MapWithDefault<String, V>) {
                return map.getOrImplicitDefault(key)
            }
            val value = map[key]
            if (value == null && !map.containsKey(key)) {
                throw NoSuchElementException("Key $key is missing in the map.")
            }
            @Suppress("UNCHECKED_CAST")
            return value as V
        }

        // An OkResponse<X> response is parsed as X and the result is wrapped again
        @OptIn(ExperimentalStdlibApi::class)
        @Suppress("UNCHECKED_CAST")
        private inline fun <reified T> RxHttp.toAwaitResponse(): AwaitImpl<T> {
            val type = typeOf<T>().javaType
            // Only an OkResponse type is unwrapped. For example, OkResponse<ServerTimeBean> is parsed as
            // ServerTimeBean and then wrapped by OkResponseParser; any other type goes to the parser as it
            // is.
            val actualType = if (type is ParameterizedType && type.rawType == OkResponse::class.java) {
                type.actualTypeArguments[0]
            } else {
                type
            }
            val parser = ResParser<Any?>(actualType)
            val responseParser: Any = if (actualType != type) OkResponseParser(parser) else parser
            // The cast is unchecked; the OkResponseParser branch yields an OkResponse of the
            // parsed inner type, which matches T only when T itself was an OkResponse.
            return AwaitImpl(this, responseParser as Parser<T>)
        }

        @JvmStatic
        fun fetchServerTime() = RxHttp.get("v1/get_current_time")
            .toAwaitResponse<ServerTimeBean>()


        @JvmStatic
        fun setHoverGridLayout(
            view: RecyclerView,
            spanCount: Int = 1,
            orientation: Int = RecyclerView.VERTICAL,
            scrollEnabled: Boolean = true,
        ) {
            // reverseLayout is fixed to false, and scrollEnabled is applied to the new manager
            // after it is built.
            view.layoutManager = HoverGridLayoutManager(
                view.context,
                spanCount,
                orientation,
                false
            ).apply {
                this.scrollEnabled = scrollEnabled
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> Continuation<T>.intercepted(): Continuation<T> =
            (this as? ContinuationImpl)?.intercepted() as Continuation<T>? ?: this


        @JvmStatic
        fun setHoverLinearLayout(
            view: RecyclerView,
            orientation: Int = RecyclerView.VERTICAL,
            scrollEnabled: Boolean = true,
        ) {
            view.layoutManager = HoverLinearLayoutManager(
                view.context,
                orientation,
                false
            ).apply {
                this.scrollEnabled = scrollEnabled
                stackFromEnd = false
            }
        }

        @JvmStatic
        @Synchronized
        fun init() {
            if (initialized) {
                return
            }
            initialized = true
            OpenIDSDK.initialize()
        }

        @JvmStatic
        fun logFloatGold(msg: String?) {
            // Writes nothing unless the float-welfare log switch is on, and a null message is
            // logged as an empty string.
            if (LogSwitch.floatWelfareWatchJobLog) {
                Log.e("FloatGoldJobPresent", msg.orEmpty())
            }
        }


        @JvmStatic
        fun <K, V> Pair<K, V>.toSingletonMap(): Map<K, V> =
            java.util.Collections.singletonMap(first, second)


        @JvmStatic
        fun createDropOldestFlow() =
            createReplaySharedFlow<Any?>()

        @JvmStatic
        inline fun runUnless(condition: Boolean, block: () -> Unit) {
            if (!condition) {
                block()
            }
        }


        @JvmStatic
        fun parseJson(string: String, clazz: Class<*>): Any? {
            if (string.isBlank()) {
                throw JsonSyntaxException("Empty input not allowed.")
            }
            return gson.fromJson<Any?>(string, clazz as Type)
        }


        @JvmStatic
        fun logLong(level: Int, tag: String, message: String) {
            val length = message.length
            val maxLogSize = 4000
            // Logcat truncates long entries, so the message is split into chunks of 4000. For
            // example, 9000 characters give chunkCount 2, and the loop logs [0,4000), [4000,8000)
            // and [8000,9000).
            val chunkCount = length / maxLogSize
            if (chunkCount > 0) {
                var i = 0
                while (i <= chunkCount) {
                    val max = if ((i) * maxLogSize + maxLogSize > length)
                        length else (i) * maxLogSize + maxLogSize
                    logByLevel(level, tag, message.substring((i) * maxLogSize, max))
                    i++
                }
            } else {
                logByLevel(level, tag, message)
            }
        }

        @JvmStatic
        fun logByLevel(level: Int, tag: String, msg: String) {
            // 1 is verbose through 6 is wtf. Any other level logs nothing and gives no error.
            when (level) {
                1 -> Log.v(tag, msg)
                2 -> Log.d(tag, msg)
                3 -> Log.i(tag, msg)
                4 -> Log.w(tag, msg)
                5 -> Log.e(tag, msg)
                6 -> Log.wtf(tag, msg)
            }
        }

        @JvmStatic
        fun readAll(reader: Reader): String {
            val writer = StringWriter()
            val size = 8192
            val cbuf = CharArray(size)
            var n = reader.read(cbuf)
            while (n >= 0) {
                writer.write(cbuf, 0, n)
                n = reader.read(cbuf)
            }
            return writer.toString()
        }

        @JvmStatic
        fun toResult(state: Any?): Result<Any?> =
            if (state is kotlinx.coroutines.CompletedExceptionally) Result.failure(state.cause) else Result.success(state)

        @JvmStatic
        fun fetchUserActionMode(type: Int, userCode: String) =
            RxHttp.postJson("v1/user/action/mode").apply {
                add("user_code", userCode)
                add("type", type)
            }.toAwaitResponse<Any>()


        @JvmStatic
        fun reportScoringPopWin(action: Int) =
            RxHttp.postJson("cloud/v1/user/report_app_scoring_pop_win").apply {
                add("action", action)
            }.toAwaitResponse<Any>()


        @JvmStatic
        fun Array<Any?>.fillNulls(fromIndex: Int, toIndex: Int) {
            // fromIndex is inclusive and toIndex exclusive. Indices outside the array throw
            // ArrayIndexOutOfBoundsException.
            for (i in fromIndex until toIndex) this[i] = null
        }


        @JvmStatic
        fun isBlankChar(char: Char): Boolean {
            // The two checks together also catch non-breaking spaces, which isSpaceChar accepts
            // and isWhitespace rejects.
            return Character.isWhitespace(char) || Character.isSpaceChar(char)
        }

        @JvmStatic
        fun splitCamelCase(name: String, separator: String): String {
            val translation = StringBuilder()
            for (i in 0 until name.length) {
                val character: Char = name[i]
                if (Character.isUpperCase(character) && translation.length != 0) {
                    translation.append(separator)
                }
                translation.append(character)
            }
            return translation.toString()
        }

        @JvmStatic
        fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
            // The block configures the new adapter before it is attached, so it runs while the
            // RecyclerView still has its previous adapter.
            val adapter = BindingAdapter()
            adapter.block(this)
            this.adapter = adapter
            return adapter
        }


        @JvmStatic
        fun createJob(): CompletableJob = Job(null)


        @JvmStatic
        fun fetchScoringPopWin(scene: Int, watch_theater_time: Int?) =
            RxHttp.postJson("cloud/v1/user/app_scoring_pop_win").apply {
                add("scene", scene)
                // The watch_theater_time field is left out of the body entirely when it is null,
                // rather than sent as null.
                if (watch_theater_time != null) {
                    add("watch_theater_time", watch_theater_time)
                }
            }.toAwaitResponse<ShouldShowAppMarketBean>()


        @JvmStatic
        fun Map<Any?, Any?>.firstEntryAsMap(): Map<Any?, Any?> {
            // Takes the first entry in the map's own iteration order. An empty map throws
            // NoSuchElementException.
            return with(entries.iterator().next()) {
                java.util.Collections.singletonMap(key, value)
            }
        }

        @JvmStatic
        fun formatList(list: Iterable<*>): String {
            val it = list.iterator()
            val sb = StringBuilder().append('[')
            var first = true
            while (it.hasNext()) {
                if (!first) {
                    sb.append(", ")
                }
                first = false
                sb.append(it.next())
            }
            sb.append(']')
            return sb.toString()
        }

        @JvmStatic
        fun getIdByKey(context: Context?, type: Int, key: String): String {
            val ids: Map<*, *>
            // The stdId path serves ids only when the base is ready, the package is available and
            // the call is off the main looper. Each failed check logs its own code and returns "".
            if (useOplusId) {
                val ready: Boolean
                if (!baseReady) {
                    Log.e("IDHelper", "1001")
                    ready = false
                } else if (!oplusAvailable) {
                    Log.e("IDHelper", "1002")
                    ready = false
                } else if (Looper.myLooper() != Looper.getMainLooper()) {
                    ready = true
                } else {
                    Log.e("IDHelper", "1003")
                    ready = false
                }
                if (!ready) {
                    return ""
                }
                // 10001 means the id type is out of the supported range
                val code = if (type <= OpenIDSDK.MAX_ID_TYPE && type > 0) 10000 else 10001
                if (code != 10000) {
                    throw RuntimeException("" + code)
                }
                ids = OpenIDSDK.stdIdProvider.getIds(context?.applicationContext ?: context, type)
            } else {
                ids = OpenIDSDK.provider.getIds(context, type)
            }
            // A key missing from the id map, or mapped to null, gives "".
            return ids[key] as String? ?: ""
        }

        @JvmStatic
        fun initDeviceIdProviders(context: Context?) {
            val stdIdHolder = OpenIDSDK.stdIdProvider
            val applicationContext = context?.applicationContext ?: context
            stdIdHolder.context = applicationContext!!
            var fallbackSupported = false
            val stdIdSupported = try {
                val packageInfo = applicationContext!!.packageManager.getPackageInfo("com.oplus.stdid", 0)
                if (packageInfo != null && packageInfo.versionCode >= 1) {
                    val holderContext = stdIdHolder.context
                    // Up to SDK 29, the package is accepted only when its signature digest is the same
                    // value for "android" and for the package. From SDK 30 on, a version code of
                    // at least 1 is enough.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        OpenIDSDK.signatureDigest(holderContext, "android") == OpenIDSDK.signatureDigest(holderContext, "com.oplus.stdid")
                    } else {
                        true
                    }
                } else {
                    false
                }
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
            // Written even on failure, so a later call can clear an availability that an earlier
            // call had set.
            oplusAvailable = stdIdSupported
            if (stdIdSupported) {
                useOplusId = true
            } else {
                useOplusId = false
                val providerHolder = OpenIDSDK.openIdProvider
                providerHolder.context = (context?.applicationContext ?: context)!!
                val providerPackage = OpenIDSDK.decode("Y29tLmhleXRhcC5vcGVuaWQ=")
                val providerSupported = try {
                    val packageInfo = providerHolder.context.packageManager.getPackageInfo(providerPackage, 0)
                    if (packageInfo != null && packageInfo.versionCode >= 1) {
                        val holderContext = providerHolder.context
                        // The same signature rule as the stdid check, written as a negation: it
                        // fails only on SDK 29 or earlier when the digests differ.
                        !(Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q &&
                            OpenIDSDK.signatureDigest(holderContext, "android") != OpenIDSDK.signatureDigest(holderContext, providerPackage))
                    } else {
                        false
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    false
                }
                // isIdAvailable treats this flag, or sdkInitFailed, as meaning ids are available
                // on the provider path.
                CommonUtils.sdkInitializing = providerSupported
                val provider: OpenIDSDK.IdProvider
                val providerName: String
                if (providerSupported) {
                    provider = OpenIDSDK.provider
                    providerName = "OP_APP"
                } else {
                    val fallbackHolder = OpenIDSDK.mcsProvider
                    fallbackHolder.context = (context?.applicationContext ?: context)!!
                    val fallbackPackage = OpenIDSDK.decode("Y29tLmNvbG9yb3MubWNz")
                    try {
                        val packageInfo = fallbackHolder.context.packageManager.getPackageInfo(fallbackPackage, 0)
                        if (packageInfo != null) {
                            val sdkInt = Build.VERSION.SDK_INT
                            // longVersionCode is read only on SDK 28; other versions use the int
                            // versionCode. The check below passes only on SDK 28 or earlier with a
                            // version of at least 11200.
                            val versionCode = if (sdkInt == 28) packageInfo.longVersionCode
                            else packageInfo.versionCode.toLong()
                            if (sdkInt <= 28 && versionCode >= 11200L) {
                                fallbackSupported = true
                            }
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                    }
                    CommonUtils.sdkInitFailed = fallbackSupported
                    // Both branches select OpenIDSDK.provider; only the name assigned to it
                    // differs.
                    provider = OpenIDSDK.provider
                    providerName = "MCS_APP"
                }
                provider.name = providerName
                CommonUtils.sdkInitialized = true
            }
            // Set last so that getIdByKey does not treat the stdId path as ready while the flags
            // above are still being written.
            baseReady = true
        }

        @JvmStatic
        fun fetchBootShow() = RxHttp.get("v1/boot/isShow").apply {
            // The push domain is used only when the request has no domain of its own yet.
            setDomainIfAbsent(NetUrl.PUSH_URL)
        }.toAwaitResponse<Boolean>()

        @JvmStatic
        fun isIdAvailable(): Boolean {
            return if (useOplusId) {
                if (!baseReady) {
                    Log.e("IDHelper", "1001")
                }
                oplusAvailable
            } else {
                if (!CommonUtils.sdkInitialized) {
                    Log.e("IDHelper", "1001")
                }
                CommonUtils.sdkInitializing || CommonUtils.sdkInitFailed
            }
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // Character.MIN_RADIX to MAX_RADIX is 2 to 36, both inclusive.
            val validRange = Character.MIN_RADIX..Character.MAX_RADIX
            if (radix !in validRange) {
                throw IllegalArgumentException("radix $radix was not in valid range $validRange")
            }
        }

        @JvmStatic
        fun fetchPushToken(pushSwitch: Boolean) = RxHttp.postJson("v2/token").apply {

            setDomainIfAbsent(NetUrl.PUSH_URL)
            // The boolean goes in the body as 1 or 0.
            add("push_switch", if (pushSwitch) 1 else 0)
        }.toAwaitResponse<Any>()

        @JvmStatic
        fun securityTag(tag: String?): String {
            // A null tag becomes the text "null" in the prefix.
            return "SecurityComp10200303: $tag"
        }

        @JvmStatic
        inline fun checkArgument(value: Boolean) {
            if (!value) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun <T> addAllFrom(
            from: Iterable<T>,
            to: MutableCollection<T>,
        ): Boolean {
            // Collections are added in bulk, and other iterables are walked one element at a time.
            // The result is true when `to` changed.
            return if ((from is Collection<*>)) to.addAll(from as Collection<T>) else Iterators.addAll(
                to, from.iterator()
            )
        }

        @JvmStatic
        fun formatWan(num: Int): String {
            val f: Double = num.toDouble()
            return if (f == 0.0) {
                "0"
            } else {
                val decimalFormat = DecimalFormat("#.#")
                if (f < 10000) {
                    decimalFormat.format(f.toFloat().toDouble())
                } else {
                    val s: String = decimalFormat.format((f.toFloat() / 10000).toDouble())
                    "${s}w"
                }
            }
        }

        @JvmStatic
        fun formatCount(num: Int): String {
            return if (num == 0) {
                "0"
            } else if (num < 0) {
                "--"
            } else {
                val decimalFormat = DecimalFormat("##,###,###")
                val s: String = decimalFormat.format(num)
                s
            }
        }

        @JvmStatic
        fun formatCents(value: Double): String {
            return if (value == 0.0) {
                "0.00"
            } else if (value < 0.0) {
                "--"
            } else {
                val decimalFormat = DecimalFormat("##,###,##0.00")
                decimalFormat.format((value.toFloat() / 100).toDouble())
            }
        }

        @JvmStatic
        fun reportMessageStat(context: Context, appId: String, dataMessage: DataMessage?) {
            val messageStats: MutableList<MessageStat> = ArrayList()
            val packageName = context.packageName
            messageStats.add(
                if (dataMessage == null) MessageStat(packageName, appId) else MessageStat(
                    dataMessage.messageType,
                    packageName, dataMessage.globalId, dataMessage.taskID, appId, null, dataMessage.statisticsExtra, dataMessage.dataExtra
                )
            )
            HeytapPushManager.statisticMessage(context, messageStats)
        }

        @JvmStatic
        fun formatPercent(value: Int): String {
            return if (value == 0) {
                "0"
            } else {
                val decimalFormat = DecimalFormat("#.##")
                val format: String = decimalFormat.format((value.toFloat() / 100).toDouble())
                format
            }
        }

        @JvmStatic
        fun formatFloat(value: Float): String {
            // Up to two decimals with trailing zeros dropped, so 1.5f gives "1.5" and 2f gives
            // "2".
            return if (value == 0.0f) {
                "0"
            } else {
                val decimalFormat = DecimalFormat("#.##")
                decimalFormat.format(value)
            }
        }

        @JvmStatic
        fun fetchAdConfig() = RxHttp.get("v1/ad/config").apply {
            // ad_app_id is always sent as "1"; callers cannot change it.
            add("ad_app_id", "1")
        }.toAwaitResponse<AdConfigBigBean>()


        @JvmStatic
        fun fetchOaidCert() =
            RxHttp.get("v1/config/oaid_cert")
                .toAwaitResponse<MsaOaidCertBean>()

        @JvmStatic
        fun bytesToHex(
            bytes: ByteArray?,
        ): String {
            // Null gives "". Otherwise each byte becomes two uppercase hex digits.
            if (bytes == null) {
                return ""
            }
            val ret = StringBuffer(bytes.size * 2)
            for (i in bytes.indices) {
                ret.append(
                    "0123456789ABCDEF"[bytes[i].toInt() shr 4 and 0x0f]
                )
                ret.append(
                    "0123456789ABCDEF"[bytes[i].toInt() and 0x0f]
                )
            }
            return ret.toString()
        }


        /**
         * Capacity for a hash map that should hold the given number of entries.
         */
        @JvmStatic
        fun growCapacity(current: Int): Int {
            // Negative input is returned unchanged. For example, 2 gives 3, and 12 gives 12 / 0.75
            // + 1 = 17. From 2^30 upward the result is Int.MAX_VALUE.
            return when {
                current < 0 -> current
                current < 3 -> current + 1
                // 2^30, the largest power of two that fits in an Int
                current < 1073741824 -> (current / 0.75f + 1.0f).toInt()
                else -> Integer.MAX_VALUE
            }
        }

        @JvmStatic
        fun findMethod(
            clazz: Class<*>?,
            name: String?,
            parameterTypes: Array<Class<*>>,
        ): Method? {
            // Returns the first match found: a method declared on the class itself in any
            // visibility, then a public one visible through getMethod, then a recursive search up
            // the superclass chain. A miss at every level returns null, and the lookup exceptions
            // are not rethrown.
            if (clazz == null || TextUtils.isEmpty(name)) {
                return null
            }

            var declaredMethod: Method? = null
            //根据名字查找方法
            try {
                declaredMethod = clazz.getDeclaredMethod(
                    name!!, *parameterTypes
                )
            } catch (e: Exception) {
                try {
                    declaredMethod = clazz.getMethod(
                        name!!, *parameterTypes
                    )
                } catch (ex: Exception) {
                    // 在父类中查找
                    if (clazz.superclass != null) {
                        declaredMethod = findMethod(
                            clazz.superclass,
                            name,
                            parameterTypes
                        )
                        if (declaredMethod != null) {
                            return declaredMethod
                        }
                    }
                }

            }

            return declaredMethod
        }

        @JvmStatic
        fun closeSuppressed(resource: Closeable?, cause: Throwable?) {
            if (resource != null) {
                if (cause == null) {
                    resource.close()
                } else {
                    try {
                        resource.close()
                    } catch (t: Throwable) {
                        SuppressionHelper().addSuppressedSafely(cause, t)
                    }
                }
            }
        }

        @JvmStatic
        fun translateFieldName(name: String, namingStrategy: FieldNamingStrategy): String? {
            var fieldName: String? = name

            // Strategies are matched by reference against the built-in policies, so any custom
            // FieldNamingStrategy gives null instead of being applied. For example,
            // LOWER_CASE_WITH_UNDERSCORES turns "fooBar" into "foo_bar".
            fieldName = if (namingStrategy === FieldNamingPolicy.IDENTITY) {
                name
            } else if (namingStrategy === FieldNamingPolicy.UPPER_CAMEL_CASE) {
                capitalizeFirst(name)
            } else if (namingStrategy === FieldNamingPolicy.UPPER_CAMEL_CASE_WITH_SPACES) {
                capitalizeFirst(splitCamelCase(name, " "))
            } else if (namingStrategy === FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES) {
                splitCamelCase(name, "_").lowercase(Locale.ENGLISH)
            } else if (namingStrategy === FieldNamingPolicy.LOWER_CASE_WITH_DASHES) {
                splitCamelCase(name, "-").lowercase(Locale.ENGLISH)
            } else if (namingStrategy === FieldNamingPolicy.LOWER_CASE_WITH_DOTS) {
                splitCamelCase(name, ".").lowercase(Locale.ENGLISH)
            } else {
                null
            }
            return fieldName
        }


        @JvmStatic
        fun capitalizeFirst(name: String): String {
            // First letter, or the last character when there is no letter
            val last = name.length - 1
            var index = 0
            // The index stops at the last character when there is no letter, so "_foo" gives
            // "_Foo" and "123" comes back unchanged. An empty name throws
            // StringIndexOutOfBoundsException.
            while (!Character.isLetter(name[index]) && index < last) {
                index++
            }
            val char = name[index]
            if (Character.isUpperCase(char)) {
                return name
            }
            val firstChar = Character.toUpperCase(char)
            return if (index == 0) {
                "$firstChar${name.substring(1)}"
            } else {
                name.substring(0, index) + firstChar + name.substring(index + 1)
            }
        }

        @JvmStatic
        fun newArray(capacity: Int): Array<Any?> {
            // A negative capacity throws IllegalArgumentException; zero gives an empty array.
            require(capacity >= 0) { "capacity must be non-negative." }
            return arrayOfNulls<Any>(capacity)
        }

        @JvmStatic
        fun <K, V> Map<K, V>.withDefault(defaultValue: (K) -> V): Map<K, V> =
            when (this) {
                is MapWithDefault -> this.map.withDefault(defaultValue)
                else -> MapWithDefaultImpl(this, defaultValue)
            }

        @JvmStatic
        fun logErrorWithPrefix(prefix: String?, message: String) {
                // Tagged with securityTag, so every line carries the same fixed prefix in front of
                // the caller's tag.
                Log.e(securityTag(prefix), message)
            }

        @JvmStatic
        inline fun runIf(condition: Boolean, block: () -> Unit) {
            if (condition) {
                block()
            }
        }

        @JvmStatic
        fun logInfoWithPrefix(prefix: String?, message: String) {
                Log.i(securityTag(prefix), message)
            }

        // Plain suspend lambdas are wrapped in a continuation chosen by whether the context is empty
        @JvmStatic
        fun <T> (suspend () -> T).createCoroutine(
            completion: Continuation<T>,
        ): Continuation<Unit> {
            // A compiled suspend lambda builds its own continuation through create. Any other
            // suspend function value is wrapped by createCoroutineUnintercepted. Either result is
            // left unintercepted and not yet started.
            return if (this is BaseContinuationImpl) {
                create(completion)
            } else
                createCoroutineUnintercepted(completion)
        }

        @JvmStatic
        fun <R, T> (suspend R.() -> T).createCoroutineWith(
            receiver: R,
            completion: Continuation<T>,
        ): Continuation<Unit> {
            // The same choice as createCoroutine, with the receiver passed to create or to the
            // wrapper.
            return if (this is BaseContinuationImpl) {
                create(receiver, completion)
            } else
                createCoroutineUnintercepted(receiver, completion)
        }

        @JvmStatic
        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
        suspend fun delay(
            timeMillis: Long,
        ) {
            if (timeMillis <= 0) return // don't delay
            // For Long.MAX_VALUE nothing is scheduled, so the coroutine stays suspended until it
            // is cancelled. Zero or negative durations return at once without suspending.
            return suspendCancellableCoroutine sc@{ cont: CancellableContinuation<Unit> ->
                if (timeMillis < Long.MAX_VALUE) {
                    // The interceptor's own delay is used when it implements Delay; otherwise
                    // DefaultDelay schedules it.
                    val delay = cont.context[ContinuationInterceptor] as? Delay ?: DefaultDelay
                    delay.scheduleResumeAfterDelay(timeMillis, cont)
                }
            }
        }

        @JvmStatic
        fun logVideo(msg: String?) {
            // Every message is written at error level with the fixed "<AppLogWrapper>" prefix, and
            // a null msg appears as "null".
            Log.e("TTVideoLog", String.format("<%s>%s", "AppLogWrapper", msg))
        }

        @JvmStatic
        fun equalsIgnoreCaseChar(
            char1: Char,
            char2: Char,
            ignoreCase: Boolean,
        ): Boolean {
            // The uppercase comparison is followed by a lowercase comparison of the uppercased
            // chars. This second step catches letters whose uppercase forms differ but whose
            // lowercase forms match.
            if (char1 == char2) return true
            if (!ignoreCase) return false
            var u1 = char1.uppercaseChar()
            var u2 = char2.uppercaseChar()
            if (u1 == u2) return true
            u1 = u1.lowercaseChar()
            u2 = u2.lowercaseChar()
            return u1 == u2
        }

    }

    /**
     * Each call returns a new empty insertion-ordered set.
     */
    override fun createLinkedSet() = linkedSetOf<Any?>()

    override fun onClick(widget: View) {
        // Opens the fixed page with a fixed title; the clicked widget is not used.
        BaseWebActivity.start("收集个人信息明示清单", "https://policy.example/grxx.html")
    }

    override fun onConnect() {
        // With the log switch on, the message goes to logcat at error level; otherwise it goes
        // through logInfo.
        if (LogSwitch.isLogSwitchStatus()) {
            Log.e("AliPushConfig", "Aliyun Push connected")
        } else {
            logInfo("Aliyun Push connected", "AliPushConfig")
        }

    }

    override fun onDisconnect(errorCode: String?, errorMsg: String?) {

        val disconnectMsg = "Aliyun Push disconnect, errorCode: $errorCode, msg: $errorMsg"
        if (LogSwitch.isLogSwitchStatus()) {
            Log.e("AliPushConfig", disconnectMsg)
        } else {
            logInfo(disconnectMsg, "AliPushConfig")
        }

        // Every disconnect, whatever its error code, asks the push control service to reconnect
        // straight away after logging.
        val controlService = PushServiceFactory.getPushControlService()
        controlService.reconnect()
    }

    override fun onFetchedVideoInfo(model: VideoModel?): Boolean {
        // Only logs the model, which may be null, and always returns false.
        Log.v("VideoPlay", "onFetchedVideoInfo $model")
        return false
    }

    fun fail() {
        throw NullPointerException()
    }

    fun a() {
    }
}

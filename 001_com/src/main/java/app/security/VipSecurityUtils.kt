/*
 * Collects unrelated helpers on one singleton object that also acts as several callback and
 * factory implementations. The CBC pair works as a unit: encryptCbc draws a random 16-byte IV,
 * encrypts with toByteArray__, hex-encodes both, and splices IV pieces into the ciphertext at
 * fixed offsets. decryptCbc cuts those same offsets back out before calling aesDecrypt, and every
 * failure on that path is logged through logSecurityError and returned as an empty string or array
 * rather than thrown. The request methods all build an RxHttp call and share awaitResponse, which
 * picks a parser from the reified result type. Other groups cover coroutine continuation plumbing,
 * data read from the APK signing block, status-row binding for list adapters, and argument checks
 * and hashing; the mutable switches logSwitch, remoteConfigSwitch and mcsDebugSwitch are read by
 * the MCS log helpers on each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.security

import com.lib.base_module.api.AppHosts

import action.ItemActionListener
import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import click.ItemClickListener
import codec.CodecUtils
import app.feature.GlideRequests
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.RequestManagerRetriever
import com.bumptech.glide.manager.RequestManagerTreeNode
import com.drake.brv.BindingAdapter
import com.google.common.collect.Ordering
import com.google.common.collect.SortedMultiset
import com.jz.ad.core.utils.ActionClickListener
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.presenter.AppMarketPresenter
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData
import com.jz.jzdj.data.response.RecommendVipBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.data.response.member.VipOrderPayInfoBean
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.data.response.member.VipStatusBean
import com.jz.jzdj.databinding.StatusLayoutEmptyCommonItemBinding
import com.jz.jzdj.databinding.StatusLayoutLoadingDefaultItemBinding
import com.jz.jzdj.ui.activity.BaseWebActivity
import com.jz.xydj.R
import com.lib.base_module.api.ResParser
import com.lib.common.util.XLog
import com.meituan.android.walle.SignatureNotFoundException
import com.oplus.log.core.h_2
import crypto.RandomUtils
import event.EventCallback
import factory.ObjectFactory
import app.helper.CommonUtils
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.io.UnsupportedEncodingException
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.SortedSet
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import java.util.logging.Level
import java.util.logging.Logger
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.updateUndispatchedCompletion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import listener.AppListener
import market.AppMarketDialog
import org.json.JSONException
import org.json.JSONObject
import rxhttp.wrapper.entity.OkResponse
import rxhttp.wrapper.parse.OkResponseParser
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.coroutines.AwaitImpl
import status.EmptyStatusItem
import status.HintStatusItem
import status.LoadingStatusItem
import status.PlainStatusItem
import text.LinkText
import rxhttp.wrapper.param.RxHttp
import version.VersionInfo

/**
 * The object implements the factory, request-manager factory, dialog listener, link-click and
 * event callback interfaces itself, so this single instance is what gets passed wherever those
 * interfaces are expected.
 */
object VipSecurityUtils : ObjectFactory, RequestManagerRetriever.RequestManagerFactory, AppMarketDialog.Listener, h_2, LinkText.OnLinkClickListener, EventCallback {
    @JvmField
    var layoutItemList: ArrayList<Any?>? = null

    @JvmField
    var logSwitch = true

    @JvmField
    var remoteConfigSwitch = true
    @JvmField
    var mcsDebugSwitch = true
    @JvmField
    var VIEW_TYPE_MAP: HashMap<Any?, Any?>? = null

    @JvmField
    var listener: AppListener? = null
    @JvmField
    var appContext: Context? = null

    /**
     * Holds 31 single-character entries in the order written here.
     */
    @JvmField
    val provinceNames =
        arrayOf("京", "津", "冀", "晋", "蒙", "辽", "吉", "黑", "沪", "苏", "浙", "皖", "闽", "赣", "鲁", "豫", "鄂", "湘", "粤", "桂", "琼", "渝", "川", "贵", "云", "藏", "陕", "甘", "青", "宁", "新")

    /**
     * Symbol instances are marker objects compared by identity, so each of these fields is a
     * distinct sentinel; the name passed in only shows up in toString.
     */
    @JvmField
    val unlockFailState: Any = kotlinx.coroutines.internal.Symbol("UNLOCK_FAIL")
    @JvmField
    val lockedState: Any = kotlinx.coroutines.internal.Symbol("LOCKED")
    @JvmField
    val unlockedState: Any = kotlinx.coroutines.internal.Symbol("UNLOCKED")
    /**
     * Wraps the state marker declared above it, so it must stay below lockedState; object
     * properties initialize from top to bottom, and moving it up would capture null.
     */
    @JvmField
    val lockedCallback = app.mutex.Empty(lockedState)

    @JvmField
    val unlockedCallback = app.mutex.Empty(unlockedState)

    @JvmField
    val emptySymbol: Any = kotlinx.coroutines.internal.Symbol("EMPTY")
    @JvmField
    val offerSuccessSymbol: Any = kotlinx.coroutines.internal.Symbol("OFFER_SUCCESS")
    @JvmField
    val offerFailedSymbol: Any = kotlinx.coroutines.internal.Symbol("OFFER_FAILED")
    @JvmField
    val pollFailedSymbol: Any = kotlinx.coroutines.internal.Symbol("POLL_FAILED")
    @JvmField
    val enqueueFailedSymbol: Any = kotlinx.coroutines.internal.Symbol("ENQUEUE_FAILED")
    @JvmField
    val onCloseHandlerInvokedSymbol: Any = kotlinx.coroutines.internal.Symbol("ON_CLOSE_HANDLER_INVOKED")
    /**
     * A shared zero-length array, so callers that need an empty continuation array need not
     * allocate one.
     */
    @JvmField
    val emptyContinuations = arrayOf<Continuation<*>>()

    /**
     * Exposes the singleton as a static field for Java callers.
     */
    @JvmField
    val instance: VipSecurityUtils = this

    @JvmField
    val undefinedSymbol: Any = kotlinx.coroutines.internal.Symbol("UNDEFINED")
    @JvmField
    val reusableClaimedSymbol: Any = kotlinx.coroutines.internal.Symbol("REUSABLE_CLAIMED")

    /**
     * Dismiss and cancel take the same path: both clear AppMarketDialog.current so no stale dialog
     * reference is kept, and both send the same report call.
     */
    override fun onAppMarketDismiss() {
        AppMarketDialog.current = null
        AppMarketPresenter.report(3, 0)
    }

    override fun onAppMarketCancel() {
        AppMarketDialog.current = null
        AppMarketPresenter.report(3, 0)
    }

    /**
     * Each RequestManager this factory creates is a GlideRequests built from the lifecycle, tree
     * node and context Glide passes in.
     */
    override fun build(glide: Glide, lifecycle: Lifecycle, requestManagerTreeNode: RequestManagerTreeNode, context: Context): RequestManager =
        GlideRequests(glide, lifecycle, requestManagerTreeNode, context)

    /**
     * Returns a new empty list on every call, so callers never share one.
     */
    override fun newItemList(): Any {
        return ArrayList<Any?>()
    }

    /**
     * Opens BaseWebActivity with a fixed title and page address whenever the link is clicked; the
     * clicked view itself is not used.
     */
    override fun onClick(widget: View) {
        BaseWebActivity
            .start("\u9690\u79c1\u653f\u7b56", "https://app.example/policy/policy.html")
    }

    /**
     * The tag is a fixed component label followed by the caller-supplied origin, so a null from
     * shows as the text null in the tag.
     */
    @JvmStatic
    fun logSecurityError(from: String?, msg: String) {
        Log.e("SecurityComp10200303: $from", msg)
    }

    @JvmStatic
    fun logSecurityInfo(from: String?, msg: String) {
        Log.i("SecurityComp10200303: $from", msg)
    }

    /**
     * Returns an empty string on any failure, including empty content, a null key or a key shorter
     * than 16 bytes; only the log tells which check failed.
     */
    @JvmStatic
    fun encryptCbc(content: String?, key: ByteArray?): String {
        if (TextUtils.isEmpty(content)) {
            logSecurityError("CBC", "encrypt 2 content is null")
            return ""
        }
        if (key == null) {
            logSecurityError("CBC", "encrypt 2 key is null")
            return ""
        }
        val keyLength = key.size
        if (keyLength < 16) {
            logSecurityError("CBC", "encrypt 2 key error: 2 key length less than 16 bytes.")
            return ""
        }
        // A fresh random IV on each call means encrypting the same text twice gives different
        // output; the IV travels inside the returned string, so decryptCbc needs only the key.
        val iv = RandomUtils.randomBytes(16)
        // An empty array from this block, whether from a guard or from toByteArray__, makes the
        // method return an empty string just below.
        val orgEncrypt: ByteArray = if (TextUtils.isEmpty(content)) {
            logSecurityError("CBC", "encrypt 5 content is null")
            ByteArray(0)
        } else if (key.size < 16) {
            logSecurityError("CBC", "encrypt 5 key error: 5 key length less than 16 bytes.")
            ByteArray(0)
        } else if (iv.size < 16) {
            logSecurityError("CBC", "encrypt 5 iv error: 5 iv length less than 16 bytes.")
            ByteArray(0)
        } else try {
            // Content is encoded as UTF-8 before encryption, matching the UTF-8 decode in
            // decryptCbc.
            val utf8Content = content!!.toByteArray(charset("utf-8"))
            toByteArray__(utf8Content, key, iv)
        } catch (e: UnsupportedEncodingException) {
            logSecurityError("CBC", " cbc encrypt data error" + e.message)
            ByteArray(0)
        }
        if (orgEncrypt.isEmpty()) {
            return ""
        }
        val encIv = CommonUtils.bytesToHex(iv)
        val encContent = CommonUtils.bytesToHex(orgEncrypt)
        // The hex IV is interleaved into the hex ciphertext at fixed offsets
        return if (TextUtils.isEmpty(encIv) || TextUtils.isEmpty(encContent)) "" else try {
            // With a 32-character hex IV, the output holds ciphertext at 0–6, IV at 6–12,
            // ciphertext at 12–16, IV at 16–26, ciphertext at 26–32, IV at 32–48, and the rest of
            // the ciphertext from 48. PKCS5 padding makes the ciphertext at least one 16-byte
            // block, so its hex covers every slice used here; a shorter hex string would make
            // substring throw, which is caught below.
            encContent.substring(0, 6) + encIv.substring(0, 6) +
                    encContent.substring(6, 10) + encIv.substring(6, 16) +
                    encContent.substring(10, 16) + encIv.substring(16) + encContent.substring(16)
        } catch (error: Exception) {
            logSecurityError("CBC", "mix exception: " + error.message)
            ""
        }
    }

    /**
     * Reverses encryptCbc: it cuts the IV and ciphertext hex back out of the mixed string,
     * converts both to bytes and decrypts, returning an empty string on any failure.
     */
    @JvmStatic
    fun decryptCbc(content: String?, key: ByteArray?): String {
        if (TextUtils.isEmpty(content)) {
            logSecurityError("CBC", "decrypt 2 content is null")
            return ""
        }
        if (key == null) {
            logSecurityError("CBC", "decrypt 2 key is null")
            return ""
        }
        val keyLength = key.size
        if (keyLength < 16) {
            logSecurityError("CBC", "decrypt 2 key error: 2 key length less than 16 bytes.")
            return ""
        }

        // Split the mixed string back into the hex IV and the hex ciphertext
        val encIv: String = try {
            // These offsets are the IV slots written by encryptCbc. Input shorter than 48
            // characters throws here and becomes an empty IV, which stops decryption below.
            content!!.substring(6, 12) + content.substring(16, 26) + content.substring(32, 48)
        } catch (error: Exception) {
            logSecurityError("CBC", "getIv exception : " + error.message)
            ""
        }

        val encryptWord: String = try {
            // The ciphertext is the remaining slots in order; for example, a 64-character mixed
            // string yields 6 + 4 + 6 + 16 = 32 hex characters, one 16-byte block.
            content!!.substring(0, 6) + content.substring(12, 16) + content.substring(26, 32) + content.substring(48)
        } catch (error: Exception) {
            logSecurityError("CBC", "get encryptword exception : " + error.message)
            ""
        }

        if (TextUtils.isEmpty(encIv)) {
            logSecurityError("CBC", "decrypt 2 iv is null")
            return ""
        }
        if (TextUtils.isEmpty(encryptWord)) {
            logSecurityError("CBC", "decrypt 2 encrypt content is null")
            return ""
        }

        // The IV is converted before its length check, so the 16-byte minimum is measured in
        // bytes; a 32-character hex IV decodes to 16 bytes at two characters per byte.
        val iv = CommonUtils.hexStringToBytes(encIv)
        if (TextUtils.isEmpty(encryptWord)) {
            logSecurityError("CBC", "decrypt 4 content is null")
            return ""
        }
        if (key.size < 16) {
            logSecurityError("CBC", "decrypt 4 key error: 4 key length less than 16 bytes.")
            return ""
        }
        if (iv.size < 16) {
            logSecurityError("CBC", "decrypt 4 iv error: 4 iv length less than 16 bytes.")
            return ""
        }
        // The decrypted bytes are read as UTF-8. An empty array from aesDecrypt becomes an empty
        // string, so a failed decrypt and an empty plaintext look the same to the caller.
        return try {
            val encryptOrg = CommonUtils.hexStringToBytes(encryptWord)
            val decryResult = aesDecrypt(encryptOrg, key, iv)
            String(decryResult, charset("utf-8"))
        } catch (error: UnsupportedEncodingException) {
            logSecurityError("CBC", " cbc decrypt data error" + error.message)
            ""
        }
    }

    /**
     * Encrypts raw bytes with AES/CBC/PKCS5Padding under the given key and IV. It returns an empty
     * array, never null, on bad input or on any of the caught cipher exceptions; exception types
     * not listed here propagate. AES takes 16, 24 or 32 key bytes, so other lengths of 16 or more
     * pass the guard here but fail at init with InvalidKeyException.
     */
    @JvmStatic
    fun toByteArray__(strMsg: ByteArray?, key: ByteArray?, iv: ByteArray): ByteArray {
        if (strMsg == null) {
            logSecurityError("CBC", "encrypt 6 content is null")
            return ByteArray(0)
        }
        if (strMsg.isEmpty()) {
            logSecurityError("CBC", "encrypt 6 content length is 0")
            return ByteArray(0)
        }
        if (key == null) {
            logSecurityError("CBC", "encrypt 6 key is null")
            return ByteArray(0)
        }

        if (key.size < 16) {
            logSecurityError("CBC", "encrypt 6 key error: 6 key length less than 16 bytes.")
            return ByteArray(0)
        }

        if (iv.size < 16) {
            logSecurityError("CBC", "encrypt 6 iv error: 6 iv length less than 16 bytes.")
            return ByteArray(0)
        }
        val skeySpec = SecretKeySpec(key, "AES")
        return try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, IvParameterSpec(iv))
            cipher.doFinal(strMsg)
        } catch (e: NoSuchAlgorithmException) {
            logSecurityError("CBC", "NoSuchAlgorithmException: " + e.message)
            ByteArray(0)
        } catch (e: NoSuchPaddingException) {
            logSecurityError("CBC", "NoSuchPaddingException: " + e.message)
            ByteArray(0)
        } catch (e: InvalidKeyException) {
            logSecurityError("CBC", "InvalidKeyException: " + e.message)
            ByteArray(0)
        } catch (e: InvalidAlgorithmParameterException) {
            logSecurityError("CBC", "InvalidAlgorithmParameterException: " + e.message)
            ByteArray(0)
        } catch (e: IllegalBlockSizeException) {
            logSecurityError("CBC", "IllegalBlockSizeException: " + e.message)
            ByteArray(0)
        } catch (e: BadPaddingException) {
            logSecurityError("CBC", "BadPaddingException: " + e.message)
            ByteArray(0)
        } catch (e: NullPointerException) {
            logSecurityError("CBC", "NullPointerException: " + e.message)
            ByteArray(0)
        }
    }

    /**
     * Decrypts with the same transformation as toByteArray__, so the key and IV must be the ones
     * used there. A wrong key usually surfaces as BadPaddingException when the padding check
     * fails, which is why that branch logs a key hint.
     */
    @JvmStatic
    fun aesDecrypt(encrypted: ByteArray, key: ByteArray?, iv: ByteArray?): ByteArray {
        if (encrypted.isEmpty()) {
            logSecurityError("CBC", "decrypt 6 content length is 0")
            return ByteArray(0)
        }
        if (key == null) {
            logSecurityError("CBC", "decrypt 6 key is null")
            return ByteArray(0)
        }

        if (key.size < 16) {
            logSecurityError("CBC", "decrypt 6 key error: 6 key length less than 16 bytes.")
            return ByteArray(0)
        }

        if (iv == null) {
            logSecurityError("CBC", "decrypt 6 iv is null")
            return ByteArray(0)
        }

        if (iv.size < 16) {
            logSecurityError("CBC", "decrypt 6 iv error: 6 iv length less than 16 bytes.")
            return ByteArray(0)
        }
        val skeySpec = SecretKeySpec(key, "AES")
        return try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, IvParameterSpec(iv))
            cipher.doFinal(encrypted)
        } catch (e: NoSuchAlgorithmException) {
            logSecurityError("CBC", "NoSuchAlgorithmException: " + e.message)
            ByteArray(0)
        } catch (e: NoSuchPaddingException) {
            logSecurityError("CBC", "NoSuchPaddingException: " + e.message)
            ByteArray(0)
        } catch (e: InvalidKeyException) {
            logSecurityError("CBC", "InvalidKeyException: " + e.message)
            ByteArray(0)
        } catch (e: InvalidAlgorithmParameterException) {
            logSecurityError("CBC", "InvalidAlgorithmParameterException: " + e.message)
            ByteArray(0)
        } catch (e: IllegalBlockSizeException) {
            logSecurityError("CBC", "IllegalBlockSizeException: " + e.message)
            ByteArray(0)
        } catch (e: BadPaddingException) {
            logSecurityError("CBC", "BadPaddingException: " + e.message)
            logSecurityError("CBC", "key is not right")
            ByteArray(0)
        } catch (e: NullPointerException) {
            logSecurityError("CBC", "NullPointerException: " + e.message)
            ByteArray(0)
        }
    }

    /**
     * Converts using the system display density and adds 0.5 before truncation, which rounds to
     * nearest for positive input; for example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Int {
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Reads a UTF-8 string stored in the APK signing block of file. It opens the file read-only,
     * locates the signing block, parses its id-value pairs and takes the entry under one fixed id;
     * a missing block, an I/O error or a missing entry all yield null.
     */
    @JvmStatic
    fun decodeChannelPayload(file: File): String? {
        var idValues: Map<Int, ByteBuffer>? = null
        try {
            var randomAccessFile: RandomAccessFile? = null
            var channel: FileChannel? = null
            try {
                randomAccessFile = RandomAccessFile(file, "r")
                channel = randomAccessFile.channel
                @Suppress("UNCHECKED_CAST")
                idValues = com.meituan.android.walle.ApkUtil.findIdValues(com.meituan.android.walle.ApkUtil.findApkSigningBlock(channel).first as ByteBuffer) as Map<Int, ByteBuffer>?
            } catch (e: IOException) {
            } finally {
                // Channel and file are closed separately, each swallowing its own IOException, so
                // a failed channel close does not skip closing the file.
                try {
                    channel?.close()
                } catch (e: IOException) {
                }
                try {
                    randomAccessFile?.close()
                } catch (e: IOException) {
                }
            }
        } catch (e: SignatureNotFoundException) {
        }
        // Payload stored in the APK signing block under this id
        val value: ByteBuffer? = idValues?.get(1903654775)
        var resultData: ByteArray? = null
        if (value != null) {
            val array = value.array()
            val arrayOffset = value.arrayOffset()
            // Copies only the bytes between position and limit, shifted by arrayOffset because
            // array() exposes the whole backing array; for example, position 4, limit 10 and
            // offset 2 copy indices 6 until 12.
            resultData = Arrays.copyOfRange(array, value.position() + arrayOffset, value.limit() + arrayOffset)
        }
        var decodeValue: String? = null
        if (resultData != null) {
            try {
                decodeValue = String(resultData, charset("UTF-8"))
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }
        return decodeValue
    }

    /**
     * Parses the signing-block payload as a JSON object and flattens each top-level key to its
     * value as a string through getString. A missing payload or text that is not a JSON object
     * returns null.
     */
    @JvmStatic
    fun mapFromJson(src: File): HashMap<String, String>? {
        try {
            val decodedJson = decodeChannelPayload(src) ?: return null
            val root = JSONObject(decodedJson)
            val keys = root.keys()
            val ret = HashMap<String, String>()
            while (keys.hasNext()) {
                val key = keys.next().toString()
                ret[key] = root.getString(key)
            }
            return ret
        } catch (e: JSONException) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Returns a cancellable continuation for a suspended call. A delegate that is not a
     * DispatchedContinuation gets a new CancellableContinuationImpl with mode 1. A dispatched one
     * first tries to reuse the instance it holds, and only when none is claimed, or its state
     * cannot be reset, is a new one built with mode 2.
     */
    @JvmStatic
    fun getOrCreateCancellableContinuation(delegate: Continuation<Any?>): CancellableContinuation<Any?> {
        if (delegate !is kotlinx.coroutines.internal.DispatchedContinuation<*>) {
            return kotlinx.coroutines.CancellableContinuationImpl(delegate, 1)
        }
        @Suppress("UNCHECKED_CAST")
        var reusable = (delegate as kotlinx.coroutines.internal.DispatchedContinuation<Any?>).claimReusableCancellableContinuation()
        // resetStateReusable returning false means the old instance cannot be used again, so it is
        // dropped and a fresh one is made below.
        if (reusable != null) {
            if (!reusable.resetStateReusable()) {
                reusable = null
            }
            if (reusable != null) {
                return reusable
            }
        }
        return kotlinx.coroutines.CancellableContinuationImpl(delegate, 2)
    }

    /**
     * Wraps index into 0 until count when index is -count or greater; for example, index -1 with
     * count 5 gives 4, and index 7 with count 5 gives 2. A count of 0 returns 0 instead of
     * dividing by zero.
     */
    @JvmStatic
    fun cyclicIndex(index: Int, count: Int): Int {
        if (count == 0) {
            return 0
        }
        return (index + count) % count
    }

    /**
     * Chooses the parser from T's Java type. For OkResponse<X> it parses X with ResParser and
     * wraps that in OkResponseParser so the result keeps the response wrapper; any other T uses
     * ResParser on T directly. For example, T = VipPayBean gives ResParser(VipPayBean), while T =
     * OkResponse<VipPayBean> gives OkResponseParser(ResParser(VipPayBean)). The method is inline
     * and reified because the type must be known at each call site.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private inline fun <reified T> awaitResponse(callFactory: RxHttp): AwaitImpl<T> {
        val type = typeOf<T>().javaType
        var actualType: Type? = if (type is ParameterizedType && type.rawType == OkResponse::class.java) {
            type.actualTypeArguments[0]
        } else {
            null
        }
        if (actualType == null) {
            actualType = type
        }
        val parser = ResParser<Any?>(actualType)
        // actualType differs from type only in the OkResponse case, so this comparison alone
        // decides whether wrapping is needed.
        val actualParser: Parser<*> = if (actualType != type) OkResponseParser(parser) else parser
        @Suppress("UNCHECKED_CAST")
        return AwaitImpl(callFactory, actualParser as Parser<T>)
    }

    /**
     * Posts the pay method and product id as JSON. setDomainIfAbsent points the request at
     * AppHosts.BFF_URL only when no domain was set already, and every request method below follows
     * the same pattern.
     */
    @JvmStatic
    fun requestVipPay(payWayType: Int, sku: String): AwaitImpl<VipPayBean> {
        val param = RxHttp.postJson("v1/vip/pay")
        param.setDomainIfAbsent(AppHosts.BFF_URL)
        param.add("pay_way", payWayType)
        param.add("product_id", sku)
        return awaitResponse(param)
    }

    /**
     * Same body fields as requestVipPay, sent to the sign-pay path instead.
     */
    @JvmStatic
    fun requestSignPay(payWay: Int, productId: String): AwaitImpl<VipPayBean> {
        val param = RxHttp.postJson("v1/vip/sign_pay")
        param.setDomainIfAbsent(AppHosts.BFF_URL)
        param.add("pay_way", payWay)
        param.add("product_id", productId)
        return awaitResponse(param)
    }

    @JvmStatic
    fun requestGoodsList(): AwaitImpl<VipGoodsListBean> {
        val param = RxHttp.get("v1/vip/goods/list")
        param.setDomainIfAbsent(AppHosts.BFF_URL)
        return awaitResponse(param)
    }

    @JvmStatic
    fun requestRecommendVip(): AwaitImpl<RecommendVipBean> {
        val param = RxHttp.get("v1/vip/goods/recommend")
        param.setDomainIfAbsent(AppHosts.BFF_URL)
        return awaitResponse(param)
    }

    @JvmStatic
    fun requestVipInfo(): AwaitImpl<VipStatusBean> {
        val param = RxHttp.get("v1/vip/info")
        param.setDomainIfAbsent(AppHosts.BFF_URL)
        return awaitResponse(param)
    }

    @JvmStatic
    fun requestWaitPayOrder(isOpenOrderDialog: Boolean): AwaitImpl<VipOrderPayInfoBean> {
        val param = RxHttp.get("v1/vip/order/wait_pay")
        // show_detail=1 is added only when isOpenOrderDialog is true; otherwise the parameter is
        // left out rather than sent as 0.
        if (isOpenOrderDialog) {
            param.add("show_detail", 1)
        }
        param.setDomainIfAbsent(AppHosts.BFF_URL)
        return awaitResponse(param)
    }

    /**
     * Reports whether the collection is sorted by a comparator equal to the given one. A SortedSet
     * with a null comparator counts as natural ordering, and a SortedMultiset is compared by its
     * own comparator. Any other iterable returns false, even if its elements happen to be in
     * order.
     */
    @JvmStatic
    fun hasSameComparator(iterable: Iterable<*>, comparator: Comparator<*>): Boolean {
        val otherComparator: Comparator<*>?
        if (iterable is SortedSet<*>) {
            otherComparator = iterable.comparator() ?: Ordering.natural<Comparable<Any>>()
        } else {
            if (iterable !is SortedMultiset<*>) {
                return false
            }
            otherComparator = iterable.comparator()
        }
        return comparator == otherComparator
    }

    @JvmStatic
    fun arrayIterator(array: Array<Any?>): Iterator<Any?> {
        return array.iterator()
    }

    /**
     * Fills %s placeholders from left to right. Extra arguments are appended in square brackets,
     * and missing ones leave the remaining %s untouched: template "a %s b %s" with 1, 2, 3 gives
     * "a 1 b 2 [3]", and "x %s %s" with 1 gives "x 1 %s".
     */
    @JvmStatic
    fun lenientFormat(template: String, vararg args: Any?): String {
        @Suppress("UNCHECKED_CAST")
        val values = args as Array<Any?>
        // Each argument is overwritten in the args array itself by its string form before
        // formatting. Null becomes the text null, and a throwing toString becomes a marker naming
        // the class, identity hash and exception type, logged at WARNING, so a bad toString does
        // not abort formatting.
        for (index in values.indices) {
            val arg = values[index]
            values[index] = if (arg == null) {
                "null"
            } else {
                try {
                    arg.toString()
                } catch (e: Exception) {
                    val objectToString = arg.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(arg))
                    Logger.getLogger("com.google.common.base.Strings")
                        .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                    "<" + objectToString + " threw " + e.javaClass.name + ">"
                }
            }
        }
        // The capacity guesses 16 extra characters per argument; the builder still grows if that
        // is too little.
        val builder = StringBuilder(
            template.length + 16 * values.size
        )
        var templateStart = 0
        var i = 0
        while (i < values.size) {
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(values[i])
            // Skips past the two characters of %s so the next search starts after this
            // placeholder.
            templateStart = placeholderStart + 2
            i++
        }
        builder.append(template, templateStart, template.length)

        if (i < values.size) {
            builder.append(" [")
            builder.append(values[i++])
            while (i < values.size) {
                builder.append(", ")
                builder.append(values[i++])
            }
            builder.append(']')
        }

        return builder.toString()
    }

    @JvmStatic
    fun requestPersuadeStayPop(): AwaitImpl<VipRetrieveData> {
        val param = RxHttp.get("v1/vip/persuade_stay_pop")
        param.setDomainIfAbsent(AppHosts.BFF_URL)
        return awaitResponse(param)
    }

    @JvmStatic
    fun logTrack(content: String) {
        // Logs only when the trackLog switch is true. The value is cast to Boolean, so it must
        // hold a Boolean when this runs.
        if (LogSwitch.trackLog.value as Boolean) {
            Log.e("app_track_log", content)
        }
    }

    @JvmStatic
    fun logDebug(tag: String, msg: String) {
        XLog.log(2, 7, tag, msg)
    }

    @JvmStatic
    fun logInfo(tag: Any?, msg: String) {
        XLog.log(5, 7, tag, msg)
    }

    /**
     * Builds a one-thread scheduled executor as a coroutine dispatcher. Its threads are daemon
     * threads, so they do not keep the process alive, and they are named nameFormat-1,
     * nameFormat-2 and so on, the counter rising each time the pool creates a thread. Closing the
     * dispatcher shuts the executor down.
     */
    @JvmStatic
    fun newScheduledThreadPool(nameFormat: String): ExecutorCoroutineDispatcher {
        val counter = AtomicInteger()
        val newSingleThreadScheduledExecutor = Executors.newScheduledThreadPool(
            1
        ) { runnable -> Thread(runnable, nameFormat + "-" + counter.incrementAndGet()).apply { isDaemon = true } }
        return newSingleThreadScheduledExecutor.asCoroutineDispatcher()
    }

    /**
     * Resumes continuation with result the way a cancellable dispatched resume does. For a
     * DispatchedContinuation it encodes the result as a state: the value, the value paired with
     * onCancellation, or CompletedExceptionally. It then dispatches that state, queues it on an
     * active unconfined event loop, or resumes in place on this thread; any other continuation is
     * resumed directly with resumeWith.
     */
    @JvmStatic
    fun resumeCancellableWith(
        continuation: Continuation<Any?>,
        result: Result<Any?>,
        onCancellation: ((Throwable) -> Unit)?
    ) {
        if (continuation is kotlinx.coroutines.internal.DispatchedContinuation<*>) {
            @Suppress("UNCHECKED_CAST")
            val dispatched = continuation as kotlinx.coroutines.internal.DispatchedContinuation<Any?>
            val exception = result.exceptionOrNull()
            val state: Any? = if (exception == null) {
                if (onCancellation != null) {
                    kotlinx.coroutines.CompletedWithCancellation(result.getOrNull(), onCancellation)
                } else {
                    result.getOrNull()
                }
            } else {
                kotlinx.coroutines.CompletedExceptionally(exception, false)
            }
            // When the dispatcher needs a dispatch, the state and mode are stored on the
            // continuation first, because the dispatched task reads them when it runs on the
            // target thread.
            if (dispatched.dispatcher.isDispatchNeeded(dispatched.context)) {
                dispatched._state = state
                dispatched.resumeMode = 1
                dispatched.dispatcher.dispatch(dispatched.context, dispatched)
            } else {
                val eventLoop = kotlinx.coroutines.ThreadLocalEventLoop.eventLoop
                // If an unconfined loop is already running on this thread, the resume is queued
                // onto it instead of nesting, which keeps chains of unconfined resumes from
                // growing the stack.
                if (eventLoop.isUnconfinedLoopActive) {
                    dispatched._state = state
                    dispatched.resumeMode = 1
                    eventLoop.dispatchUnconfined(dispatched)
                } else {
                    // The use count is raised for the in-place resume so the unconfined loop
                    // counts as active. Every exit path lowers it again, including the one where
                    // handleFatalException rethrows.
                    eventLoop.incrementUseCount(true)
                    try {
                        var cancelled = false
                        val job = dispatched.context[Job]
                        // A cancelled job wins over the result: the stored state goes to
                        // cancelCompletedResult, which lets an onCancellation handler run, and the
                        // continuation is resumed with the cancellation cause instead.
                        if (job != null && !job.isActive) {
                            val cause = job.getCancellationException()
                            dispatched.cancelCompletedResult(state, cause)
                            dispatched.resumeWith(Result.failure(cause))
                            cancelled = true
                        }
                        if (!cancelled) {
                            val delegate = dispatched.continuation
                            val countOrElement = dispatched.countOrElement
                            val context = delegate.context
                            // Thread context elements of the delegate's context are installed for
                            // the resume and restored in finally. When
                            // updateUndispatchedCompletion returns a coroutine, its
                            // clearThreadContext result decides whether the restore happens here.
                            val oldValue = updateThreadContext(context, countOrElement)
                            val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                                updateUndispatchedCompletion(delegate, context, oldValue)
                            } else {
                                null
                            }
                            try {
                                dispatched.continuation.resumeWith(result)
                            } finally {
                                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                                    restoreThreadContext(context, oldValue)
                                }
                            }
                        }
                        // Drain unconfined tasks queued during the resume
                        while (eventLoop.processUnconfinedEvent()) {
                        }
                    } catch (e: Throwable) {
                        // A throwable from the resume or the drain is reported through
                        // handleFatalException rather than propagated.
                        try {
                            dispatched.handleFatalException(e, null)
                        } catch (fatal: Throwable) {
                            eventLoop.decrementUseCount(true)
                            throw fatal
                        }
                    }
                    eventLoop.decrementUseCount(true)
                }
            }
        } else {
            continuation.resumeWith(result)
        }
    }

    /**
     * Mixes the bits of a hash code with a multiply, a 15-bit left rotation and a second multiply,
     * so hash codes that differ only in a few bits end up far apart; each Long product is
     * truncated back to Int. smear(0) is 0.
     */
    @JvmStatic
    fun smear(hashCode: Int): Int {
        return (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()
    }

    @JvmStatic
    fun smearedHash(o: Any?): Int {
        // A null object hashes as 0, which smear leaves at 0.
        return smear(o?.hashCode() ?: 0)
    }

    /**
     * Adds a plain Job when the context has none, so the returned scope can be cancelled as a
     * whole; an existing Job is kept as it is.
     */
    @JvmStatic
    fun newCoroutineScope(context: CoroutineContext): CoroutineScope {
        var ctx = context
        if (ctx[Job] == null) {
            ctx = ctx + Job()
        }
        return CoroutineScope(ctx)
    }

    /**
     * Reads a long system property within bounds. A missing property, or one hidden by a
     * SecurityException, returns defaultValue without checking it against the range. A value that
     * is not a number, or falls outside minValue..maxValue, throws IllegalStateException; for
     * example, "0" with range 1..10 throws, while an absent property returns the default even if
     * that is 0.
     */
    @JvmStatic
    fun systemProp(propertyName: String, defaultValue: Long, minValue: Long, maxValue: Long): Long {
        val value = try {
            System.getProperty(propertyName)
        } catch (e: SecurityException) {
            null
        } ?: return defaultValue
        val parsed = value.toLongOrNull()
            ?: throw IllegalStateException("System property '$propertyName' has unrecognized value '$value'")
        if (parsed !in minValue..maxValue) {
            throw IllegalStateException(
                "System property '$propertyName' should be in range $minValue..$maxValue, but is '$parsed'"
            )
        }
        return parsed
    }

    @JvmStatic
    fun newDefaultCoroutineScope(): CoroutineScope {
        // SupervisorJob keeps one failing child from cancelling the scope or its other children;
        // work runs on the main dispatcher.
        val context = SupervisorJob() + Dispatchers.Main
        return CoroutineScope(context)
    }

    @JvmStatic
    fun systemProp(
        propertyName: String,
        defaultValue: Int,
        minValue: Int = 1,
        maxValue: Int = Int.MAX_VALUE
    ): Int {
        // The range passed on comes from Int bounds, so any accepted value fits in Int, and toInt
        // cannot change it; the default started as an Int as well.
        return systemProp(propertyName, defaultValue.toLong(), minValue.toLong(), maxValue.toLong()).toInt()
    }

    /**
     * Encrypts data with AES and returns the CodecUtils encoding of the ciphertext, or null after
     * logging if anything throws. The key string's own bytes form the AES key, so their count must
     * be 16, 24 or 32. When VersionInfo.getVersionCode returns at least 40100, it uses
     * AES/GCM/NoPadding with the first 12 bytes of the Base64-decoded key as IV; a decoded key
     * shorter than 12 bytes makes IvParameterSpec throw, which also yields null. Below that value
     * it uses the provider's default AES transformation with no IV.
     */
    @JvmStatic
    fun aesGcmEncrypt(context: Context, key: String, data: String): String? {
        val sdkInt = VersionInfo.getVersionCode(context)
        return try {
            if (sdkInt >= 40100) {
                val iv = IvParameterSpec(Base64.decode(key, Base64.DEFAULT), 0, 12)
                val encKey = key.toByteArray()
                val message = data.toByteArray()
                val keySpec = SecretKeySpec(encKey, "AES")
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv)
                CodecUtils.encodeToString(cipher.doFinal(message))
            } else {
                val encKey = key.toByteArray()
                val message = data.toByteArray()
                val keySpec = SecretKeySpec(encKey, "AES")
                val cipher = Cipher.getInstance("AES")
                cipher.init(Cipher.ENCRYPT_MODE, keySpec)
                CodecUtils.encodeToString(cipher.doFinal(message))
            }
        } catch (throwable: Throwable) {
            SecurityLog.logErrorDetail("AESEncoder", "AES encrypt fail", throwable)
            null
        }
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun throwOnFailure(value: Any?) {
        if (value is Result.Failure) {
            throw value.exception
        }
    }

    @JvmStatic
    fun addItemStatusViews(adapter: BindingAdapter) = adapter.run {
        if (Modifier.isInterface(LoadingStatusItem::class.java.modifiers)) {
            interfacePool[typeOf<LoadingStatusItem>()] = { R.layout.status_layout_loading_default_item }
        } else {
            typePool[typeOf<LoadingStatusItem>()] = { R.layout.status_layout_loading_default_item }
        }
        if (Modifier.isInterface(EmptyStatusItem::class.java.modifiers)) {
            interfacePool[typeOf<EmptyStatusItem>()] = { R.layout.status_layout_empty_common_item }
        } else {
            typePool[typeOf<EmptyStatusItem>()] = { R.layout.status_layout_empty_common_item }
        }
        if (Modifier.isInterface(HintStatusItem::class.java.modifiers)) {
            interfacePool[typeOf<HintStatusItem>()] = { R.layout.status_layout_empty_common_item }
        } else {
            typePool[typeOf<HintStatusItem>()] = { R.layout.status_layout_empty_common_item }
        }
        if (Modifier.isInterface(PlainStatusItem::class.java.modifiers)) {
            interfacePool[typeOf<PlainStatusItem>()] = { R.layout.status_layout_empty_common_item }
        } else {
            typePool[typeOf<PlainStatusItem>()] = { R.layout.status_layout_empty_common_item }
        }
        Unit
    }

    @JvmStatic
    fun requestBuyStatus(orderId: String): AwaitImpl<VipOrderStatus> {
        val param = RxHttp.get("v1/vip/order/buy_status")
        param.setDomainIfAbsent(AppHosts.BFF_URL)
        param.add("order_id", orderId)
        return awaitResponse(param)
    }

    /**
     * Maps each primitive class, void included, to its wrapper class and returns any other class
     * unchanged; for example, int gives Integer and String stays String.
     */
    @JvmStatic
    fun boxedType(type: Class<*>): Class<*> {
        if (type == Int::class.javaPrimitiveType) {
            return Int::class.javaObjectType
        }
        if (type == Float::class.javaPrimitiveType) {
            return Float::class.javaObjectType
        }
        if (type == Byte::class.javaPrimitiveType) {
            return Byte::class.javaObjectType
        }
        if (type == Double::class.javaPrimitiveType) {
            return Double::class.javaObjectType
        }
        if (type == Long::class.javaPrimitiveType) {
            return Long::class.javaObjectType
        }
        if (type == Char::class.javaPrimitiveType) {
            return Char::class.javaObjectType
        }
        if (type == Boolean::class.javaPrimitiveType) {
            return Boolean::class.javaObjectType
        }
        if (type == Short::class.javaPrimitiveType) {
            return Short::class.javaObjectType
        }
        return if (type == Void.TYPE) Void::class.java else type
    }

    @JvmStatic
    fun appendToFile(file: File, bytes: ByteArray) {
        // Opens the file in append mode, creating it if absent, and use closes the stream even
        // when write throws.
        FileOutputStream(file, true).use { it.write(bytes) }
    }

    /**
     * Appends element the way joinToString does. A transform takes precedence; otherwise a
     * CharSequence or null is appended directly, with null showing as the text null, a Char as a
     * single character, and anything else through toString.
     */
    @JvmStatic
    fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
        val appendable: Appendable = builder
        if (transform != null) {
            appendable.append(transform(element))
        } else if (element == null || element is CharSequence) {
            appendable.append(element as CharSequence?)
        } else if (element is Char) {
            appendable.append(element)
        } else {
            appendable.append(element.toString())
        }
    }

    /**
     * Binds one status row by item type. For each type the view binding is created only while
     * holder.e is null, by calling the generated static bind on the item view, and is then stored
     * in holder.e so later binds of the same holder reuse it. Item types not listed leave the row
     * untouched.
     */
    @JvmStatic
    fun bindStatusItem(holder: BindingAdapter.BindingViewHolder, item: Any?) {
        if (item is LoadingStatusItem) {
            var binding = holder.e as StatusLayoutLoadingDefaultItemBinding?
            if (binding == null) {
                binding = StatusLayoutLoadingDefaultItemBinding::class.java.getMethod("bind", View::class.java)
                    .invoke(null, holder.itemView) as StatusLayoutLoadingDefaultItemBinding
                holder.e = binding
            }
            // Clearing first matters because holders are recycled; without it a reused row would
            // show the earlier item's inflated content next to the new one. A layoutRes of -1
            // leaves the container empty.
            binding.container.removeAllViews()
            if (item.layoutRes != -1) {
                LayoutInflater.from(binding.root.context).inflate(item.layoutRes, binding.container)
            }
        } else if (item is EmptyStatusItem) {
            var binding = holder.e as StatusLayoutEmptyCommonItemBinding?
            if (binding == null) {
                binding = StatusLayoutEmptyCommonItemBinding::class.java.getMethod("bind", View::class.java)
                    .invoke(null, holder.itemView) as StatusLayoutEmptyCommonItemBinding
                holder.e = binding
            }
            // Message and icon are set only when provided, so blank text or imageRes -1 keeps
            // whatever the reused binding showed before.
            item.text.takeIf { it != null && it.isNotBlank() }?.run {
                binding.tvMessage.text = this
            }
            if (item.imageRes != -1) binding.ivIcon.setImageResource(item.imageRes)
            // The action button is shown only when onRetry is set, and the line after this block
            // hides it otherwise, so a recycled row does not keep a button from an earlier item.
            item.onRetry?.run {
                binding.btnAction.visibility = View.VISIBLE
                binding.btnAction.setOnClickListener(
                    ActionClickListener(
                        this,
                        7
                    )
                )
            }
            if (item.onRetry == null) CommonUtils.invisibleView(binding.btnAction)
        } else if (item is HintStatusItem) {

            var binding = holder.e as StatusLayoutEmptyCommonItemBinding?
            if (binding == null) {
                binding = StatusLayoutEmptyCommonItemBinding::class.java.getMethod("bind", View::class.java)
                    .invoke(null, holder.itemView) as StatusLayoutEmptyCommonItemBinding
                holder.e = binding
            }
            item.text.takeIf { it != null && it.isNotBlank() }?.run {
                binding.tvMessage.text = this
            }
            if (item.imageRes != -1) binding.ivIcon.setImageResource(item.imageRes)
            // Hint items always show the action button, and its click listener gets the item
            // itself rather than a retry callback.
            binding.btnAction.visibility = View.VISIBLE
            binding.btnAction.setOnClickListener(ItemClickListener(item, 7))
        } else if (item is PlainStatusItem) {
            var binding = holder.e as StatusLayoutEmptyCommonItemBinding?
            if (binding == null) {
                binding = StatusLayoutEmptyCommonItemBinding::class.java.getMethod("bind", View::class.java)
                    .invoke(null, holder.itemView) as StatusLayoutEmptyCommonItemBinding
                holder.e = binding
            }
            // Plain items clear the icon with resource 0 and set no message, so the text of a
            // reused binding stays as it was.
            binding.ivIcon.setImageResource(0)
            binding.btnAction.visibility = View.VISIBLE
            binding.btnAction.setOnClickListener(ItemActionListener(item, 8))
        }
    }

    @JvmStatic
    fun requestCancelOrder(): AwaitImpl<Any> {
        // Posts an empty JSON body; parsing as Any means the response is read without a specific
        // model.
        val param = RxHttp.postJson("v1/vip/order/cancel")
        param.setDomainIfAbsent(AppHosts.BFF_URL)
        return awaitResponse(param)
    }

    @JvmStatic
    fun checkEntryNotNull(key: Any?, value: Any?) {
        // Throws NullPointerException naming the entry when either side is null, checking the key
        // first.
        if (key == null) {
            throw NullPointerException("null key in entry: null=$value")
        }
        if (value == null) {
            throw NullPointerException("null value in entry: $key=null")
        }
    }

    @JvmStatic
    fun checkNonnegative(value: Int, name: String) {
        if (value < 0) {
            throw IllegalArgumentException("$name cannot be negative but was: $value")
        }
    }

    @JvmStatic
    fun checkNonnegativeDistance(distance: Long) {
        if (distance < 0L) {
            throw IllegalArgumentException("distance cannot be negative but was: $distance")
        }
    }

    @JvmStatic
    fun checkParallelism(parallelism: Int) {
        if (parallelism < 1) {
            throw IllegalArgumentException("Expected positive parallelism level, but got $parallelism")
        }
    }

    @JvmStatic
    fun checkPositiveOccurrences(occurrences: Int) {
        if (occurrences <= 0) {
            throw IllegalArgumentException("occurences must be positive but was: $occurrences")
        }
    }

    @JvmStatic
    fun checkRemove(canRemove: Boolean) {
        // Throws IllegalStateException when canRemove is false, meaning remove was called without
        // a next call since the last remove.
        check(canRemove) { "no calls to next() since the last call to remove()" }
    }

    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        // Swallows every Throwable from close, Errors included, and does nothing for null.
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: Throwable) {
            }
        }
    }

    /**
     * Picks a power-of-two table size for expectedEntries at the given load factor, treating any
     * count below 2 as 2. It starts from the highest power of two not above the count and doubles
     * once if the count exceeds loadFactor times that power. For example, 6 entries at 1.2 start
     * from 4, 4 × 1.2 = 4.8 truncates to 4, and 6 > 4 gives 8, while 4 entries stay at 4. If
     * doubling 2^30 overflows to a negative value, 2^30 is returned.
     */
    @JvmStatic
    fun closedTableSize(expectedEntries: Int, loadFactor: Double): Int {
        val max = Math.max(expectedEntries, 2)
        val highestOneBit = Integer.highestOneBit(max)
        if (max > (loadFactor * highestOneBit).toInt()) {
            val tableSize = highestOneBit shl 1
            return if (tableSize <= 0) 1073741824 else tableSize
        }
        return highestOneBit
    }

    @JvmStatic
    fun checkToIndex(toIndex: Int, size: Int) {
        // Only the upper bound is checked, so a toIndex equal to size passes.
        if (toIndex > size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }
    }

    @JvmStatic
    fun runInScope(block: (Any?, Continuation<Any?>) -> Any?, continuation: Continuation<Any?>): Any? {
        // Runs block as a scope coroutine that shares the caller's context and resumes the
        // caller's continuation. CommonUtils.startUndispatched starts it without dispatch, and its
        // result is returned unchanged.
        val scopeCoroutine = kotlinx.coroutines.internal.ScopeCoroutine(continuation.context, continuation)
        return CommonUtils.startUndispatched(scopeCoroutine, scopeCoroutine, block)
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun createFailure(exception: Throwable): Any {
        // Wraps the exception in the raw Result.Failure form that throwOnFailure recognizes.
        return Result.Failure(exception)
    }

    @JvmStatic
    fun logError(msg: String) {
        // Error logging needs both remoteConfigSwitch and mcsDebugSwitch, while the debug helpers
        // below check logSwitch in place of remoteConfigSwitch; all three switches start true and
        // are read on each call.
        if (remoteConfigSwitch && mcsDebugSwitch) {
            Log.e("mcssdk---", "MCS-->$msg")
        }
    }

    @JvmStatic
    fun logMcsTagError(tag: String, msg: String) {
        if (remoteConfigSwitch && mcsDebugSwitch) {
            Log.e(tag, "MCS-->$msg")
        }
    }

    @JvmStatic
    fun logDebug(msg: String) {
        if (logSwitch && mcsDebugSwitch) {
            Log.d("mcssdk---", "MCS-->$msg")
        }
    }

    @JvmStatic
    fun logMcsTagDebug(tag: String, msg: String) {
        if (logSwitch && mcsDebugSwitch) {
            Log.d(tag, "MCS-->$msg")
        }
    }

    override fun a(taskId: String?, code: Int) {
        // Writes the task id and code it receives to the info log under a fixed tag.
        Log.i("NLogWriter", "loganProtocolStatus: $taskId,$code")
    }
}

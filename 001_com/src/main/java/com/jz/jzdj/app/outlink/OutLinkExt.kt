/*
 * Converts user or theater data into OutLinkInfo and persists the current link as JSON in per-user
 * preferences. emptyLinkInfo is the fallback for null, missing or unreadable data, and
 * saveLinkInfo also posts the stored JSON to outLinkInfoLd.
 */
package com.jz.jzdj.app.outlink

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonSyntaxException
import com.jz.jzdj.app.outlink.theater.TheaterReceiveData
import com.lib.base_module.user.UserBean
import com.lib.common.ext.gson
import com.lib.common.ext.toJson
import com.lib.common.util.SPUtils
import outlink.OutLinkInfo

val emptyLinkInfo = OutLinkInfo(0, 0, "", 0)

/**
 * Null fields become 0 or an empty string; the fourth argument is 0 here, while toLinkInfo passes
 * 1.
 */
fun UserBean?.fromUserBean(): OutLinkInfo {
    if (this == null) {
        return emptyLinkInfo
    }

    return OutLinkInfo(
        theater_parent_id ?: 0,
        set_id ?: 0,
        scheme ?: "",
        0,
        this.welfare_page_source ?: 0
    )
}

fun TheaterReceiveData?.toLinkInfo(): OutLinkInfo {
    if (this == null) {
        return emptyLinkInfo
    }

    return OutLinkInfo(
        this.theaterParentId,
        this.setId,
        this.schema ?: "",
        1,
        0
    )
}

private const val KEY_LINK_OPEN_INFO = "link_open_info"

fun loadLinkInfo(): OutLinkInfo {
    val linkInfoJson = SPUtils.getUserValue(KEY_LINK_OPEN_INFO, "")
    if (TextUtils.isEmpty(linkInfoJson)) {
        return emptyLinkInfo
    }
    // Malformed JSON is logged and, like a null result from Gson, falls back to emptyLinkInfo, so
    // callers never receive null.
    return try {
        gson.fromJson(linkInfoJson, OutLinkInfo::class.java)
    } catch (e: JsonSyntaxException) {
        e.printStackTrace()
        null
    } ?: emptyLinkInfo
}


fun saveLinkInfo(theaterData: OutLinkInfo?) {
    val linkInfoJson = theaterData?.toJson() ?: ""
    SPUtils.instance.putUserValue(KEY_LINK_OPEN_INFO, linkInfoJson)
    // postValue allows calls from any thread; a null argument stores and posts an empty string.
    outLinkInfoLd.postValue(linkInfoJson)
}

fun clearLinkOpenInfo() {
    // Unlike saveLinkInfo, this posts nothing to outLinkInfoLd.
    SPUtils.instance.putUserValue(KEY_LINK_OPEN_INFO, "")
}

private val outLinkInfoLdLazy = lazy { MutableLiveData<String>() }

val outLinkInfoLd: MutableLiveData<String> by outLinkInfoLdLazy

/**
 * The out link that opened the app, as stored (empty when none).
 */
fun outLinkState(): OutLinkInfo = loadLinkInfo()

/**
 * A link with a target: the start goes straight to it, so no splash ad is shown.
 */
fun OutLinkInfo.isBlocked(): Boolean = hasAnyId()

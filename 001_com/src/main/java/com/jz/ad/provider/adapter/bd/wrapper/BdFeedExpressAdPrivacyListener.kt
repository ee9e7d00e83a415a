package com.jz.ad.provider.adapter.bd.wrapper

import com.baidu.mobads.sdk.api.ExpressResponse

/**
 * The feed template ad's privacy and download window listener: the app reacts to none of its events.
 */
class BdFeedExpressAdPrivacyListener : ExpressResponse.ExpressAdDownloadWindowListener

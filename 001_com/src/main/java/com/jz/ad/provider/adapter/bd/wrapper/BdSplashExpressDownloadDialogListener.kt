package com.jz.ad.provider.adapter.bd.wrapper

import com.baidu.mobads.sdk.api.SplashAd

/**
 * The splash ad's download dialog listener: the app reacts to none of its events.
 */
class BdSplashExpressDownloadDialogListener : SplashAd.SplashAdDownloadDialogListener

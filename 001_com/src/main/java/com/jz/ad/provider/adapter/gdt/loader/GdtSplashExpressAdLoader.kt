/*
 * Loads a splash ad through the SplashAD class and reports the result to BaseAdLoader through
 * onLoadSuccess or onLoadAdFail. loadAd needs an Activity and sets the shake flag globally. It
 * then builds a SplashAD whose listener forwards clicks, exposure and dismissal to the wrapper
 * made by getWrapper. The listener reads mSplashWrapper at the moment each event fires, so events
 * go to whichever wrapper getWrapper created last. The fetch calls only load the ad, and the ecpm
 * and request id are read back later through getEcpm and updateInfo.
 */
package com.jz.ad.provider.adapter.gdt.loader

import android.app.Activity
import android.content.Context
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.provider.adapter.gdt.captor.GdtMaterialCaptor
import com.jz.ad.provider.adapter.gdt.wrapper.GdtSplashExpressAdWrapper
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.managers.setting.GlobalSetting
import com.qq.e.comm.util.AdError

class GdtSplashExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) : BaseAdLoader<SplashAD>(adStrategy){

    private var mSplashAD: SplashAD? = null

    private var mSplashWrapper: GdtSplashExpressAdWrapper?= null

    /**
     * Clamps the configured splash timeout to the range 3000 to 5000 ms. For example, 8000 gives
     * 5000, and a missing value becomes 0 and then 3000.
     */
    private fun getTimeout():Int{
        val lp = loadParams?.splashTimeOut?:0
        return when {
            lp > 5000 -> {
                5000
            }
            lp < 3000 -> {
                3000
            }
            else -> {
                lp
            }
        }
    }

    public override fun getWrapper(): AbstractAd<SplashAD> {
        mSplashWrapper = GdtSplashExpressAdWrapper()
        return mSplashWrapper!!
    }

    public override fun loadAd(context: Context) {
        if (context !is Activity){
            onLoadAdFail(AdErrors.ErrorActivityEmpty.code, AdErrors.ErrorActivityEmpty.msg)
            return
        }
        val map: MutableMap<String, String> = HashMap()
        // Shake interaction stays on unless loadParams explicitly sets shakable to false, and a
        // null loadParams also gives "1".
        map["shakable"] = if (loadParams?.shakable?:true) "1" else "0"
        GlobalSetting.setExtraUserData(map)
        mSplashAD = SplashAD(context, adStrategy.addi, object : SplashADListener{
            // Holds the last remaining time reported by onADTick, so that onADDismissed can tell a
            // finished countdown from an early skip.
            var millisUntilFinished: Long = 0L
            override fun onADClicked() {
                mSplashWrapper?.callAdClickCallback()
            }

            override fun onADDismissed() {
                AdLog.print(adStrategy.adScene, "millisUntilFinished=$millisUntilFinished")
                // Less than 500 ms left counts as the countdown running out and is reported as a
                // close. Anything more, such as 2300 ms, is reported as a skip.
                if (millisUntilFinished < 500){
                    mSplashWrapper?.callAdClose()
                }else{
                    mSplashWrapper?.callAdSkipped()
                }
            }

            override fun onADExposure() {
                mSplashWrapper?.callAdShowCallback()
            }

            override fun onADLoaded(times: Long) {
                // Hands the single loaded SplashAD to the base loader as a one-item list.
                if (mSplashAD != null){
                    val ads = arrayOf(mSplashAD!!)
                    onLoadSuccess(arrayListOf(*ads))
                } else {
                    onLoadAdFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
                }
            }

            override fun onADPresent() {
            }

            override fun onADTick(millisUntilFinished: Long) {
                this.millisUntilFinished = millisUntilFinished
            }

            override fun onNoAD(error: AdError?) {
                if (error != null){
                    onLoadAdFail(error.errorCode, error.errorMsg)
                } else {
                    onLoadAdFail(AdErrors.ErrorUnknown.code, AdErrors.ErrorUnknown.msg)
                }
            }
        }, getTimeout())
        // Only an explicit true selects the full-screen fetch. A null loadParams or flag uses the
        // normal fetch.
        if (loadParams?.fullSplash == true){
            mSplashAD!!.fetchFullScreenAdOnly()
        }else mSplashAD!!.fetchAdOnly()
    }

    public override fun materialCapture(list: MutableList<AbstractAd<SplashAD>>) {
        GdtMaterialCaptor.capture(list)
    }

    public override fun getEcpm(wrapper: AbstractAd<SplashAD>, data: SplashAD): Int {
        return data.ecpm
    }

    /**
     * Copies the request_id from extraInfo onto the wrapper, and only when extraInfo is present.
     */
    public override fun updateInfo(wrapper: AbstractAd<SplashAD>, data: SplashAD) {
        if (data.extraInfo!=null){
            wrapper.adnAdRequestId= data.extraInfo["request_id"] as String?
        }
    }
}

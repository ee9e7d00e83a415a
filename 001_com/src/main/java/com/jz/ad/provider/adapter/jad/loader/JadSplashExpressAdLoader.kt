/*
 * Loads one JD splash ad for a strategy and bridges SDK callbacks into the shared loader and
 * wrapper. getWrapper creates the wrapper that later receives click, close, exposure and render
 * events, and ties its destruction to the SDK splash object. loadAd checks for an Activity and a
 * slot ID, sizes the slot from the screen and starts the request. On load success the splash goes
 * to onLoadSuccess, and its price becomes the ecpm.
 */
package com.jz.ad.provider.adapter.jad.loader

import android.app.Activity
import android.content.Context
import android.view.View
import com.jd.ad.sdk.dl.model.JADSlot
import com.jd.ad.sdk.splash.JADSplash
import com.jd.ad.sdk.splash.JADSplashListener
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.jad.wrapper.JadSplashExpressAdWrapper

class JadSplashExpressAdLoader(strategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<JADSplash>(strategy) {

    private var mSplashAd: JADSplash? = null

    private var mWrapper: JadSplashExpressAdWrapper? = null



    /**
     * Converts the configured splash timeout from milliseconds to seconds with a 3000 ms floor;
     * for example, null or 2000 gives 3.0, and 4500 gives 4.5.
     */
    private fun getRequestTimeout(): Float {
        var timeout = loadParams?.splashTimeOut ?: 0
        if (timeout < 3000) timeout = 3000
        return timeout / 1000.0f
    }

    override fun getWrapper(): AbstractAd<JADSplash> {
        return JadSplashExpressAdWrapper().also {
            mWrapper = it
            // Destroying the wrapper also destroys the SDK splash and clears the reference, so
            // that splash is not reused.
            it.onDestroyCallback = {
                mSplashAd?.destroy()
                mSplashAd = null
            }
        }
    }

    override fun getEcpm(wrapper: AbstractAd<JADSplash>, data: JADSplash): Int {
        return data.jadExtra.price
    }

    override fun loadAd(context: Context) {
        if (context !is Activity) {
            AdErrors.ErrorActivityEmpty.let {
                onLoadAdFail(it.code, it.msg)
            }
            return
        }
        if (adStrategy.addi.isNullOrEmpty()) {
            onLoadAdFail(AdErrors.ErrorAddi)
            return
        }
        // A missing setting defaults to full screen. Otherwise the slot takes four fifths of the
        // real screen height in dp, so 800 dp becomes 640.
        val fullSplash = loadParams?.fullSplash ?: true
        val screenWidth = UIUtils.getScreenWidthDp(context)
        val screenHeight = UIUtils.px2dip(
            context,
            UIUtils.getRealScreenHeight(context)
        )
        val slotHeight = if (fullSplash) screenHeight.toFloat() else 4 * screenHeight / 5.0f

        val params = JADSlot.Builder().setSlotID(adStrategy.addi!!)
            .setSize(screenWidth, slotHeight)
            .setTolerateTime(getRequestTimeout())
            .setSkipTime(5) // 跳过时间设置
            .setSkipButtonHidden(false) // 不隐藏跳过按钮
            .build()

        mSplashAd = JADSplash(context, params).apply {
            loadAd(object : JADSplashListener  {
                override fun onClick() {
                    mWrapper?.callAdClickCallback()
                }

                override fun onClose() {
                    mWrapper?.callAdClose()
                }

                override fun onExposure() {
                    mWrapper?.callAdShowCallback()
                }

                override fun onLoadFailure(code: Int, msg: String?) {
                    onLoadAdFail(code, msg)
                }

                override fun onLoadSuccess() {
                    // mSplashAd is assigned only after loadAd returns, so a success reported
                    // before that assignment is passed on as an unknown error.
                    if (mSplashAd != null) {
                        this@JadSplashExpressAdLoader.onLoadSuccess(arrayListOf(mSplashAd!!))
                    } else {
                        AdErrors.ErrorUnknown.let {
                            onLoadAdFail(it.code, it.msg)
                        }
                    }
                }

                override fun onRenderFailure(code: Int, msg: String?) {
                    mWrapper?.callAdRenderFail(code, msg)
                }

                // The rendered view is stored in the wrapper before render success is signalled,
                // so listeners can read it.
                override fun onRenderSuccess(view: View?) {
                    mWrapper?.setAdView(view)
                    mWrapper?.callAdRenderSuccess()
                }

            })
        }
    }

}

/*
 * Keeps one app-wide record of media audio focus. requestAudioFocus2 asks the system for focus,
 * with an AudioFocusRequest built once on API 26 and above or the stream-based call below it, and
 * abandonAudioFocus2 gives it back. The shared listener and both methods write haveAudioFocus,
 * whose delegate callback posts each value to haveAudioFocusLiveData for observers.
 */
package com.jz.jzdj.ui.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.common.AppContextUtils
import app.common.logWarn
import app.common.observableDelegate

object AudioFocusHelper {

    /**
     * Only AUDIOFOCUS_GAIN sets the flag true; every other code, transient gains included, lands
     * in the else branch and clears it.
     */
    private val afChangeListenerLazy = lazy {  AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                if(!haveAudioFocus){
                    haveAudioFocus = true
                }
                logWarn("获得音频焦点","AudioFocusHelper")
            }
            else -> {
                when (focusChange) {
                    AudioManager.AUDIOFOCUS_LOSS -> {
                        logWarn("永久失去音频焦点","AudioFocusHelper")
                    }
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                        logWarn("暂时失去音频焦点","AudioFocusHelper")
                    }
                    AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                        logWarn("暂时失去音频焦点 CAN_DUCK","AudioFocusHelper")
                    }
                }
                if(haveAudioFocus){
                    haveAudioFocus = false
                }
            }
        }
    } }

    /**
     * One instance serves both request paths and the pre-API-26 abandon, so the abandon matches
     * the registered listener.
     */
    val afChangeListener: AudioManager.OnAudioFocusChangeListener by afChangeListenerLazy

    // 8.0及以上
    private lateinit var focusRequest : AudioFocusRequest
    fun getAudioManager() :AudioManager {
       return AppContextUtils.getAppContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }


    /**
     * Starts false; postValue delivers on the main thread, and several posts before it runs leave
     * only the last value.
     */
    val haveAudioFocusLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)


    private val haveAudioFocusDelegate = observableDelegate(false){
        haveAudioFocusLiveData.postValue(it)
    }

    var haveAudioFocus: Boolean by haveAudioFocusDelegate


    fun requestAudioFocus2(): Boolean {
        var mAudioManager = getAudioManager()
        var focus = false
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Built once and reused, so abandonAudioFocus2 can pass the same request object.
            if (!::focusRequest.isInitialized) {
                val playbackAttributes = AudioAttributes.Builder().run {
                    setUsage(AudioAttributes.USAGE_MEDIA)
                    setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    build()
                }
                focusRequest =
                    AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).run {
                        setAudioAttributes(playbackAttributes)
                        setAcceptsDelayedFocusGain(true)
                        setWillPauseWhenDucked(false)
                        setOnAudioFocusChangeListener(afChangeListener)
                        build()
                    }
            }
            mAudioManager.requestAudioFocus(focusRequest)
        } else {
            mAudioManager.requestAudioFocus(
                afChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        }

        // Only GRANTED returns true; AUDIOFOCUS_REQUEST_DELAYED, possible because delayed gain is
        // accepted, returns false and leaves the flag for the listener's later GAIN to set.
        when (result) {
            AudioManager.AUDIOFOCUS_REQUEST_FAILED -> focus = false
            AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> {
                if(!haveAudioFocus){
                    haveAudioFocus = true
                }
                focus = true
            }
        }
        return focus
    }

    fun abandonAudioFocus2() {
        var mAudioManager = getAudioManager()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Skipped when focus was never requested on this path; the flag below is cleared
            // either way.
            if (::focusRequest.isInitialized) {
                mAudioManager.abandonAudioFocusRequest(focusRequest)
            }
        } else {
            mAudioManager.abandonAudioFocus(afChangeListener)
        }
        if(haveAudioFocus){
            haveAudioFocus = false
        }
    }



}

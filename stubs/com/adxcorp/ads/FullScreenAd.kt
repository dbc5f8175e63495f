// Stand-in for the AdX SDK's full-screen ad: a load fills after LOAD_MILLIS unless the SDK is set to no fill; a shown ad plays for PLAY_MILLIS, then ends.
package com.adxcorp.ads

import android.content.Context

abstract class FullScreenAd(val context: Context, val adUnitId: String) {
    var isLoaded: Boolean = false
        private set
    private var destroyed = false

    protected abstract fun loaded()
    protected abstract fun error(code: Int)
    protected abstract fun failedToShow()
    protected abstract fun impression()
    protected abstract fun finished()

    fun loadAd() {
        ADXSdk.post(ADXSdk.LOAD_MILLIS) {
            if (destroyed) return@post
            if (ADXSdk.getInstance().isInitialized && ADXSdk.getInstance().fill) {
                isLoaded = true
                loaded()
            } else {
                error(ADXSdk.ERROR_NO_FILL)
            }
        }
    }

    fun show() {
        ADXSdk.post {
            if (destroyed) return@post
            if (!isLoaded) return@post failedToShow()
            isLoaded = false
            impression()
            ADXSdk.post(PLAY_MILLIS) { if (!destroyed) finished() }
        }
    }

    fun destroy() {
        destroyed = true
        isLoaded = false
    }

    companion object {
        const val PLAY_MILLIS = 5_000L
    }
}

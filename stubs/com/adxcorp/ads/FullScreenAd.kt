// Stand-in for the AdX SDK's full-screen ad: a load fills at once unless the SDK is set to no fill; show plays the ad to its end.
package com.adxcorp.ads

import android.content.Context

abstract class FullScreenAd(val context: Context, val adUnitId: String) {
    var isLoaded: Boolean = false
        private set
    private var destroyed = false

    protected abstract fun loaded()
    protected abstract fun error(code: Int)
    protected abstract fun failedToShow()
    protected abstract fun played()

    fun loadAd() {
        ADXSdk.main.post {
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
        ADXSdk.main.post {
            if (destroyed) return@post
            if (!isLoaded) return@post failedToShow()
            isLoaded = false
            played()
        }
    }

    fun destroy() {
        destroyed = true
        isLoaded = false
    }
}

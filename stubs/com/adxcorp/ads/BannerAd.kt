// Stand-in for the AdX SDK's banner: a plain grey view of the banner's size that reports a load.
package com.adxcorp.ads

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import com.adxcorp.ads.common.AdConstants

class BannerAd(context: Context, val adUnitId: String, val size: AdConstants.BANNER_AD_SIZE) : FrameLayout(context) {
    interface BannerListener {
        fun onAdLoaded()
        fun onAdError(errorCode: Int)
        fun onAdClicked()
    }

    private var listener: BannerListener? = null
    private var destroyed = false

    init {
        setBackgroundColor(Color.LTGRAY)
        val density = resources.displayMetrics.density
        minimumWidth = (size.width * density).toInt()
        minimumHeight = (size.height * density).toInt()
    }

    fun setBannerListener(listener: BannerListener?) {
        this.listener = listener
    }

    fun setInRecyclerView(inRecyclerView: Boolean) = Unit

    /**
     * A load answers after LOAD_MILLIS without any request: it fills only when the SDK initialized
     * with an app id and fill is on, otherwise it reports ERROR_NO_FILL.
     */
    fun loadAd() {
        ADXSdk.post(ADXSdk.LOAD_MILLIS) {
            if (destroyed) return@post
            if (ADXSdk.getInstance().isInitialized && ADXSdk.getInstance().fill) listener?.onAdLoaded()
            else listener?.onAdError(ADXSdk.ERROR_NO_FILL)
        }
    }

    fun destroy() {
        destroyed = true
        listener = null
    }
}

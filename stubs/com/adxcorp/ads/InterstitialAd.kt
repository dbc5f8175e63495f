// Stand-in for the AdX SDK's interstitial ad: a shown ad reports its impression, then the close when it has played.
package com.adxcorp.ads

import android.content.Context

class InterstitialAd(context: Context, adUnitId: String) : FullScreenAd(context, adUnitId) {
    interface InterstitialListener {
        fun onAdLoaded()
        fun onAdError(errorCode: Int)
        fun onAdClicked()
        fun onAdImpression()
        fun onAdFailedToShow()
        fun onAdClosed()
    }

    private var listener: InterstitialListener? = null

    fun setInterstitialListener(listener: InterstitialListener?) {
        this.listener = listener
    }

    override fun loaded() { listener?.onAdLoaded() }
    override fun error(code: Int) { listener?.onAdError(code) }
    override fun failedToShow() { listener?.onAdFailedToShow() }
    override fun impression() { listener?.onAdImpression() }
    override fun finished() {
        listener?.onAdClosed()
    }
}

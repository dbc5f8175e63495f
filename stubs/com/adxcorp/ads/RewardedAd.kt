// Stand-in for the AdX SDK's rewarded ad: a shown ad reports its impression, then the reward and the close when it has played.
package com.adxcorp.ads

import android.content.Context

class RewardedAd(context: Context, adUnitId: String) : FullScreenAd(context, adUnitId) {
    interface RewardedAdListener {
        fun onAdLoaded()
        fun onAdError(errorCode: Int)
        fun onAdClicked()
        fun onAdImpression()
        fun onAdFailedToShow()
        fun onAdRewarded()
        fun onAdClosed()
    }

    private var listener: RewardedAdListener? = null

    fun setRewardedAdListener(listener: RewardedAdListener?) {
        this.listener = listener
    }

    override fun loaded() { listener?.onAdLoaded() }
    override fun error(code: Int) { listener?.onAdError(code) }
    override fun failedToShow() { listener?.onAdFailedToShow() }
    override fun impression() { listener?.onAdImpression() }
    override fun finished() {
        listener?.onAdRewarded()
        listener?.onAdClosed()
    }
}

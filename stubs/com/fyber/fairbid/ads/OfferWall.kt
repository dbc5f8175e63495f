// Stand-in for the Digital Turbine (FairBid) offerwall: started with an app id and a listener; shown, it opens OfferWallScreen for the user and reports the show, then the close when the screen closes. It pays nothing.
package com.fyber.fairbid.ads

import android.app.Activity
import android.content.Intent
import com.fyber.fairbid.ads.offerwall.OfferWallError
import com.fyber.fairbid.ads.offerwall.OfferWallListener

object OfferWall {
    internal var listener: OfferWallListener? = null
    internal var showing = false

    @JvmStatic
    fun start(activity: Activity, appId: String, listener: OfferWallListener) {
        this.listener = listener
    }

    @JvmStatic
    fun show(activity: Activity, userId: String, customParameters: Map<String, String>) {
        val listener = listener ?: return
        if (showing) return listener.onShowError(null, OfferWallError.ALREADY_SHOWING)
        showing = true
        activity.startActivity(Intent(activity, OfferWallScreen::class.java).putExtra(OfferWallScreen.USER, userId)
            .putExtra(OfferWallScreen.PARAMETERS, HashMap(customParameters)))
        listener.onShow(null)
    }
}

package app.tapjoy

import android.app.Activity
import app.connect.OfferWallLogListener
import com.fyber.fairbid.ads.OfferWall

/** Shows the Digital Turbine offerwall for [userId], with the user's [bayserId] as its custom parameter. */
class DigitalTurbineOfferWallShower(private val activity: Activity, private val userId: String, private val bayserId: String) {

    fun show() {
        OfferWall.start(activity, "YOUR_APP_ID", OfferWallLogListener())
        OfferWall.show(activity, userId, mapOf("bayser_id" to bayserId))
    }
}

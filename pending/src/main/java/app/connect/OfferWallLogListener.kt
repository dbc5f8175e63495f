package app.connect

import app.logging.AppLog
import com.fyber.fairbid.ads.offerwall.OfferWallError
import com.fyber.fairbid.ads.offerwall.OfferWallListener

/**
 * These callbacks only log. Show, close and error events trigger no other action.
 */
class OfferWallLogListener : OfferWallListener {

    override fun onClose(placementId: String?) {
        AppLog.logger.log("onClose placementId: $placementId")
    }

    override fun onShow(placementId: String?) {
        AppLog.logger.log("onShow placementId: $placementId")
    }

    override fun onShowError(placementId: String?, error: OfferWallError) {
        AppLog.logger.log("onShowError placementId: $placementId, error: $error")
    }
}

/*
 * Implements OfferWallListener by logging each close, show and show-error callback at debug level
 * with its placement id, and the error where one is given, and does nothing else.
 */
package app.connect

import timber.log.Timber
import com.fyber.fairbid.ads.offerwall.OfferWallError
import com.fyber.fairbid.ads.offerwall.OfferWallListener

class OfferWallLogListener : OfferWallListener {

    override fun onClose(placementId: String?) {
        Timber.d("onClose placementId: $placementId")
    }

    override fun onShow(placementId: String?) {
        Timber.d("onShow placementId: $placementId")
    }

    override fun onShowError(placementId: String?, error: OfferWallError) {
        Timber.d("onShowError placementId: $placementId, error: $error")
    }
}

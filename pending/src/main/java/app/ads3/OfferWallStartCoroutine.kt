/*
 * Starts the FairBid OfferWall with the given activity, a fixed app id string and a new
 * OfferWallLogListener.
 */
package app.ads3

import app.connect.OfferWallLogListener
import base.ActivityRef

internal fun OfferwallManager.OfferWallStartCoroutine(
    repository: ActivityRef
) {
    com.fyber.fairbid.ads.OfferWall
        .start(
            repository,
            "YOUR_APP_ID",
            OfferWallLogListener()
        )
}

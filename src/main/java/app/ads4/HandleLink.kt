package app.ads4

import app.model.OfferMarker

/**
 * Request to handle [link].
 */
data class HandleLink internal constructor(val link: OfferMarker)

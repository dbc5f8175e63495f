/*
 * An id and an image URL with a nullable OfferMarker link.
 */
package app.model3

import app.model.OfferMarker

data class EventPopup(
    val id: String,
    val imageUrl: String,
    val link: OfferMarker?
)

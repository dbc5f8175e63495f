/*
 * Describes a banner with an id, an image, an OfferMarker link and start and end instants.
 */
package app.model

import kotlinx.datetime.Instant

data class EventBanner(
    val id: String,
    val imageUrl: String,
    val eventLink: OfferMarker,
    val startDateTime: Instant,
    val endDateTime: Instant
)

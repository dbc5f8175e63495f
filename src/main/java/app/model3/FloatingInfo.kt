package app.model3

import app.model.OfferMarker
import app.model.Web
import kotlinx.datetime.Instant

/**
 * Generated equals and hashCode compare all eight fields, including link.
 */
data class FloatingInfo(
	val id: String,
	val isNew: Boolean,
	val backgroundImageUrl: String,
	val foregroundImageUrl: String,
	val title: String,
	val link: OfferMarker,
	val startDateTime: Instant,
	val endDateTime: Instant,
) {
	/**
	 * Empty placeholder: blank strings, not new, a Web link, both times the epoch.
	 */
	internal constructor(): this("", false, "", "", "", Web(), Instant.fromEpochMilliseconds(0), Instant.fromEpochMilliseconds(0))
}

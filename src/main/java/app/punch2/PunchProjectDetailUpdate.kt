/*
 * One project update entry with a title, description, creation instant, and an optional link that
 * is null when absent.
 */
package app.punch2

import app.model.OfferMarker
import kotlinx.datetime.Instant as DateTime

data class PunchProjectDetailUpdate(
    val title: String,
    val description: String,
    val createDateTime: DateTime,
    val link: OfferMarker?,
)

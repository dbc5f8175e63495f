/*
 * An InviteEvent that carries an OfferMarker link to show.
 */
package app.community.moderation

import app.model.OfferMarker

data class ShowLinkEvent(val link: OfferMarker): InviteEvent {
    override fun toString(): String = "Show(link=$link)"
}

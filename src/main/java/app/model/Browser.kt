/*
 * An OfferMarker variant that carries a single link string, compared by value.
 */
package app.model

data class Browser(val link: String): OfferMarker

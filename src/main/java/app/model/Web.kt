/*
 * An OfferMarker variant whose url and title default to empty, so it builds without arguments.
 */
package app.model

data class Web(val url: String = "", val title: String = ""): OfferMarker

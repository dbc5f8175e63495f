/*
 * An OfferMarker variant that carries a single URI string, compared by value.
 */
package app.model

data class App(val uri: String): OfferMarker

/*
 * Keeps EventPassStateSerializer in a file-private lazy value that is resolved on first read.
 */
package network2

private val FavoriteArtistSerializerProvider = lazy {
	EventPassStateSerializer
}

/*
 * Wraps asArtist as a suspend function object that converts a NetworkArtist to an Artist, sharing
 * one companion instance.
 */
package app.data

import app.model.Artist
import app.payment.mapping.asArtist
import network.model.NetworkArtist

class ArtistMapper : suspend (NetworkArtist) -> Artist {

    override suspend fun invoke(artist: NetworkArtist): Artist = asArtist(artist, "")

    companion object {
        val ARTIST_MAPPER = ArtistMapper()
    }
}

package app.community.mapping

import app.model.ArtistOrder
import app.model.EvneRen

/** Where [artistId] stands among the user's favourites: the first slot that holds it, else Others. */
fun EvneRen.getArtistRelation(artistId: String): ArtistOrder = when (artistId) {
    favorite?.id -> ArtistOrder.First
    secondFavorite?.id -> ArtistOrder.Second
    thirdFavorite?.id -> ArtistOrder.Third
    else -> ArtistOrder.Others
}

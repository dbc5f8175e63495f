package conversion

import app.network.model.NetworkArtistThemes
import app.user.ArtistThemeData

/** The themes of the answer in its order, as the device keeps them. */
fun NetworkArtistThemes.toSlotList(): List<ArtistThemeData> = themes.map { ArtistThemeData(it.imageUrl, it.id, it.name) }

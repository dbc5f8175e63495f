/*
 * Fetches themes from ThemeApi, returning a default NetworkArtistThemes when the response carries
 * no data.
 */
package app.data3

import app.api4.ThemeApi
import app.network.model.NetworkArtistThemes

class ArtistThemesRepository(private val artistThemesApi: ThemeApi) {
    suspend fun getArtistThemes(): NetworkArtistThemes {
        return artistThemesApi.getThemes().data ?: NetworkArtistThemes()
    }
}

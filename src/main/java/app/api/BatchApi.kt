package app.api

import app.network.model.NetworkArtistThemes
import network.model.NetworkArtist

/** The artist themes (/v1/themes) as ThemeRepository serves them. */
interface BatchApi {
    suspend fun fetchMainCelebs(themeIds: ArrayList<String>): List<NetworkArtist>
    suspend fun fetchSettings(): NetworkArtistThemes
}

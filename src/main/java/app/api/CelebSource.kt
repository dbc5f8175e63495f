/*
 * Two suspend reads: one celeb's ranks up to a limit, and a keyword search over celebs limited to
 * given themes.
 */
package app.api

import app.network.model.NetworkArtistRank
import network.model.NetworkArtist

/** The celebs endpoints (CelebApi). */
interface CelebSource {
    suspend fun fetchRanks(limit: Int, celebId: String): List<NetworkArtistRank>

    suspend fun searchThemes(themeIds: List<String>, keyword: String, limit: Int, cursor: String?): List<NetworkArtist>
}

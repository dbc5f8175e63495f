package jr

import app.model3.ArtistRank

/** The artist's rank of each of the last [days] days (ArtistViewModel.loadArtistRanks; app.remote.ZoneLoader). */
interface ZoneRepository {
    suspend fun loadTimeZones(days: Int, key: String?): Result<List<ArtistRank>>
}

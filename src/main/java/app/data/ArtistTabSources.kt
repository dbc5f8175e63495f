package app.data

import app.model.ArtistTheme
import kotlinx.coroutines.flow.Flow

/** Whether the artist tab's theme chips are on (SearchViewModel's first source; the program's is app.repository.FavoriteArtistRepository). */
interface ContentRepository {
    val dispatcher: Flow<Boolean>
}

/** The stored artist themes (SearchViewModel's third source; FavoriteArtistRepository's, as the other version's SyncRepository.listFlow). */
interface DataSourceRef {
    val listFlow: Flow<List<ArtistTheme>>
}

/** The artist category that the artist tab's inquiry opens with (SearchViewModel's fourth source; app.stream.SettingsRepository's stored one). */
interface SyncSource {
    val writer: Flow<String>
}

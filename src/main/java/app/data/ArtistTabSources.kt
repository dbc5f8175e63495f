package app.data

import app.model.ArtistTheme
import kotlinx.coroutines.flow.Flow

/** Whether the artist tab's theme chips are on (SearchViewModel's first source). */
interface ContentRepository {
    val dispatcher: Flow<Boolean>
}

/** The stored artist themes (SearchViewModel's third source). */
interface DataSourceRef {
    val listFlow: Flow<List<ArtistTheme>>
}

/** The artist category that the artist tab's inquiry opens with (SearchViewModel's fourth source). */
interface SyncSource {
    val writer: Flow<String>
}

package app.paging

import androidx.datastore.preferences.protobuf.q1_2
import app.database.queries.ArtistStatementsD
import app.database.queries.DatabaseQueryFunction

/**
 * Touches only the preference store and leaves the post rows as they are.
 */
internal suspend fun popularPostCacheClearer(preferenceStore: ArtistStatementsD) =
    q1_2.t(
        preferenceStore.db,
        DatabaseQueryFunction(18),
        true,
        false
    )

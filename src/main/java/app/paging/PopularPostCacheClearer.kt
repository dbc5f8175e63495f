/*
 * Runs DatabaseQueryFunction(18) on the preference store's database through Room's
 * performSuspending and returns its result.
 */
package app.paging

import androidx.room.util.performSuspending
import app.database.queries.ArtistStatementsD
import app.database.queries.DatabaseQueryFunction

internal suspend fun popularPostCacheClearer(preferenceStore: ArtistStatementsD) =
    performSuspending(
        preferenceStore.database,
        true,
        false,
        DatabaseQueryFunction(18)
    )

package app.stream

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.data.SyncSource
import app.preferences.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.TimeZone

class SettingsRepository(val preferences: DataStore<Preferences>) : SyncSource {
    /** The artist category the artist tab's inquiry opens with, as stored; none (or a failed read) gives "". */
    override val writer: Flow<String> = preferences.data.map { runCatching { it[PreferenceKeys.inquiryArtistId] }.getOrNull().orEmpty() }


    /**
     * Blocks the calling thread until the stored time zone is read. A missing id gives UTC; an id
     * that TimeZone.of does not recognise throws.
     */
    fun loadSettings(): TimeZone = runBlocking {
        preferences.data.map { prefs ->
            prefs[PreferenceKeys.timeZone]?.let { TimeZone.of(it) } ?: TimeZone.UTC
        }.first()
    }
}

/*
 * Blocks the calling thread until the DataStore emits its first snapshot, then returns it as a
 * map.
 */
package app.stream

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

fun DataStore<Preferences>.readPreferencesBlocking() = runBlocking {
    data.map { preferences -> preferences.asMap() }.first()
}

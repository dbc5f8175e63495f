package app.permission

import android.Manifest
import android.os.Build
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * What the permission screen asks for (its callers: PermissionsViewModel.permissions, the store its
 * PermissionSetUpdateJob writes to): the runtime permissions this device asks for (notifications from Android 13, storage below Android 10,
 * else none), and the app's preferences, where the denied ones are kept.
 */
class PermissionDeps(val store: DataStore<Preferences>) {
    val permissions: Flow<List<String>> = flowOf(
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> listOf(Manifest.permission.POST_NOTIFICATIONS)
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            else -> emptyList()
        }
    )
}

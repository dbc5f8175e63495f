/*
 * Stores the notification permission as denied by the user before launch, so the app opens on the
 * permission destination. The test then grants the permission through Robolectric's shadow
 * application and taps OK. The grant is made before the tap. Afterwards the home destination must
 * be current and the denied set must be gone from the store.
 */
package kr.landebex.solroro.feature.permission

import android.Manifest
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.preferences.PreferenceKeys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The permission screen MainActivity opens while a permission is denied: it lists what the device asks for, and once the
 * user grants it through its button, nothing is stored as denied and the app goes on to the home tab.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionScreenTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun grantingTheDeniedPermissionGoesOnToTheHomeTab() {
        // The component signIn returns gives access to the user preference store, which is written
        // before launch so the activity starts with the denied entry in place.
        val component = AppStart.signIn(server)
        @Suppress("UNCHECKED_CAST")
        val preferences = component.userProvider.get() as DataStore<Preferences>
        runBlocking { preferences.edit { it[PreferenceKeys.permissionsDeniedByUser] = setOf(Manifest.permission.POST_NOTIFICATIONS) } }

        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.permissionFragment }
        assertEquals(R.id.permissionFragment, activity.navController.currentDestination?.id)
        AppStart.shows(activity, "App access permissions")
        AppStart.shows(activity, "Notifications (optional)")

        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppStart.tapText(activity.window.decorView, "OK")
        AppStart.settle(activity) { it.navController.currentDestination?.id == R.id.homeFragment }

        // Null rather than an empty set: the key must be removed outright, so a set that merely
        // lost the permission would fail this check.
        assertNull(runBlocking { preferences.data.first() }[PreferenceKeys.permissionsDeniedByUser])
        assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)
    }
}

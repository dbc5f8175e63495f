package kr.landebex.solroro

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.preferences.PreferenceKeys
import app.ui2.AppComponent
import app.user.TransferSettings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A start with a signed-in user: the app's currencies of the server's settings reach the app-currencies store. */
@RunWith(RobolectricTestRunner::class)
class SignedInStartTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

    @Test
    fun aSignedInStartStoresTheAppsCurrencies() {
        val app = ApplicationProvider.getApplicationContext<SolroroApplication>()
        val component = app.generatedComponent() as AppComponent
        AppStart.signInNewUser(server, "start-id-token", "Starter", "S1")
        // Signed in before, as sign-up leaves it: the user is stored.
        runBlocking { AppComponent.createFavoriteArtistRepository(component).fetchTimestamp("").getOrThrow() }
        val store = component.createDateFormatter().store
        fun names() = runBlocking { store.data.first() }.appCurrenciesList.map { (it as TransferSettings).name }

        // Created only: the view model starts its work, the screens (the home tab) are not shown.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)
            .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).create().get()
        AppStart.settle(activity) { names().isNotEmpty() }

        assertEquals(listOf("Solroro", "PodoJelly"), names())
    }

    /** The home tab marks a signed-in user active (users/active); a change of the device's time zone sends the new zone (users/timezone). */
    @Test
    fun aSignedInStartSendsTheTimeZoneAndTheHomeMarksTheUserActive() {
        val component = AppStart.signIn(server)
        @Suppress("UNCHECKED_CAST")
        runBlocking { (component.userProvider.get() as DataStore<Preferences>).edit { it[PreferenceKeys.timeZone] = "Asia/Seoul" } }
        val user = server.store.usersByToken.values.first { it.nickName == "mina" }

        val activity = AppStart.launch(server).get()
        AppStart.settle(activity) { user.activeAt != null }
        assertNotNull(user.activeAt)

        // The device moves to another zone than the stored one: the new zone is sent.
        val zone = java.util.TimeZone.getDefault()
        try {
            java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Paris"))
            activity.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED))
            AppStart.settle(activity) { user.timeZone.isNotEmpty() }
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
        assertEquals("Europe/Paris", user.timeZone)
    }
}

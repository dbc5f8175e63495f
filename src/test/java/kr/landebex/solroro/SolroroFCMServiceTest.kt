package kr.landebex.solroro

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.datastore.preferences.core.edit
import app.api3.ApiConfig
import app.ui2.AppComponent
import app.user.SettingsKeys
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Server
import server.User
import java.net.ServerSocket
import java.net.URI

/** The messaging service as Hilt builds it: a message becomes the app's notification, a new token goes to the server. */
@RunWith(RobolectricTestRunner::class)
class SolroroFCMServiceTest {
    private val server = Server()

    init {
        System.setProperty("solroro.flavor", "dev")
        if (System.getProperty("solroro.server") == null) {
            System.setProperty("solroro.server", "http://127.0.0.1:" + ServerSocket(0).use { it.localPort })
        }
        server.start(URI(ApiConfig.baseUrl).port)
    }

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        server.stop()
    }

    @Test
    fun aMessageIsPostedAndANewTokenReachesTheServerOnceSignedIn() {
        val app = ApplicationProvider.getApplicationContext<SolroroApplication>()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(SolroroFCMService::class.java).create().get()

        service.onMessageReceived(RemoteMessage(mapOf("link" to "solroro://vote", "alarmID" to "7"), RemoteMessage.Notification("New vote", "Voting opens now")))
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New vote", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Voting opens now", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("solroro_fcm", posted.channelId)

        // The region's main server (phone authentication stores it) is this machine's.
        val component = app.generatedComponent() as AppComponent
        runBlocking { component.createScheduleFormatter().userPreferences.edit { it[SettingsKeys.mainServerUrlKey] = server.baseUrl } }
        val uid = FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("fcm-id-token", null)).result.user!!.uid
        val user = User(server.store.newId(), uid, "Listener", "L1", server.store.countries.first().id).also { server.store.usersByToken[it.token] = it }
        // No user is stored yet: the token is kept back.
        service.onNewToken("device-token-1")
        assertEquals("", user.fcmId)

        assertTrue(runBlocking { service.store.fetchTimestamp("") }.isSuccess)
        service.onNewToken("device-token-2")
        assertEquals("device-token-2", user.fcmId)
    }
}

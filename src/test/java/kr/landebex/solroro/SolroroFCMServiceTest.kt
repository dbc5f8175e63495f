package kr.landebex.solroro

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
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

/** The messaging service as Hilt builds it: a message becomes the app's notification, a new token goes to the server. */
@RunWith(RobolectricTestRunner::class)
class SolroroFCMServiceTest {
    private val server = AppStart.startServer()

    @After
    fun stop() = AppStart.stop(server)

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
        val user = AppStart.signInNewUser(server, "fcm-id-token", "Listener", "L1")
        // No user is stored yet: the token is kept back.
        service.onNewToken("device-token-1")
        assertEquals("", user.fcmId)

        assertTrue(runBlocking { service.store.fetchTimestamp("") }.isSuccess)
        service.onNewToken("device-token-2")
        assertEquals("device-token-2", user.fcmId)
    }
}

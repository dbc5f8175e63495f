/*
 * Checks the headers the app's auth interceptor adds, with OkHttp and no network. The interceptor
 * is added before a recording one that returns a canned 200; OkHttp runs interceptors in the order
 * added, so the recorder sees each request after the headers were set. A preferences store in a
 * temporary folder supplies the time zone. The first call goes out signed out, the second after a
 * Firebase sign-in, and Firebase is signed out after each test so no user carries over.
 */
package app.network.headers

import android.app.Application
import android.util.Base64
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import app.preferences.PreferenceKeys
import app.shared.NetworkAuthorizationProvider
import app.shared.SharedInstance
import app.stream.SettingsRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The headers every API request of the app carries (the component puts this interceptor first). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthHeaderInterceptorTest {
    /**
     * A fresh folder per test, removed by the rule afterwards.
     */
    @get:Rule val folder = TemporaryFolder()

    /**
     * FirebaseAuth is a process-wide instance; a user left signed in here would change the next
     * test's first call.
     */
    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun onlyASignedInUserSendsATokenAndTheStoredTimeZoneGoesWithEachRequest() {
        // The store needs a scope of its own; SupervisorJob keeps one failed job from cancelling
        // the rest.
        val store = PreferenceDataStoreFactory.create(scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)) { folder.root.resolve("app.preferences_pb") }
        // Written before the first call, so the header reads this value and not a default.
        runBlocking { store.edit { it[PreferenceKeys.timeZone] = "Asia/Seoul" } }
        val sent = mutableListOf<Request>()
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthHeaderInterceptor(NetworkAuthorizationProvider.INSTANCE, SharedInstance.INSTANCE, SettingsRepository(store)))
            .addInterceptor { chain ->
                sent += chain.request()
                // Ends the chain with a canned 200 and a "{}" body, so no request leaves the
                // process.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK").body("{}".toResponseBody()).build()
            }
            .build()
        // The app calls from IO threads: the token is awaited there.
        fun call() = runBlocking(Dispatchers.IO) { client.newCall(Request.Builder().url("http://127.0.0.1/v1/users").build()).execute().close() }

        call()
        // Signed out, no Authorization header is sent at all.
        assertNull(sent[0].header("Authorization"))
        assertEquals("Asia/Seoul", sent[0].header("Accept-Timezone"))
        // The version header has to equal this exact string.
        assertEquals("228", sent[0].header("x-app-version"))

        // The task's result is read at once, with no waiting.
        val user = FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token", null)).result.user!!
        call()
        // The id token names the signed-in user.
        val claims = String(Base64.decode(sent[1].header("Authorization"), Base64.URL_SAFE))
        assertTrue(claims.contains("\"user_id\":\"${user.uid}\""))
    }
}

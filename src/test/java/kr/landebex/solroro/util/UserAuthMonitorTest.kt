package kr.landebex.solroro.util

import android.app.Application
import androidx.datastore.core.DataStoreFactory
import app.api4.UserApi
import app.data3.UsersRepository
import app.error.Unauthorized
import app.repository.FavoriteArtistRepository
import app.request.RequestFavoriteArtist
import app.request.RequestRegisterInfo
import app.request.RequestTermsAgreement
import app.user.UserProfileSerializer
import auth.SigningInError
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import interceptor.NetworkInterceptor
import interceptor.UrlProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import server.Server

/** Signing in through the app's user repository and Retrofit user API against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserAuthMonitorTest {
    @get:Rule val folder = TemporaryFolder()
    private val server = Server()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var users: UsersRepository
    private lateinit var monitor: UserAuthMonitor

    @Before
    fun start() {
        server.start()
        val json = Json { ignoreUnknownKeys = true }
        val builder = OkHttpClient.Builder()
        // The sign-in service's id token goes out as the Authorization header (AuthHeaderInterceptor's job).
        builder.addInterceptor { chain ->
            val token = FirebaseAuth.getInstance().currentUser?.let { Tasks.await(it.getIdToken(false)).token }.orEmpty()
            chain.proceed(chain.request().newBuilder().header("Authorization", token).build())
        }
        builder.interceptors().add(NetworkInterceptor(builder, json))
        builder.addInterceptor(NetworkInterceptor(UrlProvider { server.baseUrl }))
        val api = Retrofit.Builder().baseUrl("http://localhost:8080/").client(builder.build())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build().create(UserApi::class.java)
        users = UsersRepository(api)
        val profiles = DataStoreFactory.create(UserProfileSerializer(), scope = scope) { folder.newFile("user_profile.pb").also { it.delete() } }
        monitor = UserAuthMonitor(Dispatchers.IO, FavoriteArtistRepository(users, profiles))
    }

    @After
    fun stop() {
        FirebaseAuth.getInstance().signOut()
        scope.cancel()
        server.stop()
    }

    @Test
    fun unknownAccountGoesToSignUpThenSignsIn() = runBlocking {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token", null))
        // The server does not know the account yet: the sign-in screen's sign-up path.
        assertTrue(monitor.signIn().exceptionOrNull() is SigningInError)

        users.updateUser(RequestRegisterInfo("mina", arrayListOf(RequestFavoriteArtist(3, 0)),
            arrayListOf(RequestTermsAgreement(true, 1), RequestTermsAgreement(true, 2)), ""))
        assertTrue(monitor.signIn().isSuccess)
        assertEquals(true, monitor.isSignedIn.first())
    }

    @Test
    fun signInWithoutTheServiceIsTheAppsUnauthorizedError() = runBlocking {
        assertTrue(monitor.signIn().exceptionOrNull() is Unauthorized)
    }
}

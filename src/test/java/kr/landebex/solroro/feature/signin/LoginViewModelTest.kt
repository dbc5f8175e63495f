/*
 * Wires LoginViewModel by hand. An OkHttp client adds the signed-in user's id token and passes
 * requests through NetworkInterceptor to the test server. Retrofit services run over that client,
 * and DataStores in a temporary folder hold the profile, preferences, event pass, currencies and
 * themes. Each test starts its own server in start, and stop signs out of Firebase, cancels the
 * DataStore scope and stops the server, so sign-in state does not cross tests. The tests cover an
 * unknown account going from sign-up to sign-in, a refresh with no Firebase user, and a phone
 * check that stores region servers and the theme list.
 */
package kr.landebex.solroro.feature.signin

import android.app.Application
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import app.api4.EtcApi
import app.data3.EtcRepository
import app.time.DelayProvider
import app.user.AppCurrencies
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.api.GlobalApiClient
import app.api2.ApiService
import app.api4.ThemeApi
import app.api4.UserApi
import app.data3.ArtistThemesRepository
import app.data3.UsersRepository
import app.error.Unauthorized
import app.flow3.ArtistThemesSerializer
import app.model2.AppCountry
import app.user.EventPassInfo
import app.user.ProtoSerializer
import app.user.SettingsKeys
import app.repository.ArtistRepository
import app.repository.FavoriteArtistRepository
import app.ui2.AppConfig
import app.request.RequestFavoriteArtist
import app.request.RequestRegisterInfo
import app.request.RequestTermsAgreement
import app.user.UserPreferencesRepository
import scopes.ScopeProvider
import app.user.UserProfileSerializer
import cache.ArtistCache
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
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.util.UserAuthMonitor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/**
 * The sign-in screen's view model, built from the app's repositories and Retrofit services as the
 * Hilt component builds them, against the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginViewModelTest {
    /**
     * Each test gets a fresh folder, so the stores below start empty and never carry a profile
     * from another test.
     */
    @get:Rule val folder = TemporaryFolder()
    private val server = Server()
    /**
     * With SupervisorJob, one failing DataStore coroutine does not cancel the others; stop cancels
     * the whole scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private lateinit var users: UsersRepository
    private lateinit var monitor: UserAuthMonitor
    private lateinit var viewModel: LoginViewModel
    private lateinit var profiles: androidx.datastore.core.DataStore<app.user.UserProfile>
    private lateinit var preferences: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
    private lateinit var themes: androidx.datastore.core.DataStore<app.user.ThemeList>
    private lateinit var artists: ArtistRepository

    @Before
    fun start() {
        server.start()
        // The same Json instance goes to the converter and to NetworkInterceptor, so unknown keys
        // are ignored on both paths.
        val json = Json { ignoreUnknownKeys = true }
        val builder = OkHttpClient.Builder()
        // The sign-in service's id token goes out as the Authorization header (AuthHeaderInterceptor's job).
        builder.addInterceptor { chain ->
            val token = FirebaseAuth.getInstance().currentUser?.let { Tasks.await(it.getIdToken(false)).token }.orEmpty()
            // With no signed-in user the header is sent as an empty string rather than left out.
            chain.proceed(chain.request().newBuilder().header("Authorization", token).build())
        }
        // OkHttp runs interceptors in the order they were added, so both NetworkInterceptor
        // instances see the request with its Authorization header already set.
        builder.interceptors().add(NetworkInterceptor(builder, json))
        builder.addInterceptor(NetworkInterceptor(UrlProvider { server.baseUrl }))
        val retrofit = Retrofit.Builder().baseUrl("http://localhost:8080/").client(builder.build())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType())).build()
        users = UsersRepository(retrofit.create(UserApi::class.java))
        // Each DataStore gets its own file, since DataStore allows only one active store per file.
        profiles = DataStoreFactory.create(UserProfileSerializer(), scope = scope) { folder.root.resolve("user_profile.pb") }
        preferences = PreferenceDataStoreFactory.create(scope = scope) { folder.root.resolve("user_preferences.preferences_pb") }
        val eventPass = DataStoreFactory.create(ProtoSerializer(0) as Serializer<EventPassInfo>, scope = scope) { folder.root.resolve("passtival_info.pb") }
        // The monitor's FavoriteArtistRepository shares users, profiles and preferences with the
        // test, so whatever sign-in stores can be read straight from profiles.
        monitor = UserAuthMonitor(Dispatchers.IO, FavoriteArtistRepository(users, profiles, EtcRepository(retrofit.create(EtcApi::class.java)),
            DelayProvider(DataStoreFactory.create(ProtoSerializer(4) as Serializer<AppCurrencies>) { folder.root.resolve("currencies.pb") }), AppConfig(preferences), UserPreferencesRepository(preferences, eventPass), ScopeProvider(preferences)))
        themes = DataStoreFactory.create(ArtistThemesSerializer(), scope = scope) { folder.root.resolve("artist_themes.pb") }
        // ArtistRepository uses the same preferences and themes stores, which the phone test reads
        // back after a code is accepted.
        artists = ArtistRepository(GlobalApiClient(retrofit.create(ApiService::class.java)),
            ArtistThemesRepository(retrofit.create(ThemeApi::class.java)), ArtistCache(themes), UserPreferencesRepository(preferences, eventPass))
        viewModel = LoginViewModel(monitor, artists)
    }

    @After
    fun stop() {
        // FirebaseAuth.getInstance is shared across the process, so signing out here keeps one
        // test's account from reaching the next.
        FirebaseAuth.getInstance().signOut()
        // This runs before the TemporaryFolder rule deletes its files, so the DataStore coroutines
        // end while their files still exist.
        scope.cancel()
        server.stop()
    }

    /** Runs the main looper until [done] holds (the view model's coroutines run there, the calls on IO). */
    private fun await(done: () -> Boolean) = check(AppStart.await(done)) { "timed out" }

    @Test
    fun unknownAccountTakesTheSignUpPathThenSignsIn() {
        // The terms links of the screen's footer load with the view model.
        await { viewModel.status.value.isNotEmpty() }
        assertEquals(listOf("Terms of service", "Privacy policy", "Marketing messages"), viewModel.status.value.map { it.title })

        // A Google credential with a fixed token signs into Firebase, and the header interceptor
        // then sends that user's id token to the server.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-id-token", null))
        viewModel.refreshSession()
        // The server does not know the account: the screen goes on to phone authentication and sign-up.
        await { viewModel.isSigningIn.value }
        assertTrue(viewModel.isProcessing.value)
        // Reset by hand so that the check after the second refresh shows that refresh left it
        // false.
        viewModel.isSigningIn.value = false

        // Registers the account directly through the users repository, with two terms agreed and
        // favourite artist 3, so the next refresh finds a known user.
        runBlocking {
            users.updateUser(RequestRegisterInfo("mina", arrayListOf(RequestFavoriteArtist(3, 0)),
                arrayListOf(RequestTermsAgreement(true, 1), RequestTermsAgreement(true, 2)), ""))
        }
        viewModel.refreshSession()
        // Signed in: the user is stored, so the launch state picks the home tab.
        await { runBlocking { profiles.data.first().id } != 0L }
        assertEquals(true, runBlocking { monitor.isSignedIn.first() })
        assertEquals(false, viewModel.isSigningIn.value)
        // userProfile carries the error in the next test, so null here means this sign-in reported
        // none.
        assertNull(viewModel.userProfile.value)
    }

    @Test
    fun signInWithoutTheServiceGivesTheAppsError() {
        // No Firebase user is signed in, so the interceptor sends an empty token with this
        // refresh.
        viewModel.refreshSession()
        // Handed on to the main view model's error handling by the screen.
        await { viewModel.userProfile.value != null }
        assertTrue(viewModel.userProfile.value is Unauthorized)
    }

    @Test
    fun phoneAuthenticationStoresTheRegionsServersAndThemes() = runBlocking {
        val korea = AppCountry(82, "South Korea", "+82", "KR", "")
        // Asks the server for a code for this number; the test then reads the code from the
        // server's store.
        assertTrue(artists.updateArtistStatus(korea, "01012345678").isSuccess)
        // A wrong code is the server's refusal, and nothing is stored.
        assertTrue(artists.refreshArtistThemes("000000", "01012345678").isFailure)
        // Nothing is stored after the refusal, so the values checked below can only come from the
        // accepted code.
        assertNull(preferences.data.first()[SettingsKeys.mainServerUrlKey])

        val code = server.store.phoneCodes.getValue("01012345678")
        assertTrue(artists.refreshArtistThemes(code, "01012345678").isSuccess)
        val stored = preferences.data.first()
        assertEquals(server.baseUrl, stored[SettingsKeys.mainServerUrlKey])
        assertEquals(server.baseUrl, stored[SettingsKeys.lanraTroServerUrlKey])
        assertEquals("KR", stored[SettingsKeys.serverRegionKey])
        // The theme names are compared in the server's order, so any reordering in storage fails
        // the check.
        assertEquals(listOf("Haneul", "Bora", "Jiho", "Minjun", "Seoyeon"), themes.data.first().themesList.map { (it as app.user.Theme).name })
    }
}

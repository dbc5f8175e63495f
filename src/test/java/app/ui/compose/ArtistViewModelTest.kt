/*
 * Runs the artist view model against a local server over a Ktor OkHttp client, once through
 * CommunityScreen and otherwise through the view model alone. Each instance starts a server, adds
 * a user, records that user's votes for another artist, and builds the view model from loaders
 * that share one URL provider and client. State settles asynchronously, so tests poll uiState
 * through settled, which advances the main looper on each round. The After hook closes the client
 * and stops the server. Each test checks state both in uiState and in the server store.
 */
package app.ui.compose

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.preferencesOf
import app.api.CelebApi
import app.api.ThemeRepository
import app.api2.CommunityApi2
import app.api2.ContentApiService
import app.community6.CommunityScreen
import app.pagestate.CommunityViewModel
import kotlinx.coroutines.Dispatchers
import app.community.mapping.CommunityRemoteSource
import app.device.HttpClientConfigurator
import app.model3.ArtistRank
import app.remote.ZoneLoader
import app.ui2.AppConfig
import app.user.SettingsKeys
import kotlinx.coroutines.flow.flowOf
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import kotlinx.serialization.json.Json
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import theme.AppTheme
import url.UrlProvider
import java.time.Duration

/**
 * The other version's artist page (nothing in this program opens it: its artist page is ChannelFragment): its
 * CommunityScreen over its view model against the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArtistViewModelTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = AppStart.withComponentActivity(composeRule)

    private val server = AppStart.startServer()
    private val user = AppStart.newUser(server, "fan-token", "mina", "C1")
    private val client = HttpClient(OkHttp) {
        // Unknown JSON keys are ignored, so server fields that the models lack do not fail
        // decoding.
        HttpClientConfigurator(Json { ignoreUnknownKeys = true }, 0).invoke(this)
        // Every request carries the user's token as Authorization, so likes are recorded for this
        // user.
        defaultRequest { header("Authorization", user.token) }
    }
    private val artist = server.store.artists.first()
    private val urls = object : UrlProvider { override suspend fun load() = server.baseUrl }
    private val api = CommunityApi2(RuntimeEnvironment.getApplication(), Dispatchers.IO, urls, client)
    // Another artist leads the votes, so this one ranks second; the user's server is Korea's.
    init { server.store.votes.first().candidates.first { it.artist !== artist }.votes[user.id] = 5 }
    /**
     * A read-only settings store whose only value is the server region; any write fails with "read
     * only".
     */
    private val region = object : DataStore<Preferences> {
        override val data = flowOf(preferencesOf(SettingsKeys.serverRegionKey to "KR"))
        override suspend fun updateData(transform: suspend (Preferences) -> Preferences) = error("read only")
    }
    /**
     * The route argument is the first store artist's id as a string, the same artist whose likes
     * and rank are checked below.
     */
    private val viewModel = ArtistViewModel(SavedStateHandle(mapOf("artistIdArg" to artist.id.toString())),
        ZoneLoader(CelebApi(urls, client), ThemeRepository(urls, client), AppConfig(region)),
        CommunityRemoteSource(ContentApiService(urls, client)), api)

    @After
    fun stop() {
        client.close()
        AppStart.stop(server)
    }

    /**
     * Polls until done holds, idling the main looper for 200 ms on each round so that posted work
     * runs. On a timeout, the failure message shows the last state.
     */
    private fun settled(done: (ArtistUiState) -> Boolean) = assertTrue(viewModel.uiState.value.toString(), AppStart.await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        done(viewModel.uiState.value)
    })

    @Test
    fun pageShowsTheArtistAndItsLikeReachesTheServer() {
        composeRule.setContent {
            AppTheme.Theme {
                CommunityScreen(viewModel = viewModel, communityViewModel = CommunityViewModel(api), onNavigationClick = {},
                    navigateToAlroLio = {}, navigateToArtist = {}, navigateToCreateCommunityForm = { _, _, _ -> },
                    navigateToCommunityMain = {}, handleError = {})
            }
        }
        // Waits for the info to load, since the name is checked only after that.
        settled { it.isInfoInit }
        composeRule.onNodeWithText(artist.name).assertExists()
        composeRule.onNodeWithText("♡ 0").assertExists()
        composeRule.onNodeWithText("Like this artist today").performClick()
        settled { it.isLiked }
        // The like is stored on the server as one entry for this artist.
        assertEquals(1, server.store.artistLikes[artist.id]?.size)
        // The count shown is the server's once the page loads again.
        viewModel.refresh()
        // Waiting for loading to end, as well as for the count, keeps the check from passing on
        // the state held before the refresh.
        settled { !it.isInfoLoading && it.totalLikeCount == 1L }
        composeRule.onNodeWithText("♥ 1").assertExists()
        composeRule.onNodeWithText("Like this artist today").assertIsNotEnabled()
    }

    @Test
    fun aSecondLikeTheSameDayIsRefused() {
        settled { it.isInfoInit }
        viewModel.onLikeClick()
        settled { it.isLiked }
        // A second like on the same day: the server refuses it, and both the count and the server
        // entries stay at one.
        viewModel.onLikeClick()
        settled { it.errors.isNotEmpty() }
        assertEquals(1L, viewModel.uiState.value.totalLikeCount)
        assertEquals(1, server.store.artistLikes[artist.id]?.size)
        // Once shown, the error is dropped.
        viewModel.onErrorHandled(viewModel.uiState.value.errors.first())
        assertEquals(emptyList<Throwable>(), viewModel.uiState.value.errors)
    }

    @Test
    fun ranksHoldTheServersRankOfTodayInTheRegionsLastSixteenDays() {
        settled { it.ranks.isNotEmpty() && !it.isRanksLoading }
        val seoul = TimeZone.of("Asia/Seoul")
        val ranks = viewModel.uiState.value.ranks
        // The last entry is today's date in the Seoul time zone, with rank 2.
        assertEquals(ArtistRank(Clock.System.todayIn(seoul), seoul, 2), ranks.last())
        // The other 15 days carry no rank, which the view model holds as Int.MAX_VALUE, giving 16
        // days in all.
        assertEquals(List(15) { Int.MAX_VALUE }, ranks.dropLast(1).map { it.rank })
    }
}

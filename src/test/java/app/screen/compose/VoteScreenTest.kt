package app.screen.compose

import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.SavedStateHandle
import ads.SolroroAds
import app.cheering.VoteViewModel
import app.pages.VotingViewModel
import app.vote.VoteViewModel as AmountViewModel
import app.device.HttpClientConfigurator
import app.pagecache.VoteRepository
import app.ui2.AppComponent
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kr.landebex.solroro.AppStart
import network.api.ApiRepository
import network.api.QuizRemoteSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import server.SOLRORO
import share.LocalShareHandler
import share.ShareHandler
import share.ShareType
import url.UrlProvider

/** The other version's vote detail screen (showVoteScreen over the cheering VoteViewModel; nothing in this program opens it). */
// A tall screen: the vote's header (picture, rewards, guide, search) comes before the ranking's rows.
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp")
class VoteScreenTest {
    private val server = AppStart.startServer()
    private val component = AppStart.signIn(server)
    private val user = server.store.usersByToken.values.first { it.nickName == "mina" }
    private val client = HttpClient(OkHttp) {
        HttpClientConfigurator(Json { ignoreUnknownKeys = true }, 0).invoke(this)
        defaultRequest { headers.append("Authorization", user.token) }
    }

    @After
    fun close() {
        stopKoin()
        client.close()
        AppStart.stop(server)
    }

    private val url = object : UrlProvider { override suspend fun load() = server.baseUrl }
    private val repository = VoteRepository(ApiRepository(url, client), QuizRemoteSource(url, client))

    /** A tapped candidate opens its vote sheet; the amount chosen there is voted, the server counts it, and the live certificates open. */
    @Test
    fun aCandidateIsVotedFromItsSheet() {
        val favourites = AppComponent.createFavoriteArtistRepository(component)
        val amounts = AmountViewModel(favourites)
        startKoin { modules(module {
            viewModel { VotingViewModel(favourites, repository, component.lazyRouterProvider.get() as SolroroAds) }
            viewModel { amounts }
        }) }
        val vote = server.store.votes.first { it.state == 1 && it.currencyId == SOLRORO }
        val candidate = vote.ranked().first()
        user.wallet[SOLRORO] = 500L
        // The sheet's drag handle shows its tooltip (the window is not in touch mode), whose Popup asks for a frame every
        // frame; with Robolectric's frames each moving the clock, the main looper would never idle: frames run as the
        // test moves the clock (awaitScreen).
        ShadowChoreographer.setPaused(true)
        val vm = VoteViewModel(SavedStateHandle(mapOf("voteId" to vote.id.toString())), repository,
            AppComponent.createContentActivationRepository(component), favourites)
        val errors = mutableListOf<Throwable>()
        var certificates: String? = null
        val activity = AppStart.show {
            KoinContext {
                showVoteScreen(viewModel = vm, onNavigationClick = {}, onLinkClick = {}, navigateToComments = { _, _ -> },
                    navigateToArtist = {}, navigateToMelmeTiaPackage = {}, navigateToLiveCertificate = { certificates = it }, handleError = { errors += it })
            }
        }
        AppStart.shows(activity, candidate.artist.name)
        AppStart.tapText(activity.window.decorView, candidate.artist.name)
        // The sheet is a dialog of its own.
        fun sheetShows(text: String) = AppStart.awaitScreen { ShadowDialog.getLatestDialog()?.let { AppStart.composeNode(it.window!!.decorView, text) } != null }
        assertTrue(sheetShows("+10"))
        // The holding comes from the server after the sheet opens; an amount tapped before it is capped at nothing.
        assertTrue(AppStart.awaitScreen { amounts.uiState.value.userRalveNoAmount == 500L })
        AppStart.tapText(ShadowDialog.getLatestDialog().window!!.decorView, "+10")
        assertTrue(sheetShows("10"))
        AppStart.tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Vote")
        assertTrue(AppStart.awaitScreen(activity) { candidate.votes[user.id] != null })
        assertEquals(10L, candidate.votes[user.id])
        // The counted vote opens the vote's live certificates.
        assertTrue(AppStart.awaitScreen(activity) { certificates == vote.id.toString() })
        assertEquals(emptyList<Throwable>(), errors)
    }

    /** The screen shows the server's vote and candidates; a share of the vote reports the share mission to the server. */
    @Test
    fun theVoteShowsAndAShareIsReported() {
        val favourites = AppComponent.createFavoriteArtistRepository(component)
        val vote = server.store.votes.first { it.state == 1 && it.currencyId == SOLRORO }
        val vm = VoteViewModel(SavedStateHandle(mapOf("voteId" to vote.id.toString())), repository,
            AppComponent.createContentActivationRepository(component), favourites)
        val shares = ShareHandler()
        val errors = mutableListOf<Throwable>()
        val activity = AppStart.show {
            CompositionLocalProvider(LocalShareHandler provides shares) {
                showVoteScreen(viewModel = vm, onNavigationClick = {}, onLinkClick = {}, navigateToComments = { _, _ -> },
                    navigateToArtist = {}, navigateToMelmeTiaPackage = {}, navigateToLiveCertificate = {}, handleError = { errors += it })
            }
        }
        // The server's candidates under the vote's header.
        vote.ranked().take(2).forEach { AppStart.shows(activity, it.artist.name) }
        runBlocking { shares.share(activity, ShareType.Galnenor, vm.uiState.value.voteDetail.shareLink) }
        assertTrue(AppStart.awaitScreen(activity) { server.store.eventPass.done[user.id].orEmpty().any { it.endsWith(":1") } })
        assertEquals(emptyList<Throwable>(), errors)
    }
}

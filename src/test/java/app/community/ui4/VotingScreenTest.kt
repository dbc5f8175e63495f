/*
 * Drives a vote sheet and its VotingViewModel against an in-process server, over real HTTP from a
 * Ktor client that sends a seeded user's token. Each test instance starts the server, signs in,
 * builds the repository over that client, and picks a vote by state and currency along with its
 * top-ranked candidate. @After closes the client and then stops the server. The first test taps an
 * amount and Vote inside the sheet's dialog, then checks the server's tally and the wallet before
 * the certificate callback runs. The second test calls the view model directly and reads its
 * events and dialog flag.
 */
package app.community.ui4

import ads.SolroroAds
import app.device.HttpClientConfigurator
import app.model.ArtistOrder
import app.model.CurrencyType
import app.pagecache.VoteRepository
import app.pages.NavigateToLiveCertificate
import app.pages.PageLoaderViewModel
import app.pages.VotingViewModel
import app.ui2.AppComponent
import app.vote.VoteViewModel
import app.vote.model.ListLayout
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import server.SOLRORO
import url.UrlProvider

/** The other version's vote sheet (showVotingScreen; nothing in this program opens it) over VotingViewModel and stubs/server. */
@RunWith(RobolectricTestRunner::class)
class VotingScreenTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own server, sign-in
     * and client.
     */
    private val server = AppStart.startServer()
    private val component = AppStart.signIn(server)
    /**
     * first throws NoSuchElementException when no seeded user has this nickname.
     */
    private val user = server.store.usersByToken.values.first { it.nickName == "mina" }
    private val client = HttpClient(OkHttp) {
        HttpClientConfigurator(Json { ignoreUnknownKeys = true }, 0).invoke(this)
        // The token header makes the server count votes and charge the wallet for this user, whose
        // tallies and balance the assertions read.
        defaultRequest { headers.append("Authorization", user.token) }
    }
    private val url = object : UrlProvider { override suspend fun load() = server.baseUrl }
    private val repository = VoteRepository(ApiRepository(url, client), QuizRemoteSource(url, client))
    private val favourites = AppComponent.createFavoriteArtistRepository(component)
    /**
     * Both first calls throw when the seed has no matching vote or the vote ranks no candidate.
     */
    private val vote = server.store.votes.first { it.state == 1 && it.currencyId == SOLRORO }
    private val candidate = vote.ranked().first()

    @After
    fun close() {
        client.close()
        AppStart.stop(server)
    }

    /**
     * The router provider's value is cast to the ads type, and any other type fails with
     * ClassCastException.
     */
    private fun votingViewModel() = VotingViewModel(favourites, repository, component.lazyRouterProvider.get() as SolroroAds)

    /** An amount chosen on the sheet is cast, counted and paid; the server offers the ad bonus, and once its dialog closes the live certificates open. */
    @Test
    fun aVoteFromTheSheetIsCountedThenItsCertificatesOpen() {
        // With 500 set here, a vote of 10 leaves 500 - 10 = 490, the balance checked after Vote.
        user.wallet[SOLRORO] = 500L
        // getOrThrow fails the test at the fetch itself if the option request fails, before
        // anything is shown.
        val info = runBlocking { repository.fetchOption(vote.id.toString(), candidate.id.toString(), ListLayout) }.getOrThrow()
        val voting = votingViewModel()
        val amounts = VoteViewModel(favourites)
        val fixed = PageLoaderViewModel(favourites)
        var opened: Pair<String, String>? = null
        val errors = mutableListOf<Throwable>()
        // Frames run only as awaitScreen moves the clock (as in VoteScreenTest's sheet).
        ShadowChoreographer.setPaused(true)
        AppStart.show {
            showVotingScreen(votingViewModel = voting, pageLoaderViewModel = fixed, pageSaverViewModel = amounts, votingInfo = info,
                showArtistOrder = false, myArtistOrder = ArtistOrder.Others, viewType = ListLayout, onDismissRequest = {},
                navigateToMelmeTiaPackage = {}, onVoteEnded = {}, navigateToLiveCertificate = { v, c -> opened = v to c },
                handleError = { errors += it })
        }
        // Both helpers search the latest dialog's window, where the sheet draws, not the
        // activity's window; tap throws if no dialog exists yet.
        fun dialogShows(text: String) = AppStart.awaitScreen { ShadowDialog.getLatestDialog()?.let { AppStart.composeNode(it.window!!.decorView, text) } != null }
        fun tap(text: String) = AppStart.tapText(ShadowDialog.getLatestDialog().window!!.decorView, text)
        assertTrue(dialogShows("+10"))
        // Waits for the amount view model to hold the 500 balance before any amount is tapped.
        assertTrue(AppStart.awaitScreen { amounts.uiState.value.userRalveNoAmount == 500L })
        tap("+10")
        assertTrue(dialogShows("10"))
        tap("Vote")
        assertTrue(AppStart.awaitScreen { candidate.votes[user.id] == 10L })
        assertEquals(490L, user.wallet[SOLRORO])
        assertTrue(dialogShows("You voted 10 Solroro."))
        // The callback stays unused while the bonus dialog is open; only Close leads to it.
        assertEquals(null, opened)
        tap("Close")
        assertTrue(AppStart.awaitScreen { opened != null })
        assertEquals(vote.id.toString() to candidate.id.toString(), opened)
        assertEquals(emptyList<Throwable>(), errors)
    }

    /** The header's live certificates: before a vote there are none (the empty dialog); after one they open. */
    @Test
    fun liveCertificatesOpenOnlyAfterAVote() {
        user.wallet[SOLRORO] = 500L
        val vm = votingViewModel()
        vm.onLiveCertificateClick(vote.id.toString(), candidate.id.toString())
        assertTrue(AppStart.await { vm.uiState.value.showEmptyLiveCertificateDialog })
        assertEquals(emptyList<Any>(), vm.uiState.value.events)
        vm.emptyLiveCertificateDialogShown()

        vm.submitVote(vote.id.toString(), candidate.id.toString(), 10, CurrencyType.Solroro, offerBonus = false, hasAdPass = false)
        assertTrue(AppStart.await { vm.uiState.value.events.isNotEmpty() })
        vm.eventHandled(vm.uiState.value.events.first())
        vm.onLiveCertificateClick(vote.id.toString(), candidate.id.toString())
        assertTrue(AppStart.await { vm.uiState.value.events.isNotEmpty() })
        assertEquals(listOf(NavigateToLiveCertificate(vote.id.toString(), candidate.id.toString(), false)), vm.uiState.value.events)
        assertTrue(!vm.uiState.value.showEmptyLiveCertificateDialog && vm.uiState.value.errors.isEmpty())
    }
}

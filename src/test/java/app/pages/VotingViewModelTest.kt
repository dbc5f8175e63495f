/*
 * Exercises VotingViewModel against the test server through a Ktor client that sends the user
 * mina's token. It reads each outcome both from the view model's uiState and from the server's
 * store, and the tests also change that store directly: candidates' votes, wallets and the vote
 * list. One test casts a paid vote, then a paid vote with the bonus offered, then two bonus votes
 * for the same ad. The other test casts more than the wallet holds, and then casts on a vote whose
 * end has passed.
 */
package app.pages

import ads.SolroroAds
import app.device.HttpClientConfigurator
import app.model.AdFormat
import app.model.CurrencyType
import app.model.RalveNoAmount
import app.pagecache.VoteRepository
import app.ui2.AppComponent
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.defaultRequest
import kotlinx.serialization.json.Json
import kr.landebex.solroro.AppStart
import network.api.ApiRepository
import network.api.QuizRemoteSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Candidate
import server.SOLRORO
import server.Vote
import url.UrlProvider
import java.time.Duration
import java.time.Instant

/** The other version's vote submit (VotingViewModel over the Ktor vote endpoints): the server counts the vote and spends the voter's currency. */
@RunWith(RobolectricTestRunner::class)
class VotingViewModelTest {
    private val server = AppStart.startServer()
    /**
     * The component that signIn returns supplies the favourite-artist repository and the ads
     * object used in viewModel().
     */
    private val component = AppStart.signIn(server)
    /**
     * first throws unless the store has a user nicknamed mina.
     */
    private val user = server.store.usersByToken.values.first { it.nickName == "mina" }
    private val client = HttpClient(OkHttp) {
        HttpClientConfigurator(Json { ignoreUnknownKeys = true }, 0).invoke(this)
        // Every request carries mina's token, so the server counts votes and spends currency on
        // her account.
        defaultRequest { headers.append("Authorization", user.token) }
    }
    /**
     * A vote in state 1 paid in SOLRORO, which is the currency whose wallet balance the tests set.
     */
    private val vote = server.store.votes.first { it.state == 1 && it.currencyId == SOLRORO }

    @After
    fun close() {
        client.close()
        AppStart.stop(server)
    }

    private fun viewModel(): VotingViewModel {
        val url = object : UrlProvider { override suspend fun load() = server.baseUrl }
        // The vote repository is built over the same client, so its calls carry mina's token as
        // well. The cast fails if the provider hands back a different type.
        return VotingViewModel(AppComponent.createFavoriteArtistRepository(component),
            VoteRepository(ApiRepository(url, client), QuizRemoteSource(url, client)), component.lazyRouterProvider.get() as SolroroAds)
    }

    /** A vote is counted and paid: the candidate's votes and rank change, the currency is spent; then the live certificate, or the complete dialog. */
    @Test
    fun aVoteReachesTheServer() {
        // The last-ranked candidate is picked, so the 300 cast below visibly moves it to first.
        val candidate = vote.ranked().last()
        user.wallet[SOLRORO] = 500L
        val vm = viewModel()
        vm.submitVote(vote.id.toString(), candidate.id.toString(), 300, CurrencyType.Solroro, offerBonus = false, hasAdPass = false)
        // Waits for an event and for the request flag to clear, so the state is read only after
        // the call has finished.
        assertTrue(AppStart.await { vm.uiState.value.events.isNotEmpty() && !vm.uiState.value.isVotingRequesting })
        assertEquals(listOf(NavigateToLiveCertificate(vote.id.toString(), candidate.id.toString(), true)), vm.uiState.value.events)
        assertEquals(300L, candidate.votes[user.id])
        assertEquals(candidate, vote.ranked().first())
        // 500 in the wallet minus the 300 spent leaves 200.
        assertEquals(200L, user.wallet[SOLRORO])

        // With the bonus offered, the complete dialog holds what was cast.
        vm.submitVote(vote.id.toString(), candidate.id.toString(), 50, CurrencyType.Solroro, offerBonus = true, hasAdPass = true)
        assertTrue(AppStart.await { vm.uiState.value.votingCompleteWithBonusDialogState is Show })
        val shown = vm.uiState.value.votingCompleteWithBonusDialogState as Show
        assertEquals(RalveNoAmount(CurrencyType.Solroro, 50), shown.votingResult.ralveNoAmount)
        // 300 + 50 = 350 votes counted; the wallet holds 200 - 50 = 150.
        assertEquals(350L, candidate.votes[user.id])
        assertEquals(150L, user.wallet[SOLRORO])
        assertEquals(emptyList<Throwable>(), vm.uiState.value.errors)

        // The ad's bonus casts those 50 again, free, once per ad.
        vm.submitBonusVote(vote.id.toString(), "7", AdFormat.Rewarded, candidate.id.toString(), shown.votingResult.ralveNoAmount)
        assertTrue(AppStart.await { vm.uiState.value.votingBonusDialogState is BonusDialogState })
        // The bonus adds the same 50 again (350 + 50 = 400) and leaves the wallet at 150.
        assertEquals(400L, candidate.votes[user.id])
        assertEquals(150L, user.wallet[SOLRORO])
        // The same arguments a second time: the server refuses, an error is recorded and the count
        // stays at 400.
        vm.submitBonusVote(vote.id.toString(), "7", AdFormat.Rewarded, candidate.id.toString(), shown.votingResult.ralveNoAmount)
        assertTrue(AppStart.await { vm.uiState.value.errors.isNotEmpty() })
        assertEquals(400L, candidate.votes[user.id])
    }

    /** A vote past the holding is refused: an error, nothing counted or spent; one on a vote that has ended and is being counted opens the aggregating dialog. */
    @Test
    fun aRefusedVoteIsAnError() {
        val candidate = vote.ranked().last()
        // 50 in the wallet is less than the 300 cast below.
        user.wallet[SOLRORO] = 50L
        val vm = viewModel()
        vm.submitVote(vote.id.toString(), candidate.id.toString(), 300, CurrencyType.Solroro, offerBonus = false, hasAdPass = false)
        assertTrue(AppStart.await { vm.uiState.value.errors.isNotEmpty() && !vm.uiState.value.isVotingRequesting })
        assertEquals(1, vm.uiState.value.errors.size)
        // null: no votes are recorded for mina on this candidate.
        assertEquals(null, candidate.votes[user.id])
        assertEquals(50L, user.wallet[SOLRORO])
        // An ordinary refusal does not open the aggregating dialog.
        assertFalse(vm.uiState.value.showAggregatingDialog)
        assertEquals(emptyList<VotingUiEvent>(), vm.uiState.value.events)

        val now = Instant.now()
        // State 1 and the same currency as the vote above, started a day ago and ended 60 seconds
        // ago. Its candidates are new ones for the same artists, so no votes carry over.
        val ended = Vote(server.store.newId(), "Ended", 1, SOLRORO, now.minus(Duration.ofDays(1)), now.minusSeconds(60),
            vote.candidates.map { Candidate(server.store.newId(), it.artist) })
        // Added to the store, so the server finds the vote by its id.
        server.store.votes += ended
        vm.submitVote(ended.id.toString(), ended.candidates.first().id.toString(), 10, CurrencyType.Solroro, offerBonus = false, hasAdPass = false)
        assertTrue(AppStart.await { vm.uiState.value.showAggregatingDialog })
        assertEquals(1, vm.uiState.value.errors.size)
    }
}

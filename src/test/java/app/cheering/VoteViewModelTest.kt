package app.cheering

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.device.HttpClientConfigurator
import app.model.ArtistOrder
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import url.UrlProvider
import java.time.Duration

/** The other version's vote detail view model (app.cheering) over the Ktor vote endpoints, driven as its screen drives it. */
@RunWith(RobolectricTestRunner::class)
class VoteViewModelTest {
    private val server = AppStart.startServer()
    private val component = AppStart.signIn(server)
    private val user = server.store.usersByToken.values.first { it.nickName == "mina" }
    private val client = HttpClient(OkHttp) {
        HttpClientConfigurator(Json { ignoreUnknownKeys = true }, 0).invoke(this)
        defaultRequest { headers.append("Authorization", user.token) }
    }

    @After
    fun close() {
        client.close()
        AppStart.stop(server)
    }

    private fun viewModel(voteId: String): VoteViewModel {
        val url = object : UrlProvider { override suspend fun load() = server.baseUrl }
        return VoteViewModel(SavedStateHandle(mapOf("voteId" to voteId)), VoteRepository(ApiRepository(url, client), QuizRemoteSource(url, client)),
            AppComponent.createContentActivationRepository(component), AppComponent.createFavoriteArtistRepository(component))
    }

    /** Start: the server's vote and ranking; a keyword narrows it; a row's tap opens its sheet; the live certificates; a refresh shows votes cast since. */
    @Test
    fun loadsTheVoteItsRankingAndACandidatesSheet() {
        val vote = server.store.votes.first { it.state == 1 }
        val vm = viewModel(vote.id.toString())
        vm.refresh()
        assertTrue(AppStart.await { vm.uiState.value.isInit && vm.uiState.value.voteRankings.size == vote.candidates.size })
        assertEquals(vote.title, vm.uiState.value.voteDetail.title)
        assertEquals(vote.ranked().map { it.artist.name }, vm.uiState.value.voteRankings.map { it.title })
        assertEquals("1", vm.uiState.value.voteRankings.first().displayRank)

        vm.onSearchKeywordChange("jiho")
        // The keyword is taken once typing pauses: the main looper's clock is moved past the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        assertTrue(AppStart.await { vm.uiState.value.voteRankings.map { it.title } == listOf("Jiho") })
        // Jiho (artist 3) is the signed-in user's first favourite.
        vm.onVotingClick(vm.uiState.value.voteRankings.single())
        assertTrue(AppStart.await { vm.uiState.value.votingModalBottomSheetState is ShowCandidate })
        val sheet = vm.uiState.value.votingModalBottomSheetState as ShowCandidate
        assertEquals(ArtistOrder.First, sheet.myArtistOrder)
        assertEquals(vote.candidate(3).id.toString(), sheet.votingInfo.candidateId)
        vm.hideCandidateSheet()
        assertEquals(HideCandidate, vm.uiState.value.votingModalBottomSheetState)

        // No votes of the user yet: the live certificate button shows the empty dialog.
        vm.onLiveCertificateClick()
        assertTrue(AppStart.await { vm.uiState.value.showEmptyLiveCertificateDialog })
        vm.emptyLiveCertificateDialogShown()

        vote.candidate(3).votes[user.id] = 70
        vm.onLiveCertificateClick()
        assertTrue(AppStart.await { vm.uiState.value.events == listOf(NavigateToLiveCertificate(vote.id.toString())) })
        vm.liveCertificatesNavigated()
        assertEquals(emptyList<VoteDetailEvent>(), vm.uiState.value.events)
        vm.refresh()
        assertTrue(AppStart.await { vm.uiState.value.voteRankings.singleOrNull()?.isVoted == true })
        assertEquals(70L, vm.uiState.value.voteRankings.single().votedRalveNoAmount.amount)
        assertEquals(emptyList<Throwable>(), vm.uiState.value.errors)
    }

    /** A vote the server doesn't hold: one error, which leaves once the screen has shown it; the vote stays unloaded. */
    @Test
    fun aMissingVotesErrorIsShownOnce() {
        val vm = viewModel("999999")
        vm.refresh()
        assertTrue(AppStart.await { vm.uiState.value.errors.isNotEmpty() && !vm.uiState.value.isRefreshing })
        assertEquals(1, vm.uiState.value.errors.size)
        vm.errorShown(vm.uiState.value.errors.first())
        assertEquals(emptyList<Throwable>(), vm.uiState.value.errors)
        assertTrue(!vm.uiState.value.isInit)
    }

    /** The vote detail's content (VoteDetailContent) over the view model: the header, the server's candidates by rank; a row's tap opens its sheet; a keyword that matches none, the empty row. */
    @Test
    fun theDetailShowsTheServersCandidates() {
        val vote = server.store.votes.first { it.state == 1 }
        val vm = viewModel(vote.id.toString())
        val activity = AppStart.show {
            // As the screen does: a refresh once it shows.
            LaunchedEffect(Unit) { vm.refresh() }
            val state by vm.uiState.collectAsState()
            VoteDetailContent(isLoaded = state.isInit, status = state.voteDetail.state, viewType = state.voteDetail.viewType, image = null,
                navigateToArtist = {}, onLinkClick = {}, onCandidateClick = vm::onVotingClick, onNavigationClick = {}, onCommentsClick = {},
                onSharingClick = {}, onTimerFinish = {}, rankingItems = state.voteRankings, searchKeyword = state.searchKeyword,
                header = { Text(state.voteDetail.title) })
        }
        assertTrue(AppStart.await { vm.uiState.value.isInit && vm.uiState.value.voteRankings.isNotEmpty() })
        AppStart.shows(activity, vote.title)
        vote.ranked().take(2).forEach { AppStart.shows(activity, it.artist.name) }
        AppStart.tapText(activity.window.decorView, "Jiho")
        assertTrue(AppStart.await { (vm.uiState.value.votingModalBottomSheetState as? ShowCandidate)?.votingInfo?.candidateId == vote.candidate(3).id.toString() })
        vm.onSearchKeywordChange("nobody")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        AppStart.shows(activity, "No results")
    }
}

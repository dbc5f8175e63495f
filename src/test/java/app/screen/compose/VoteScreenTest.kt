package app.screen.compose

import ads.SolroroAds
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.SavedStateHandle
import app.cheering.HideCandidate
import app.cheering.VoteViewModel
import app.device.HttpClientConfigurator
import app.pages.VotingViewModel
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

    /** A candidate's tap opens its sheet, whose vote the server counts and pays, then the vote's live certificates open; a share reports the share mission. */
    @Test
    fun aCandidatesSheetCastsAVoteAndAShareIsReported() {
        val url = object : UrlProvider { override suspend fun load() = server.baseUrl }
        val repository = VoteRepository(ApiRepository(url, client), QuizRemoteSource(url, client))
        val favourites = AppComponent.createFavoriteArtistRepository(component)
        startKoin {
            modules(module {
                viewModel { VotingViewModel(favourites, repository, component.lazyRouterProvider.get() as SolroroAds) }
                viewModel { app.vote.VoteViewModel(favourites) }
            })
        }
        val vote = server.store.votes.first { it.state == 1 && it.currencyId == SOLRORO }
        user.wallet[SOLRORO] = 500L
        val vm = VoteViewModel(SavedStateHandle(mapOf("voteId" to vote.id.toString())), repository,
            AppComponent.createContentActivationRepository(component), favourites)
        val shares = ShareHandler()
        val certificates = mutableListOf<String>()
        val errors = mutableListOf<Throwable>()
        val activity = AppStart.show {
            CompositionLocalProvider(LocalShareHandler provides shares) {
                KoinContext {
                    showVoteScreen(viewModel = vm, onNavigationClick = {}, onLinkClick = {}, navigateToComments = { _, _ -> },
                        navigateToArtist = {}, navigateToMelmeTiaPackage = {}, navigateToLiveCertificate = { certificates += it },
                        handleError = { errors += it })
                }
            }
        }
        AppStart.shows(activity, "Jiho")
        AppStart.tapText(activity.window.decorView, "Jiho")
        assertTrue(AppStart.awaitScreen(activity) { ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppStart.composeNode(it, "+100") } != null })
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        AppStart.tapText(sheet, "+100")
        AppStart.tapText(sheet, "Vote")
        assertTrue(AppStart.awaitScreen(activity) { certificates.isNotEmpty() })
        assertEquals(listOf(vote.id.toString()), certificates)
        assertEquals(100L, vote.candidate(3).votes[user.id])
        assertEquals(400L, user.wallet[SOLRORO])
        assertEquals(HideCandidate, vm.uiState.value.votingModalBottomSheetState)

        runBlocking { shares.share(activity, ShareType.Galnenor, vm.uiState.value.voteDetail.shareLink) }
        assertTrue(AppStart.awaitScreen(activity) { server.store.eventPass.done[user.id].orEmpty().any { it.endsWith(":1") } })
        assertEquals(emptyList<Throwable>(), errors)
    }
}

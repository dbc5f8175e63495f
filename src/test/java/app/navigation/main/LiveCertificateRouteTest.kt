/*
 * Drives the main navigation graph from a vote's detail screen to the certificates screen and
 * back, against an in-process server. The test signs in, records a vote by the seeded user for the
 * vote's top-ranked candidate, and registers the two Koin view models over one repository that
 * calls the server with that user's token. The host collects graph errors in a list that must
 * still be empty at the end. Koin and the server are torn down after each test so the next one can
 * start its own.
 */
package app.navigation.main

import androidx.navigation.NavHostController
import androidx.navigation.NavDestination.Companion.hasRoute
import app.certificate.CertificationViewModel
import app.cheering.VoteViewModel
import app.navigation.route.CertificationRoute
import app.pagecache.VoteRepository
import app.ui2.AppComponent
import java.time.Instant
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import network.api.ApiRepository
import network.api.QuizRemoteSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import server.SOLRORO
import url.UrlProvider
import vote.detail.navigation.VoteDetailNavRoute

/** The other version's main graph: the vote detail's live certificates button opens the user's certificates of the vote. */
@RunWith(RobolectricTestRunner::class)
class LiveCertificateRouteTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server and
     * store.
     */
    private val server = AppStart.startServer()

    @After
    fun stop() {
        // Koin's context is global; stopping it here lets the next test's startKoin run without
        // finding a context already started.
        stopKoin()
        AppStart.stop(server)
    }

    @Test
    fun theVoteDetailsButtonOpensTheUsersLiveCertificates() {
        val component = AppStart.signIn(server)
        val mina = server.store.usersByToken.values.single { it.nickName == "mina" }
        val vote = server.store.votes.first { it.state == 1 && it.currencyId == SOLRORO }
        val candidate = vote.ranked().first()
        // The vote is written in two places, the candidate's map keyed by user id and the user's
        // log of (vote id, time, amount), both with the same 30.
        candidate.votes[mina.id] = 30L
        mina.voteLog += Triple(vote.id, Instant.now(), 30L)
        val urls = object : UrlProvider { override suspend fun load() = server.baseUrl }
        val client = AppStart.ktorClient(mina.token)
        // One repository backs both view models: the certificates view model receives it for both
        // of its repository parameters.
        val repository = VoteRepository(ApiRepository(urls, client), QuizRemoteSource(urls, client))
        startKoin {
            modules(module {
                viewModel { VoteViewModel(get(), repository, AppComponent.createContentActivationRepository(component), AppComponent.createFavoriteArtistRepository(component)) }
                viewModel { CertificationViewModel(get(), repository, repository) }
            })
        }
        val errors = mutableListOf<Throwable>()
        lateinit var navController: NavHostController
        // Errors are collected instead of rethrown, so a failure inside the graph is reported by
        // the final assertEquals and does not break composition.
        val activity = showMainNavHost(VoteDetailNavRoute(vote.id.toString()), handleError = { errors += it }) { navController = it }
        val button = activity.getString(R.string.vote_detail_live_certificate)
        AppStart.shows(activity, button)
        AppStart.tapText(activity.window.decorView, button)
        // The controller is captured through the callback; the route check uses the typed route
        // class, so it holds whatever the vote id argument is.
        assertTrue(AppStart.awaitScreen(activity) { navController.currentDestination?.hasRoute(CertificationRoute::class) == true })
        // The certificate of the candidate voted for, as the server made it: the candidate and its voter on the card (a view of
        // its own in the pager, which screenTexts reads).
        AppStart.shows(activity, activity.getString(R.string.certification_title))
        assertTrue(AppStart.awaitScreen(activity) { AppStart.screenTexts(activity).containsAll(listOf(candidate.artist.name, "mina")) })
        AppStart.tapText(activity.window.decorView, activity.getString(R.string.close))
        // Closing must land back on the vote detail destination, not on some other screen.
        assertTrue(AppStart.awaitScreen(activity) { navController.currentDestination?.hasRoute(VoteDetailNavRoute::class) == true })
        assertEquals(emptyList<Throwable>(), errors)
    }
}

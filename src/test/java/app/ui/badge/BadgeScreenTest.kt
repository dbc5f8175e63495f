/*
 * Exercises the badge list against a local server through a Ktor client and a repository backed by
 * the local database. The first test goes through the composed screen; the second calls the paging
 * remote mediator alone. Each test instance starts a server, registers one user and opens a client
 * with that user's token. The After hook stops Koin, closes the client and stops the server, in
 * that order. Badges are added to the server store before the repository is created, and the tests
 * read the same OwnedBadge objects back to see what the UI changed on the server.
 */
package app.ui.badge

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import androidx.test.core.app.ApplicationProvider
import app.api.BadgeApi
import app.badge.BadgeViewModel
import app.badge.ProfileBadgeViewModel
import app.data.ProfileSyncRepositoryImpl
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.runBlocking
import quiz.paging.QuizRemoteMediator
import server.OwnedBadge
import server.badges
import url.UrlProvider

/** The other version's badge list (nothing in this program opens it), composed directly over its repository and the 28-table database. */
@RunWith(RobolectricTestRunner::class)
class BadgeScreenTest {
    private val server = AppStart.startServer()
    private val user = AppStart.newUser(server, "badge-token", "Badger", "B1")
    /**
     * Built with this user's token, so requests are made as the user who owns the badges added
     * below.
     */
    private val client = AppStart.ktorClient(user.token)

    @After
    fun stop() {
        stopKoin()
        client.close()
        AppStart.stop(server)
    }

    /** The user's badges page in from the server with the worn one checked; a picked badge is seen and its sheet shows its effect, period and wear notes, and its Wear, once confirmed, puts it on the profile. */
    @Test
    fun aPickedBadgeIsWorn() {
        // Twelve badges: the first is worn and the second is marked new. The list should therefore
        // open with Badge 1 checked and a count of 12, and picking Badge 2 should clear its new
        // flag on the server.
        val owned = (1..12).map { OwnedBadge(server.store.newId(), user, "Badge $it", "About $it", "Effect $it", "", active = it == 1, new = it == 2) }
        server.store.badges += owned
        val repository = ProfileSyncRepositoryImpl(ApplicationProvider.getApplicationContext(),
            BadgeApi(object : UrlProvider { override suspend fun load() = server.baseUrl }, client))
        // The screen takes its badge view model from Koin, while the profile view model passed in
        // directly shares the same repository.
        startKoin { modules(module { viewModel { BadgeViewModel(repository, repository) } }) }
        val viewModel = ProfileBadgeViewModel(repository)
        val errors = mutableListOf<Throwable>()
        val activity = AppStart.show { KoinContext { showBadgeScreen(viewModel = viewModel, onNavigationClick = {}, handleError = { errors += it }) } }
        AppStart.shows(activity, "✓ Badge 1")
        AppStart.shows(activity, "12")
        AppStart.tapText(activity.window.decorView, "Badge 2")
        // Polls until the server's own object changes, which shows that picking a badge reached
        // the server before the sheet is checked.
        assertTrue(AppStart.awaitScreen(activity) { !owned[1].new })
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        for (text in listOf("Effect 2", "Unlimited", activity.getString(R.string.mybadge_badge_sheet_wear_text1))) {
            assertTrue(text, AppStart.awaitScreen(activity) { AppStart.composeNode(sheet, text) != null })
        }
        AppStart.tapText(sheet, "Wear")
        // Wear opens a confirmation dialog on top of the sheet, and the first badge stays worn
        // until that dialog is confirmed.
        assertTrue(AppStart.awaitScreen(activity) { ShadowDialog.getLatestDialog().window!!.decorView != sheet })
        assertTrue(owned[0].active)
        AppStart.tapText(ShadowDialog.getLatestDialog().window!!.decorView, "Wear")
        AppStart.shows(activity, "✓ Badge 2")
        // Wearing is exclusive: after confirming, Badge 2 is the only active badge of the twelve.
        assertEquals(listOf("Badge 2"), owned.filter { it.active }.map { it.name })
        assertEquals("Badge 2", viewModel.uiState.value.currentBadge?.name)
        assertTrue(errors.isEmpty())
    }

    /** A page that fails to load while the list is scrolled is tried again from where the list stopped: the badges after it still come. */
    @OptIn(ExperimentalPagingApi::class)
    @Test
    fun aFailedPageIsRetriedFromWhereTheListStopped(): Unit = runBlocking {
        // 35 badges at a page size of 10 leave pages after the first, so the refresh must not
        // report the end of pagination.
        server.store.badges += (1..35).map { OwnedBadge(server.store.newId(), user, "Badge $it", "", "", "") }
        var offline = false
        val repository = ProfileSyncRepositoryImpl(ApplicationProvider.getApplicationContext(),
            BadgeApi(object : UrlProvider { override suspend fun load() = if (offline) "http://127.0.0.1:1" else server.baseUrl }, client))
        val mediator = QuizRemoteMediator(repository.database, repository.badgeRemoteKeyDao, repository.badgeDao, {}, repository.badgeApi)
        // The paging state holds no pages, so each append here has to continue from what the
        // earlier loads stored.
        val state = PagingState<Int, Any>(emptyList(), null, PagingConfig(pageSize = 10), 0)
        assertFalse((mediator.load(LoadType.REFRESH, state) as MediatorResult.Success).endOfPaginationReached)
        offline = true
        // The failed append must return Error rather than mark the end, so the retry below still
        // has pages to fetch.
        assertTrue(mediator.load(LoadType.APPEND, state) is MediatorResult.Error)
        offline = false
        // as? turns a result that is not Success into null, which fails this equality check
        // instead of throwing a cast exception.
        assertEquals(false, (mediator.load(LoadType.APPEND, state) as? MediatorResult.Success)?.endOfPaginationReached)
    }
}

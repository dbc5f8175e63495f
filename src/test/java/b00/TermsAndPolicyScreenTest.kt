/*
 * Loads the server's footer terms through the signed-in component's repository. It then shows
 * termsScreen, with a TermsAndPolicyViewModel opened at id "2" and supplied through Koin. The test
 * checks that every stored term title shows, that the WebView first loads /terms/2, and that
 * tapping the first term loads that term's page. Koin is stopped and the server is shut down after
 * each test.
 */
package b00

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.SavedStateHandle
import app.dispatch2.TermsAndPolicyViewModel
import app.ui2.AppComponent
import kotlinx.coroutines.runBlocking
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.compose.KoinContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The other version's terms and policies (nothing in this program opens it), over its Koin view model and the stored server terms. */
@RunWith(RobolectricTestRunner::class)
class TermsAndPolicyScreenTest {
    private val server = AppStart.startServer()

    @After
    fun stop() {
        stopKoin()
        AppStart.stop(server)
    }

    /** The server's terms show as tabs with the route's one open; another tab's tap opens its page. */
    @Test
    fun theServersTermsShowWithTheRoutesOneOpen() {
        val component = AppStart.signIn(server)
        val repository = AppComponent.createEtcUsersRepository(component)
        // Terms are fetched before the view model is built, so its repository already holds them;
        // getOrThrow fails the test on an error result.
        runBlocking { repository.fetchFooterTerms().getOrThrow() }
        val viewModel = TermsAndPolicyViewModel(SavedStateHandle(mapOf("initialId" to "2")), repository)
        // The Koin definition returns the instance already built here, so the screen and the test
        // share one view model.
        startKoin { modules(module { viewModel { viewModel } }) }
        val activity = AppStart.show { KoinContext { termsScreen(onNavigationClick = {}) } }
        server.store.terms.forEach { AppStart.shows(activity, it.title) }
        // Depth-first search that returns the first WebView in the view tree, or null if there is
        // none.
        fun web(view: View): WebView? = view as? WebView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { web(g.getChildAt(it)) } }
        // Null until the WebView's Robolectric shadow has recorded a loaded URL.
        fun page() = web(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl }
        assertTrue(AppStart.awaitScreen(activity) { page() == server.baseUrl + "/terms/2" })
        val first = server.store.terms.first()
        AppStart.tapText(activity.window.decorView, first.title)
        assertTrue(AppStart.awaitScreen(activity) { page() == server.baseUrl + "/terms/${first.id}" })
    }
}

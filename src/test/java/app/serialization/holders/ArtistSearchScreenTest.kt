/*
 * Renders ArtistSearchScreen in a Compose rule against the server from AppStart.startServer and
 * checks a search flow end to end. Typing a keyword narrows the listed artists, and tapping an
 * artist, then "Done", hands exactly that artist on with no error. AppStart wraps the compose rule
 * in a RuleChain. The until helper drives the main looper between checks so the view model's work
 * can finish.
 */
package app.serialization.holders

import android.os.Looper
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.SavedStateHandle
import app.data3.ArtistThemesRepository
import app.data3.CelebsRepository
import app.model.Artist
import app.ui.theme.AppTheme
import app.ui2.AppComponent
import java.time.Duration
import kr.landebex.solroro.AppStart
import kr.landebex.solroro.feature.searchartist.SearchArtistViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The other version's artist search screen (ArtistSearchScreen; no route reaches it) over the search view model and the server. */
@RunWith(RobolectricTestRunner::class)
class ArtistSearchScreenTest {
    private val server = AppStart.startServer()
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = AppStart.withComponentActivity(composeRule)

    @After
    fun stop() = AppStart.stop(server)

    /**
     * Each poll advances the main looper by 200 ms, then checks; after 20 seconds waitUntil fails
     * with a timeout.
     */
    private fun until(done: () -> Boolean) = composeRule.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        done()
    }

    /**
     * Fetching instead of asserting makes absence a false result rather than a failure, which the
     * narrowing check needs.
     */
    private fun shown(text: String) = composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** A typed keyword narrows the server's artists; the tapped artist, then "Done", is handed on. */
    @Test
    fun aKeywordFindsTheArtistAndDoneHandsItOn() {
        val c = AppStart.signIn(server)
        // The component's authProvider must yield a CelebsRepository, which feeds both the
        // analytics client and the notice repository below.
        val celebs = c.authProvider.get() as CelebsRepository
        val viewModel = SearchArtistViewModel(SavedStateHandle(), analytics.AnalyticsClient(c.userPrefsProvider.get() as ArtistThemesRepository, celebs),
            notices.NoticeRepository(celebs), AppComponent.createFavoriteArtistRepository(c))
        val picked = mutableListOf<Artist>()
        val errors = mutableListOf<Throwable>()
        composeRule.setContent {
            AppTheme.Theme {
                ArtistSearchScreen(Modifier, viewModel, onBackClick = {}, onTeldeVexClick = { picked += it }, handleError = { errors += it })
            }
        }
        // Both artists must appear before typing, or the narrowing could not be told from a list
        // that never loaded.
        until { shown("Jiho") && shown("Haneul") }
        // The search field is found as the only node with a set-text action.
        composeRule.onNode(hasSetTextAction()).performTextInput("ji")
        // "ji" keeps Jiho and must drop Haneul.
        until { !shown("Haneul") }
        composeRule.onNodeWithText("Jiho").performClick()
        // Done is waited for after the pick, before it is tapped.
        until { shown("Done") }
        composeRule.onNodeWithText("Done").performClick()
        assertEquals(listOf("Jiho"), picked.map { it.name })
        assertEquals(emptyList<Throwable>(), errors)
    }
}

/*
 * Composes NoticesScreen over a NoticesViewModel built from a signed-in component's notices
 * repository, and checks that both of the server's seeded notices show. Tapping the "Update"
 * category leaves only the quiz notice, typing "welc" into the search field leaves only "Welcome",
 * and tapping a notice hands on its id.
 */
package notices

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.data.NoticeRepository
import app.data3.NoticesRepository
import app.flow.ops.NoticesViewModel
import app.ui.theme.AppTheme
import app.ui2.AppComponent
import java.time.Duration
import kr.landebex.solroro.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The other version's notices (NoticesScreen over NoticesViewModel) against the server's notices. */
@RunWith(RobolectricTestRunner::class)
class NoticesScreenTest {
    private val server = AppStart.startServer()
    private val composeRule = createComposeRule()

    /**
     * AppStart builds the rule chain around the compose rule.
     */
    @get:Rule
    val rules: RuleChain = AppStart.withComponentActivity(composeRule)

    @After
    fun stop() = AppStart.stop(server)

    /**
     * Polls for up to 20 seconds, idling the main looper for 200 ms before each check so that
     * queued main-thread work has run.
     */
    private fun until(done: () -> Boolean) = composeRule.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        done()
    }

    /**
     * True when at least one node carries the text; unlike onNodeWithText, it does not fail when
     * there is none.
     */
    private fun shown(text: String) = composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theNoticesShowByCategoryAndByKeywordAndATapHandsOnTheNotice() {
        val component = AppStart.signIn(server)
        // The cast requires the component's page provider to yield a NoticesRepository.
        val viewModel = NoticesViewModel(NoticeRepository(component.pageProvider.get() as NoticesRepository),
            AppComponent.createFavoriteArtistRepository(component))
        var opened: Long? = null
        composeRule.setContent {
            AppTheme.Theme {
                // handleError rethrows, so any error reaching the screen fails the test.
                NoticesScreen(viewModel = viewModel, onNavigationClick = {}, navigateToNoticeDetail = { opened = it }, handleError = { throw it })
            }
        }
        until { shown("Welcome") && shown("Weekly quiz opened") }

        composeRule.onNodeWithText("Update").performClick()
        until { !shown("Welcome") && shown("Weekly quiz opened") }

        // onNode fails unless exactly one node accepts text input, so the search field must be the
        // only one.
        composeRule.onNode(hasSetTextAction()).performTextInput("welc")
        until { shown("Welcome") && !shown("Weekly quiz opened") }
        composeRule.onNodeWithText("Welcome").performClick()
        // The screen must hand on the id that the server's store holds for "Welcome".
        assertEquals(server.store.notices.first { it.title == "Welcome" }.id, opened)
    }
}

/*
 * Composes a maintenance dialog and a rating sheet straight into the compose rule, then checks
 * their text and the callbacks their buttons fire. Each callback appends a label to the shared
 * calls list, so one equality check covers both which callbacks ran and their order. The compose
 * rule is not itself annotated; it runs as part of the RuleChain that AppStart builds around it,
 * which is the JUnit rule.
 */
package app.dialogs

import android.app.Application
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import components.MaintenanceWindowDialog
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.datetime.Clock
import kr.landebex.solroro.AppStart
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rating.showRatingDialog
import theme.AppTheme

/** The other version's maintenance and rating dialogs (no screen of this program shows them), composed directly. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorAndRatingDialogsTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = AppStart.withComponentActivity(composeRule)

    /**
     * JUnit makes a new test instance for each test method, so this log starts empty in every
     * test.
     */
    private val calls = mutableListOf<String>()

    @Test
    fun theMaintenanceDialogShowsTheTimeLeftAndQuits() {
        val now = Clock.System.now()
        composeRule.setContent {
            // The window ends 2 h 5 min 30 s from now. The expected text below shows only hours
            // and minutes, so the extra 30 seconds absorb the time spent before composition and
            // the text still reads 2 hours 5 minutes.
            AppTheme.Theme { MaintenanceWindowDialog(now - 1.hours, now + 2.hours + 5.minutes + 30.seconds) { calls += "quit" } }
        }
        composeRule.onNodeWithText("Time left: 2 hours 5 minutes").assertExists()
        composeRule.onNodeWithText("Quit").performClick()
        // Lets the click's callback run before the log is read.
        composeRule.waitForIdle()
        assertEquals(listOf("quit"), calls)
    }

    @Test
    fun theRatingSheetHandsOnTheChosenStarsAndCloses() {
        composeRule.setContent {
            AppTheme.Theme { showRatingDialog(onRatingComplete = { calls += "rated $it" }, onDismissRequest = { calls += "closed" }) }
        }
        // Polls for up to 5 s until all five stars are in the tree, because the sheet may not have
        // its content on the first frame.
        composeRule.waitUntil(5_000) { composeRule.onAllNodesWithText("★").fetchSemanticsNodes().size == 5 }
        composeRule.onNodeWithText("Confirm").assertIsNotEnabled()
        // Index 3 is the fourth star, and the log below expects it to be reported as rating 4.
        composeRule.onAllNodesWithText("★")[3].performClick()
        composeRule.onNodeWithText("Confirm").assertIsEnabled().performClick()
        // Closing happens after confirming and may lag behind it, so the test waits for it before
        // comparing the log.
        composeRule.waitUntil(5_000) { "closed" in calls }
        assertEquals(listOf("rated 4", "closed"), calls)
    }
}

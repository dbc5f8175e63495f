/*
 * Hosts a series of dialogs in one composition per test and walks through each of them: it checks
 * the dialog's text, taps its buttons and records the callbacks. A dialog is swapped in by writing
 * a new lambda to a snapshot-state field that the composition reads. Because of that, start has to
 * run first in each test, since setContent may be called only once per rule. Every show and tap
 * waits for idle, so composition and callbacks have finished before the next lookup. Each test
 * ends by comparing the whole ordered log, which also proves that steps which only check text fire
 * nothing.
 */
package app.dialogs

import android.app.Application
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.community.navigation.CancelOrderDialog
import app.community.navigation.ShowDismissDialog
import app.community.ui6.ProjectStateDialog
import app.community.ui6.TemporaryErrorPopup
import app.navigation.route.showLimitDateBanner
import app.navigation.route.showPassResetDialog
import app.navigation.route.showStopServiceDialog
import app.navroute.favorites.QuestionAnswerDialog
import app.punch2.EmptyDateRange
import app.punch2.Waiting
import app.serialization.extra.ExpiredOrderDialog
import app.serialization.extra.ShowDismissibleDialog
import app.shop.ui.ChangeCurrencyDialog
import entity.StopTarget
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kr.landebex.solroro.AppStart
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import theme.AppTheme

/** The other version's dialogs that no screen of this program shows, each group composed directly: shown, its buttons call back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtherVersionDialogsTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = AppStart.withComponentActivity(composeRule)

    private val calls = mutableListOf<String>()
    /**
     * Backed by mutableStateOf, so assigning a new dialog recomposes the content installed by
     * start. It starts as an empty lambda, so nothing shows until the first show call.
     */
    private var content by mutableStateOf<@Composable () -> Unit>({})

    private fun show(dialog: @Composable () -> Unit) {
        content = dialog
        // Waits for the new dialog to be composed before the caller looks up its nodes.
        composeRule.waitForIdle()
    }

    /**
     * performClick only sends the event. The idle wait lets the handler and any recomposition
     * finish before the next step reads the tree or the log.
     */
    private fun tap(text: String) = composeRule.onNodeWithText(text).performClick().also { composeRule.waitForIdle() }

    /**
     * This is the test's only setContent call; every later dialog goes through the content field
     * instead.
     */
    private fun start() = composeRule.setContent { AppTheme.Theme { content() } }

    @Test
    fun thePassResetAndStopServicePopups() {
        start()
        // The reset callback is expected first in the log, fired by the OK tap.
        show { showPassResetDialog { calls += "reset" } }
        composeRule.onNodeWithText("The event pass has been reset").assertExists()
        tap("OK")
        // The quiz service's message; Move dismisses, Continue cancels.
        show { showStopServiceDialog(StopTarget.LanraTro, { calls += "cancel" }, { calls += "dismiss" }) }
        composeRule.onNodeWithText("The quiz service has been stopped. Move on to continue.").assertExists()
        tap("Move")
        // Both taps land on the same dialog, because content is not replaced between them, so the
        // log reads dismiss before cancel.
        tap("Continue")
        // The ad limit banner: its count row is the banner's click, Close dismisses.
        show { showLimitDateBanner(Instant.fromEpochSeconds(0), 5, 3, { calls += "banner" }, { calls += "closed" }) }
        composeRule.onNodeWithText("Ads open again on", substring = true).assertExists()
        // The count row is found by the substring 3/5, which pairs the third argument over the
        // second. The epoch-zero instant only feeds the date text.
        composeRule.onNodeWithText("3/5", substring = true).performClick()
        tap("Close")
        // Five entries, one per tap, confirm that each tap fired exactly one callback and in tap
        // order.
        assertEquals(listOf("reset", "dismiss", "cancel", "banner", "closed"), calls)
    }

    @Test
    fun theJellyAndOrderCancelPopups() {
        start()
        show { ShowDismissDialog { calls += "held" } }
        composeRule.onNodeWithText("Paid PodoJelly cannot be exchanged.").assertExists()
        tap("OK")
        // The back callback is passed first and the cancel callback second, matching the order of
        // the two taps below.
        show { CancelOrderDialog({ calls += "back" }, { calls += "cancel" }) }
        tap("Back")
        tap("Cancel the order")
        assertEquals(listOf("held", "back", "cancel"), calls)
    }

    @Test
    fun theChangeCurrencyPopup() {
        start()
        // Dismiss is passed before change, but the log follows the tap order: change, then
        // dismiss.
        show { ChangeCurrencyDialog({ calls += "dismiss" }, { calls += "change" }) }
        composeRule.onNodeWithText("Prices will be shown in the other currency.").assertExists()
        tap("Change")
        tap("Cancel")
        assertEquals(listOf("change", "dismiss"), calls)
    }

    @Test
    fun theExpiredOrderAndTimePopups() {
        start()
        show { ExpiredOrderDialog { calls += "expired" } }
        composeRule.onNodeWithText("The order has expired.").assertExists()
        tap("OK")
        // 1500 is expected as plain digits, with no thousands separator.
        show { ShowDismissibleDialog({ calls += "time" }, 1500L) }
        composeRule.onNodeWithText("1500").assertExists()
        tap("OK")
        assertEquals(listOf("expired", "time"), calls)
    }

    @Test
    fun theProjectStateEndsItsCountdownAndTheErrorPopupCloses() {
        start()
        // An ended project tells it; a waiting one whose start has passed finishes its countdown.
        show { ProjectStateDialog(EmptyDateRange) { calls += "ended" } }
        // The ended dialog's callback is not invoked; the final log has no ended entry.
        composeRule.onNodeWithText("Ended").assertExists()
        // The start time is now, so nothing is left to count down. The test taps nothing and waits
        // up to 5 s for the finish callback to fire on its own.
        show { ProjectStateDialog(Waiting(Clock.System.now(), 0, false)) { calls += "finish" } }
        composeRule.waitUntil(5_000) { "finish" in calls }
        show { TemporaryErrorPopup { calls += "close" } }
        // The message and the word Close are matched as one single text. Tapping that node closes
        // the popup.
        tap("A temporary error occurred. Close")
        assertEquals(listOf("finish", "close"), calls)
    }

    @Test
    fun theQuestionAnswerSheetHandsTheChosenAnswerOn() {
        start()
        // The first answer, Red, is preselected through checkedItem 0.
        show { QuestionAnswerDialog(answers = listOf("Red", "Blue"), checkedItem = 0, onDismissRequest = { calls += "dismiss" }, onClick = { calls += "answer $it" }) }
        composeRule.onNodeWithText("Correct choice").assertExists()
        tap("Blue")
        // Choosing Blue reports its index, 1, and the dismiss callback follows, possibly later, so
        // the test waits for it.
        composeRule.waitUntil(5_000) { "dismiss" in calls }
        assertEquals(listOf("answer 1", "dismiss"), calls)
    }
}

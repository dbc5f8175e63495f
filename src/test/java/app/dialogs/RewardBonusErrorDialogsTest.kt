/*
 * Composes a reward popup, a bonus box and the error handler directly, checks their text and close
 * callbacks, and checks how the error handler drains a view model's error list. awaitText polls
 * the semantics tree before the exact assertions, because these composables may not show their
 * content on the first frame. In the error test, the composable and a real MainViewModel share one
 * error list. The errors are queued before composition, and each OK removes the head of the list.
 */
package app.dialogs

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import apierror.LoginRequiredError
import apierror.NetworkError
import apierror.SilentError
import app.dispatch7.rewardDialog
import app.model.CurrencyType
import app.model.RalveNoAmount
import app.model3.Gold
import app.ui.badge.showBonusDialog
import components.HandleErrorState
import kr.landebex.solroro.AppStart
import main.MainViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import theme.AppTheme

/** The other version's reward popup, ad pass bonus box and error dialogs (no screen of this program shows them), composed directly. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RewardBonusErrorDialogsTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = AppStart.withComponentActivity(composeRule)

    /**
     * Fetches nodes without asserting, so a missing text keeps polling for up to 5 s instead of
     * failing at once.
     */
    private fun awaitText(text: String) = composeRule.waitUntil(5_000) { composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theRewardPopupShowsItsCurrencyTheAmountAndTheCaption() {
        composeRule.setContent {
            // An amount of 1500 is expected to show as +1,500, with thousands grouped. The 3 and
            // 10 are expected as the caption (3/10).
            AppTheme.Theme { rewardDialog(RalveNoAmount(CurrencyType.PodoJelly, 1500), 3, 10) {} }
        }
        awaitText("You got Jelly")
        composeRule.onNodeWithText("+1,500").assertExists()
        composeRule.onNodeWithText("(3/10)").assertExists()
    }

    @Test
    fun theBonusBoxShowsItsBoxAndAmountAndCloses() {
        var closed = false
        composeRule.setContent {
            AppTheme.Theme {
                showBonusDialog(
                    adPassBonusType = Gold(RalveNoAmount(CurrencyType.Solroro, 300), true), playing = true, playingSecond = false, message = null,
                    bonusBoxTitleAlpha = { 1f }, bonusTitleAlpha = { 1f }, bonusCardScale = { 1f }, bonusCardAlpha = { 1f }, bonusCardRotate = { 0f },
                    bonusConfirmButtonAlpha = { 1f }, bonusConfirmButtonSlideIn = { 0f }, topLightAlpha = { 1f }, myBonusAlpha = { 1f }, myBonusSlideIn = { 0f },
                    onCloseClick = { closed = true },
                )
            }
        }
        awaitText("Gold box")
        composeRule.onNodeWithText("+300").assertExists()
        // The 300 Solroro of the Gold bonus is expected twice: as +300 and in the My bonus line.
        composeRule.onNodeWithText("My bonus: 300").assertExists()
        composeRule.onNodeWithText("OK").performClick()
        // closed is set from the click, so the test waits for it rather than asserting it at once.
        composeRule.waitUntil(5_000) { closed }
    }

    /** A silent error is dropped unseen; the head's dialog shows, its OK dismisses it and the next one comes up. */
    @Test
    fun theHeadErrorShowsItsDialogAndItsButtonDismissesIt() {
        val viewModel = MainViewModel()
        // The errors are queued before setContent, so the composable starts with three errors.
        listOf(SilentError(), LoginRequiredError(), NetworkError()).forEach(viewModel::addError)
        var quit = false
        composeRule.setContent { AppTheme.Theme { HandleErrorState(viewModel) { quit = true } } }
        awaitText("Your sign-in has expired. Please sign in again.")
        composeRule.onNodeWithText("OK").performClick()
        awaitText("The network is not reachable. Try again.")
        // One OK has passed, and only the network error remains: both the silent error and the
        // sign-in error have left the list, 3 − 2 = 1.
        assertEquals(1, viewModel.errors.value.size)
        composeRule.onNodeWithText("OK").performClick()
        composeRule.waitUntil(5_000) { viewModel.errors.value.isEmpty() }
        // Neither OK tap reached the quit callback.
        assertTrue(!quit)
    }
}

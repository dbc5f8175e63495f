/*
 * Composes showAmountCheckDialog and showPushDeletedDialog under AppTheme, using a compose rule
 * chained by AppStart.withComponentActivity. A mutable state switches the content from the first
 * dialog to the second when the first one's OK runs. Each OK is thus recorded in order.
 */
package app.artist.navigation

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.model.CurrencyAmount
import app.model.ProportionConfig
import kr.landebex.solroro.AppStart
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import theme.AppTheme

/** The other version's main screen dialogs (nothing in this program shows its main screen), composed directly: shown, OK calls back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MainScreenDialogsTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = AppStart.withComponentActivity(composeRule)

    @Test
    fun theAdRewardAndDeletedPostDialogs() {
        val calls = mutableListOf<String>()
        // deleted is Compose state, so setting it in the reward callback recomposes the content
        // into the deleted-post dialog.
        var deleted by mutableStateOf(false)
        composeRule.setContent {
            AppTheme.Theme {
                if (!deleted) showAmountCheckDialog(CurrencyAmount(ProportionConfig(), 1500)) { calls += "reward"; deleted = true }
                else showPushDeletedDialog { calls += "deleted" }
            }
        }
        composeRule.onNodeWithText("Your ad reward has been given!").assertExists()
        // 1500 must be shown with a thousands separator, as in the asserted text.
        composeRule.onNodeWithText("1,500 Solroro").assertExists()
        composeRule.onNodeWithText("OK").performClick()
        // waitForIdle lets the recomposition finish before the next dialog's text is looked up.
        composeRule.waitForIdle()
        composeRule.onNodeWithText("This post has been deleted.").assertExists()
        composeRule.onNodeWithText("OK").performClick()
        composeRule.waitForIdle()
        // Each callback ran once, reward before deleted.
        assertEquals(listOf("reward", "deleted"), calls)
    }
}

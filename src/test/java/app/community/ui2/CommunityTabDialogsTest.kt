/*
 * Composes the age-limit dialog with a fixed birth instant and checks three things: the date shows
 * as year.month.day, OK calls the dismiss lambda exactly once, and the dialog is gone once that
 * lambda clears the open state.
 */
package app.community.ui2

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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

/** The community tab's age-limit dialog (ForbiddenWordDialog takes the same AlertPopup path with a fixed text). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunityTabDialogsTest {
    /**
     * Must be declared before rules, whose initializer passes it on.
     */
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = AppStart.withComponentActivity(composeRule)

    @Test
    fun theAgeLimitDialogTellsTheBirthDateUntilOk() {
        var dismissed = 0
        var open by mutableStateOf(true)
        composeRule.setContent {
            // The dialog is composed only while open is true, so its disappearance depends on the
            // lambda setting it false.
            AppTheme.Theme { if (open) showAgeBirthLimitDialog(Instant.parse("2010-03-05T12:00:00Z")) { dismissed++; open = false } }
        }
        // The date may sit inside longer text, so a substring match is used.
        composeRule.onNodeWithText("2010.03.05", substring = true).assertExists()
        composeRule.onNodeWithText("OK").performClick()
        // Waits for the click to reach the lambda, then lets recomposition remove the dialog
        // before the absence check.
        composeRule.waitUntil(10_000) { dismissed > 0 }
        composeRule.waitForIdle()
        assertEquals(1, dismissed)
        assertEquals(true, composeRule.onAllNodesWithText("2010.03.05", substring = true).fetchSemanticsNodes().isEmpty())
    }
}

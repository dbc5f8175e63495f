/*
 * Renders the top app bar inside the app theme and checks it through the semantics tree by text
 * and content description. The compose rule runs inside the chain that AppStart builds around a
 * component activity. One test counts clicks on the "Back" icon; the other passes no navigation
 * icon and expects no "Back" node at all.
 */
package kr.landebex.solroro.core.designsystem.component

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui.theme.AppTheme
import kr.landebex.solroro.AppStart
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SolroroTopAppBarTest {
    /**
     * Not annotated itself: it takes effect only through the chain below, which puts the activity
     * set-up around it.
     */
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = AppStart.withComponentActivity(composeRule)

    @Test
    fun showsTitleAndBackCallsNavigation() {
        // Counts the navigation callback's calls. Exactly one click must produce exactly one call.
        var backClicks = 0
        composeRule.setContent {
            AppTheme.Theme {
                SolroroTopAppBar(title = { Text("Coupons") }, onNavigationClick = { backClicks++ })
            }
        }
        composeRule.onNodeWithText("Coupons").assertIsDisplayed()
        composeRule.onNodeWithContentDescription("Back").performClick()
        assertEquals(1, backClicks)
    }

    @Test
    fun noNavigationIconLeavesNothingToClick() {
        composeRule.setContent {
            AppTheme.Theme {
                SolroroTopAppBar(title = { Text("Spin") }, navigationIcon = null, transparent = true)
            }
        }
        composeRule.onNodeWithText("Spin").assertIsDisplayed()
        // Passes only when no node in the tree has that description, so a null icon must leave
        // nothing clickable behind.
        composeRule.onNodeWithContentDescription("Back").assertDoesNotExist()
    }
}

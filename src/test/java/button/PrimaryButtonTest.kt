package button

import android.app.Application
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kr.landebex.solroro.AppStart
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import theme.AppTheme

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrimaryButtonTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = AppStart.withComponentActivity(composeRule)

    @Test
    fun showsItsTextAndCallsOnClick() {
        var clicks = 0
        composeRule.setContent {
            AppTheme.Theme {
                PrimaryButton(onClick = { clicks++ }, text = "Confirm")
            }
        }
        composeRule.onNodeWithText("Confirm").assertIsEnabled().performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun disabledButtonIgnoresClicks() {
        var clicks = 0
        composeRule.setContent {
            AppTheme.Theme {
                PrimaryButton(onClick = { clicks++ }, text = "Confirm", enabled = false)
            }
        }
        composeRule.onNodeWithText("Confirm").assertIsNotEnabled().performClick()
        assertEquals(0, clicks)
    }
}

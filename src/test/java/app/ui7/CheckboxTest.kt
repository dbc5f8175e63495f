/*
 * Shows the themed checkbox with a test tag and clicks it. When enabled, each click flips its
 * checked state; when disabled, a click leaves it off.
 */
package app.ui7

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import kr.landebex.solroro.AppStart
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import theme.AppTheme

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckboxTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = AppStart.withComponentActivity(composeRule)

    /**
     * The checked state lives in remember inside the content, and the callback writes it back, so
     * each click recomposes the box with its new value.
     */
    private fun showCheckbox(enabled: Boolean) {
        composeRule.setContent {
            AppTheme.Theme {
                var checked by remember { mutableStateOf(false) }
                Checkbox(Modifier.testTag("box"), checked, { checked = it }, enabled)
            }
        }
    }

    @Test
    fun clickTogglesTheBoxOnAndOff() {
        showCheckbox(enabled = true)
        // The box starts unchecked, since the remembered state begins false.
        val box = composeRule.onNodeWithTag("box").assertIsOff()
        box.performClick().assertIsOn()
        box.performClick().assertIsOff()
    }

    @Test
    fun disabledBoxKeepsItsState() {
        showCheckbox(enabled = false)
        // A disabled box ignores the click, so it stays off.
        composeRule.onNodeWithTag("box").performClick().assertIsOff()
    }
}

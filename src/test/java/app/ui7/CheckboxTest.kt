package app.ui7

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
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
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.junit.runners.model.Statement
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import theme.AppTheme

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckboxTest {
    private val composeRule = createComposeRule()

    // The compose rule starts a plain ComponentActivity, which the app's manifest does not declare.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(TestRule { base, _ ->
        object : Statement() {
            override fun evaluate() {
                val app = ApplicationProvider.getApplicationContext<Application>()
                shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
                base.evaluate()
            }
        }
    }).around(composeRule)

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
        val box = composeRule.onNodeWithTag("box").assertIsOff()
        box.performClick().assertIsOn()
        box.performClick().assertIsOff()
    }

    @Test
    fun disabledBoxKeepsItsState() {
        showCheckbox(enabled = false)
        composeRule.onNodeWithTag("box").performClick().assertIsOff()
    }
}

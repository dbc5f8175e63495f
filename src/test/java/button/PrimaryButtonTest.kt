package button

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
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
class PrimaryButtonTest {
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

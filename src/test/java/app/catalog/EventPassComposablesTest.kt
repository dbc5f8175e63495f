/*
 * Renders EventPassComposables.passContent inside the app theme with two missions and a footer
 * held in Compose state. Both click callbacks append to one list, so the list records what each
 * tap handed over, in tap order. Tapping the paid mission's title and then the footer summary's
 * title must hand over the mission object and then the summary itself. Once the footer state is
 * switched to EventPassFooterBlocked, a tap on the other mission must hand over nothing.
 */
package app.catalog

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import eventpass.EventPassFooterBlocked
import eventpass.EventPassFooterState
import eventpass.EventPassFooterSummary
import eventpass.EventPassMission
import eventpass.EventPassReward
import eventpass.PassTier
import app.model.OfferMarker
import kr.landebex.solroro.AppStart
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import theme.AppTheme

/** The other version's event pass mission strip (passContent; no screen of this program shows it): its taps, and the blocked strip taking none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventPassComposablesTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = AppStart.withComponentActivity(composeRule)

    @Test
    fun theStripHandsOnTheTappedMissionAndTheSummaryUntilItIsBlocked() {
        val free = EventPassMission("Watch", "1 ad", EventPassReward(PassTier.Free))
        val paid = EventPassMission("Vote", "3 votes", EventPassReward(PassTier.Paid))
        val summary = EventPassFooterSummary("Level 2", isComplete = false, hasAdPass = false, isAdMission = true, link = object : OfferMarker {})
        // A delegated mutableStateOf, so assigning footer later recomposes the content that read
        // it.
        var footer: EventPassFooterState by mutableStateOf(summary)
        val picked = mutableListOf<Any>()
        composeRule.setContent {
            AppTheme.Theme {
                EventPassComposables.passContent(
                    currentIndex = 1,
                    missions = listOf(free, paid),
                    completedMissionDialog = footer,
                    isMissionCompleted = true,
                    isPassPurchased = false,
                    onRewardClick = { picked += it },
                    onMissionClick = { picked += it },
                )
            }
        }
        composeRule.onNodeWithText("Vote").performClick()
        composeRule.onNodeWithText("Level 2").performClick()
        // The mission arrives through onMissionClick and the summary through the footer's
        // callback. Both land in picked, in the order of the two taps.
        assertEquals(listOf<Any>(paid, summary), picked)

        footer = EventPassFooterBlocked
        // Lets the recomposition with the blocked footer finish before the next tap is sent.
        composeRule.waitForIdle()
        composeRule.onNodeWithText("Watch").performClick()
        // The size stays 2: the tap on "Watch" reached neither callback.
        assertEquals(2, picked.size)
    }
}

package app.webview

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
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

/** The other version's my-page menu card (showMyPageMenu; no screen of this program shows it; a tall screen holds all its entries): its entries call back, the new-badge and punch entry follow their flags. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "h1000dp")
class MyPageMenuTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: RuleChain = AppStart.withComponentActivity(composeRule)

    @Test
    fun theMenuCallsBackItsEntriesAndHidesPunchWhileDisabled() {
        val calls = mutableListOf<String>()
        composeRule.setContent {
            AppTheme.Theme {
                showMyPageMenu(
                    hasNewCoupon = false, hasNewProfileBadge = false, hasNewGift = true, hasNewRaffleTicket = false,
                    hasNewCertificate = false, hasNewAd = false, hasNewFreeCharging = false, hasNewLanraTro = false,
                    hasNewJeomsin = false, hasNewQuateLin = false, hasNewPunch = true, isPunchEnabled = false,
                    onCouponBoxClick = { calls += "coupon" }, onProfileBadgeClick = { calls += "badge" },
                    onGiftBoxClick = { calls += "gift" }, onRaffleTicketBoxClick = { calls += "raffle" },
                    onCertificateClick = { calls += "certificate" }, onAdClick = { calls += "ad" },
                    onFreeChargingClick = { calls += "charging" }, onLanraTroClick = { calls += "lanratro" },
                    onJeomsinClick = { calls += "jeomsin:$it" }, onQuateLinClick = { calls += "quatelin" },
                    onPunchClick = { calls += "punch" },
                )
            }
        }
        composeRule.onNodeWithText("Gift box").performClick()
        composeRule.onNodeWithText("Today's fortune").performClick()
        assertEquals(listOf("gift", "jeomsin:Today's fortune"), calls)
        // Only the gift's badge: the punch's is set, but its entry is hidden while punches are off.
        assertEquals(1, composeRule.onAllNodesWithText("N").fetchSemanticsNodes().size)
        assertEquals(0, composeRule.onAllNodesWithText("Punch").fetchSemanticsNodes().size)
    }
}

/*
 * Shows a list of bonus users in a full-width box. The box's height comes from an invisible
 * CurrencyCard, and a vertical pager stretched over it draws each user through PagerItemContent.
 * bonusBanners is a fixed two-entry list whose times are computed from the clock when the value is
 * first initialized.
 */
package app.ui.amount

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import b00.CurrencyCard
import app.model.RalveNoAmount
import app.model.BonusUser
import kotlinx.datetime.Clock
import app.ui.components.SolroroScreens
import app.theme3.LocalThemeColors
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * Both times are taken once, at initialization, so they stay fixed: 5 minutes ahead for the first
 * entry and 5 days ahead for the second.
 */
val bonusBanners = listOf(
    BonusUser("AA***", Clock.System.now().plus(5.minutes), RalveNoAmount(amount = 400000L)),
    BonusUser("BB***", Clock.System.now().plus(5.days), RalveNoAmount(amount = 120000L))
)

/**
 * bonusUsers drives both the page count and the page content, so the same list must be passed to
 * both.
 */
@Composable
fun BonusSection(
    modifier: Modifier = Modifier,
    bonusUsers: List<BonusUser>,
    backgroundColor: Color = LocalThemeColors.current.background
) {
    Box(modifier = modifier.fillMaxWidth()) {
        // Invisible placeholder card that gives the box its size.
        CurrencyCard(
            modifier = Modifier.alpha(0f),
            coinBalance = "",
            dateTimeAmount = RalveNoAmount(),
            bonusAmount = Clock.System.now(),
            isCash = false
        )
        // The page count is read through a lambda, so it follows bonusUsers.size on each read; an
        // empty list gives zero pages.
        val verticalState = SolroroScreens.rememberPagerState(0, pageCount = {
            bonusUsers.size
        })
        // matchParentSize makes the pager take the placeholder's size without changing it. The
        // arguments are positional, including true and 3.seconds, so their order must match the
        // pager's parameter list exactly.
        SolroroScreens.SolroroInfiniteLoopVerticalPager(
            verticalState,
            Modifier.matchParentSize(),
            null,
            null,
            0f,
            null,
            null,
            false,
            false,
            null,
            null,
            true,
            3.seconds,
            0L
        ) { page ->
            PagerItemContent(bonusUsers, backgroundColor)(this, page)
        }
    }
}

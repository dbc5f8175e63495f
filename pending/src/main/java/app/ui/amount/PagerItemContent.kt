/*
 * Draws one bonus user as a CurrencyCard for a pager page, with the list and background colour
 * fixed at construction and the page index supplied on each call.
 */
package app.ui.amount

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import b00.CurrencyCard
import app.model.BonusUser
import app.pager.PagerStateHolder

class PagerItemContent constructor(
    val users: List<BonusUser>,
    val backgroundColor: Color,
) {

    @Composable
    operator fun invoke(
        scope: PagerStateHolder,
        page: Int
    ) {
        // A page outside the list, such as page 2 with two users, draws nothing instead of
        // throwing.
        val user = users.getOrNull(page) ?: return
        // The nickname goes into coinBalance, amount into dateTimeAmount and dateTime into
        // bonusAmount, matching the parameter types rather than the names.
        CurrencyCard(
            coinBalance = user.nickname,
            dateTimeAmount = user.amount,
            bonusAmount = user.dateTime,
            isCash = false,
            backgroundColor = backgroundColor
        )
    }
}

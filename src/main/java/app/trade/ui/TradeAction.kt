package app.trade.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import kr.landebex.solroro.R

/** Navigation to the currency exchange, carrying the wallet tab to return to (its "tabPos"). */
data class TradeAction(val tabPos: Int) : NavDirections {
    override val actionId: Int get() = R.id.action_solroro_to_exchange

    override val arguments: Bundle get() = Bundle().apply { putInt("tabPos", tabPos) }
}

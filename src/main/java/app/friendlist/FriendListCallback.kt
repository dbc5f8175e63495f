/*
 * A one-argument callback for FriendListFragment whose behaviour depends on kind. Kind 0 takes an
 * Event and navigates to an action chosen by the default config. Any other kind takes a String,
 * stores it as the adapter's highlight text and redraws the list.
 */
package app.friendlist

import androidx.navigation.fragment.findNavController
import app.trade.ui.TradeAction
import kr.landebex.solroro.Event
import kr.landebex.solroro.feature.bradevex.friendlist.FriendListFragment

class FriendListCallback(val fragment: FriendListFragment, val kind: Int) : Function1<Any?, kotlin.Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Any argument that is not an Event throws ClassCastException; the event is not
                // used after this check.
                p1 as Event
                val action = when (SolroroDefaults.DEFAULT_CONFIG.kind) {
                    18 -> SolroroFragmentAction(1)
                    else -> TradeAction(1)
                }
                fragment.findNavController().navigate(action)
            }
            else -> {
                val highlightText = p1 as String

                fragment.adapter.highlightText = highlightText

                // Rebinds every row, so rows already on screen pick up the new highlight.
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }
}

// Pending twin of app/friendlist/FriendListCallback.kt: its kind 0 (the send-success result's navigation), whose Event, DefaultConfig and actions stay in pending.
import app.navigation.AnimatorAttrs
import app.trade.ui.TradeAction
import kr.landebex.solroro.Event
            0 -> {
                p1 as Event
                // The navigation target depends on DefaultConfig.instance.kind.
                val action = when (DefaultConfig.instance.kind) {
                    18 -> SolroroFragmentAction(1)
                    else -> TradeAction(1)
                }
                AnimatorAttrs.findNavController(fragment).navigate(action)
            }

/*
 * Collects flow emissions in one of two ways chosen by mode. In mode 0, the first event of each
 * non-empty list is reported as a named ad action with the start time. Fail, close and timeout
 * events also finish the activity. Then the view model is told to consume the event. In the other
 * mode, the app currencies are narrowed to transfer settings, one is picked by id, and its fields
 * are re-emitted downstream as a currency state.
 */
package ads

import androidx.lifecycle.viewModelScope
import app.currency.CurrencyState
import app.typesystem.sendAdAction
import app.user.AppCurrencies
import app.user.TransferSettings
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kr.landebex.solroro.core.ads.SolroroAdEntryActivity

// mode 0 reports ad events to the entry activity; otherwise maps app currencies to the selected currency's state
class AdEventCollector(private val target: Any?, private val startedTime: Long, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val events = value as List<AdEvent>
                // Empty lists are ignored, and only the first event of a list is handled per
                // emission.
                if (events.isNotEmpty()) {
                    val event = events.first()
                    val solroroAdEntryActivity = target as SolroroAdEntryActivity
                    if (event is AdShowEvent) {
                        sendAdAction(solroroAdEntryActivity, startedTime, "kr.landebex.solroro.core.ads.action.solroro.ad.show", null)
                    } else if (event is AdFailedEvent) {
                        sendAdAction(solroroAdEntryActivity, startedTime, "kr.landebex.solroro.core.ads.action.solroro.ad.fail", null)
                        // Failure, close and timeout finish the activity once the action is sent.
                        // Show, impression and rewarded events leave it open.
                        solroroAdEntryActivity.finish()
                    } else if (event is AdClosedEvent) {
                        sendAdAction(solroroAdEntryActivity, startedTime, "kr.landebex.solroro.core.ads.action.solroro.ad.closed", null)
                        solroroAdEntryActivity.finish()
                    } else if (event is AdTimeoutEvent) {
                        sendAdAction(solroroAdEntryActivity, startedTime, "kr.landebex.solroro.core.ads.action.solroro.ad.timeout", null)
                        solroroAdEntryActivity.finish()
                    } else if (event is AdImpressionEvent) {
                        sendAdAction(solroroAdEntryActivity, startedTime, "kr.landebex.solroro.core.ads.action.solroro.ad.impression", null)
                    } else if (event is AdRewardedEvent) {
                        // Only the rewarded action carries an extra value, the format's name.
                        sendAdAction(solroroAdEntryActivity, startedTime, "kr.landebex.solroro.core.ads.action.solroro.ad.rewarded", event.format.name)
                    }
                    val viewModel = solroroAdEntryActivity.viewModel
                    // Runs for every non-empty list, even if the event matched none of the types
                    // above. It is launched without waiting, so emit returns before consumeEvent
                    // finishes.
                    viewModel.viewModelScope.launch { viewModel.consumeEvent() }
                }
            }
            else -> {
                val downstream = target as FlowCollector<Any?>
                val currencies = (value as AppCurrencies).appCurrenciesList.filterIsInstance<TransferSettings>()
                // startedTime holds the selected currency id in this mode
                val currency = currencies.firstOrNull { it.id == startedTime } ?: TransferSettings.getDefaultInstance()
                // Suspends until the downstream collector has handled the state.
                downstream.emit(
                    CurrencyState(currency.id, currency.name, currency.proportion, currency.minTransferAmount, currency.minTradeAmount, currency.enableTransfer)
                )
            }
        }
    }
}

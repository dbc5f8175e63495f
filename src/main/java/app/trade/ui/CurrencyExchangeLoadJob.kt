/*
 * Loads exchange rates as a coroutine body. It marks the state as loading, reads the timestamp and
 * two currencies from view-model state, and fetches rates. On failure it clears loading and sets
 * isError. On success it stores artists, then marks the state as loaded.
 */
package app.trade.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.bradevex.trade.CurrencyExchangeViewModel

class CurrencyExchangeLoadJob(private val model: CurrencyExchangeViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope): Unit {
        model.mutableState.update { it.copy(isLoading = true) }

        // These inputs are read once before the fetch, so state changes during the call do not
        // affect it.
        val timestamp = model.state.value.timestamp
        val currency1 = model.pendingTrades.value.currency
        val currency2 = model.completedTrades.value.currency

        // The fetched value is not used; only whether the call threw decides the branch below.
        val result = runCatching { model.repository.fetchRates(timestamp, currency1, currency2) }
        if (result.isFailure) {
            model.mutableState.update { current ->
                current.copy(isLoading = false, isError = true)
            }
            return Unit
        }

        // This runs only after a successful fetch, before the state is marked as loaded.
        model.dataSource.storeArtists()
        // Success sets isLoaded and clears isLoading.
        model.mutableState.update { current ->
            current.copy(isLoading = false, isLoaded = true)
        }
        return Unit
    }
}

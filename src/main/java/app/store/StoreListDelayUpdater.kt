/*
 * Empties the received-currency list in the store UI state, waits 300 ms, then restores the
 * earlier list minus its first entry.
 */
package app.store

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.store.StoreViewModel

class StoreListDelayUpdater(
    private val viewModel: StoreViewModel
) {
    suspend fun run() {

        // For example [a, b] becomes [] and then [b]. Any update made during the wait is
        // discarded.
        val temp = viewModel.uiState.value.receivedCurrencies

        viewModel._uiState.update {
            it.copy(
                receivedCurrencies = listOf()
            )
        }

        delay(300.milliseconds)

        viewModel._uiState.update {
            it.copy(
                receivedCurrencies = temp.drop(1)
            )
        }
    }
}

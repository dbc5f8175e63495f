/*
 * Fetches the item count from the delivery view model's state and publishes it to counterFlow on
 * success. Any failure goes to reportError instead, and counterFlow keeps its old value.
 */
package app.version

import kotlinx.coroutines.CoroutineScope

class CountCollector(
    val deliveryViewModel: DeliveryViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result =
            deliveryViewModel.state.fetchItemCount()

        val exceptionOrNull =
            result.exceptionOrNull()

        if (exceptionOrNull != null) {
            deliveryViewModel.reportError(
                exceptionOrNull
            )
        }

        result.onSuccess { count ->
            deliveryViewModel.counterFlow.value = count
        }
    }
}

package app.version

import kotlinx.coroutines.flow.update

class CountCollector(
    val deliveryViewModel: DeliveryViewModel
) {
    suspend fun collectCount() {
        val result =
            deliveryViewModel.repository.fetchItemCount()

        val exceptionOrNull =
            result.exceptionOrNull()

        // A failure is reported and the counter keeps its previous value. Only success replaces
        // it.
        if (exceptionOrNull != null) {
            deliveryViewModel.reportError(
                exceptionOrNull
            )
        }

        result.onSuccess { count ->
            deliveryViewModel.counterFlow.update { count }
        }
    }
}

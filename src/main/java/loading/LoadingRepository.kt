package loading

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether the hall of fame's data is loading (HallOfFameRepositoryImpl sets it around each load). */
class LoadingRepository {
    private val loading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loading.asStateFlow()

    suspend fun <T> whileLoading(block: suspend () -> T): T {
        loading.value = true
        try {
            return block()
        } finally {
            loading.value = false
        }
    }
}

package repository

import kotlinx.coroutines.flow.Flow

/**
 * The app's switches that the vote tab follows (app.flow2.PopupViewModel): whether votes'
 * comments are on, and their sync from the server. The program's are the content activations (di.homeModule).
 */
interface ConfigRepository {
    val activations: Flow<Boolean>
    suspend fun syncActivations(): Result<Unit>
}

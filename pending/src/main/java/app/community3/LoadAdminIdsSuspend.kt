package app.community3

import kotlinx.coroutines.flow.update

/**
 * Loads the admin ids from the repository and stores them in the state.
 */
suspend fun ManagementViewModel.LoadAdminIdsSuspend() {
    // If getAdminIds throws, the state keeps its previous ids.
    val ids = repository.getAdminIds()
    mutableState.update { it ->
        it.copy(
            solroroAdminIds = ids,
        )
    }
}

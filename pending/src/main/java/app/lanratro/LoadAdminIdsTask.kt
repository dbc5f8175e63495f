/*
 * Reads the admin identifier set from settings and stores it in state, leaving the other fields as
 * they are.
 */
package app.lanratro

import kotlinx.coroutines.flow.update

internal suspend fun LoadAdminIdsTask(lanraTroViewModel: SchoolViewModel) {
    val solroroAdminIds = lanraTroViewModel.settings.getSolroroAdminIds()
    lanraTroViewModel.mutableState.update { currentState ->
        currentState.copy(
            solroroAdminIds = solroroAdminIds,
        )
    }
}

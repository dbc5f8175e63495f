package notification

import app.model3.NotificationSetting
import kotlinx.coroutines.flow.update

internal class LoadSettingsEffect(private val viewModel: ArtistInfo) {
    suspend operator fun invoke() {
        val result: Result<List<NotificationSetting>> = viewModel.repository.fetchNameList()
        // On failure the error is reported and the current settings are left unchanged.
        result
            .onFailure { viewModel.reportError(it) }
            .onSuccess { settings ->
                viewModel.uiState.update {
                    it.copy(settings = settings)
                }
            }
    }
}

/*
 * Loads the alarm list from the repository on each invocation. A failure goes to reportError and
 * leaves the state as it is, while success replaces only the settings field.
 */
package notification

import app.model2.AlarmSetting
import kotlinx.coroutines.flow.update

internal class LoadSettingsEffect(private val viewModel: NotificationSettingViewModel) {
    suspend operator fun invoke() {
        val result: Result<List<AlarmSetting>> = viewModel.repository.getAlarmList()
        result
            .onFailure { viewModel.reportError(it) }
            .onSuccess { settings ->
                viewModel.uiState.update {
                    it.copy(settings = settings)
                }
            }
    }
}

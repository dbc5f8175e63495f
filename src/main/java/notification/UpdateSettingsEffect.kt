/*
 * Saves one alarm type's on/off state through the repository. On success it copies the setting
 * into uiState and raises a Setting event that SettingToggleEffect turns into a toast. A failure
 * goes to reportError and leaves the state unchanged.
 */
package notification

import app.model2.AlarmSetting
import app.model2.AlarmType
import kotlinx.coroutines.flow.update

internal class UpdateSettingsEffect(
    private val settingsFlow: AlarmType,
    private val enabled: Boolean,
    private val viewModel: NotificationSettingViewModel
) {
    suspend operator fun invoke() {
        val setting = AlarmSetting(settingsFlow, enabled)

        val result: Result<Unit> = viewModel.repository.insertAlarm(setting)
        result
            .onFailure { viewModel.reportError(it) }
            .onSuccess {
                viewModel.uiState.update { state ->
                    state.copy(
                        settings = state.settings.map {
                            // Only entries with the saved type are replaced; if none match, the
                            // list stays the same and only the event changes.
                            if (it.type == settingsFlow) setting else it
                        },
                        event = Setting(setting)
                    )
                }
            }
    }
}

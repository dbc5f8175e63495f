package app.alarm.setting

import kotlinx.coroutines.flow.update

class AlarmSettingCategoryCollector(val viewModel: AlarmSettingViewModel) {
  suspend fun run() {
    // On failure the error is reported and alarmList keeps its previous value.
    viewModel.repository.getAlarmSettings()
      .onFailure { viewModel.reportError(it) }
      .onSuccess { list -> viewModel.alarmList.update { list } }
  }
}

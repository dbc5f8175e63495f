package app.alarm.setting

import kotlinx.coroutines.flow.update

class AlarmSettingCategoryCollector(val viewModel: AlarmSettingViewModel) {
  suspend fun run() {
    // On failure the error is reported and the state keeps its previous value.
    viewModel.repository.getAlarmList()
      .onFailure { viewModel.reportError(it) }
      .onSuccess { list -> viewModel.mutableUiState.update { list } }
  }
}

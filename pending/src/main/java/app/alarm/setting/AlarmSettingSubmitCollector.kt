package app.alarm.setting

import app.model2.AlarmSettingRequest

class AlarmSettingSubmitCollector(
  val viewModel: AlarmSettingViewModel,
  val request: AlarmSettingRequest
) {
  suspend fun run() {
    // Only failures are acted on; success changes no state here.
    viewModel.repository.setAlarm(request).onFailure { viewModel.reportError(it) }
  }
}

/*
 * Sends one AlarmSetting to insertAlarm and passes any failure to reportError. A success has no
 * further effect.
 */
package app.alarm.setting

import app.model2.AlarmSetting

class AlarmSettingSubmitCollector(
  val viewModel: AlarmSettingViewModel,
  val request: AlarmSetting
) {
  suspend fun run() {
    viewModel.repository.insertAlarm(request).onFailure { viewModel.reportError(it) }
  }
}

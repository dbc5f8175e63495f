/*
 * Collects the alarm setting view model's uiState into a DelegatingCollector built with the
 * fragment and 15, suspending while collection runs.
 */
package app.alarm.setting

import kr.landebex.solroro.feature.alarm.setting.AlarmSettingFragment
import app.compose.DelegatingCollector

class AlarmSettingFlowCollector(val fragment: AlarmSettingFragment) {
  suspend fun run() {
    val viewModel = fragment.viewModel as AlarmSettingViewModel
    val collector = DelegatingCollector(fragment, 15)
    viewModel.uiState.collect(collector)
  }
}

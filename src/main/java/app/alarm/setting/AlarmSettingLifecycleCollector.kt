/*
 * Runs AlarmSettingFlowCollector through collectWhenStarted on the fragment's view lifecycle
 * owner.
 */
package app.alarm.setting

import app.util.collectWhenStarted
import kr.landebex.solroro.feature.alarm.setting.AlarmSettingFragment

class AlarmSettingLifecycleCollector(val fragment: AlarmSettingFragment) {
  suspend fun run() {
    // viewLifecycleOwner throws IllegalStateException when the fragment has no view, so this must
    // run while the view exists.
    val lifecycleOwner = fragment.viewLifecycleOwner
    val collector = AlarmSettingFlowCollector(fragment)
    // Runs the collector bound to the view lifecycle.
    lifecycleOwner.collectWhenStarted { collector.run() }
  }
}

/*
 * Consumes the pending event in the screen state. A Setting event shows a toast naming the alarm
 * type and whether it was turned on or off, and then the event is cleared.
 */
package notification

import android.content.Context
import app.community.util.alarmTitleRes
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.R
import androidx.compose.runtime.State
import kr.landebex.solroro.util.showToast

internal class SettingToggleEffect(
    private val context: Context,
    private val viewModel: NotificationSettingViewModel,
    private val settingFlow: State<NotificationSettingUiState>
) {
    suspend operator fun invoke() {
        when (val event = settingFlow.value.event) {
            NoEvent -> {}
            is Setting -> {
                val setting = event.setting
                val formatRes = if (setting.isOn) R.string.alarm_setting_on else R.string.alarm_setting_off

                context.showToast(context.getString(formatRes, context.getString(alarmTitleRes(setting.type))))

                // Resetting to NoEvent makes the next invocation do nothing, so the same toast is
                // not shown twice.
                viewModel.uiState.update {
                    it.copy(event = NoEvent)
                }
            }
        }
    }
}

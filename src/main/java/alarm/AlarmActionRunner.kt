/*
 * Runs a deferred action on one alarm when invoked. Action 0 parses the alarm's link and builds an
 * AlarmUriProcessor inside the fragment's verify view model scope. Any other action removes the
 * alarm by id through the fragment's alarm view model.
 */
package alarm

import android.net.Uri
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.model2.Alarm
import app.ui2.AlarmUriProcessor

class AlarmActionRunner(
    private val target: VerifyAlarmFragment,
    private val alarm: Alarm,
    private val action: Int) :
    () -> Unit {
    override fun invoke() {
        // Only 0 selects verification, so any other value, such as 1 or -1, deletes the alarm.
        when (action) {
            0 -> {
                // Alarms without a link have nothing to verify
                if (alarm.link.isNotEmpty()) {
                    val uri = Uri.parse(alarm.link)
                    val model = target.getVerifyAlarmViewModel()
                    val alarmId = alarm.id.toString()
                    // The processor is created in viewModelScope, so the work is cancelled with
                    // that view model rather than with the caller.
                    model.viewModelScope.launch {
                        AlarmUriProcessor(model, uri, alarmId)
                    }
                }
            }
            else -> {
                target.viewModel.alarmViewModel.removeAlarmById(alarm.id)
            }
        }
    }
}

/*
 * Exposes the repository's alarmScope as a StateFlow in viewModelScope, starting from an empty
 * string and collecting upstream only while it has subscribers.
 */
package kr.landebex.solroro.dialog.attendance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import app.repository.TrackRepository

class AttendanceDialogViewModel @Inject constructor(
	repository: TrackRepository
) : ViewModel() {

	val attendanceFlow: StateFlow<String> = repository.alarmScope.stateIn(
		viewModelScope,
		SharingStarted.WhileSubscribed(),
		""
	)

}

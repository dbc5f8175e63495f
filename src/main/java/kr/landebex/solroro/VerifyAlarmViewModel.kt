package kr.landebex.solroro

import android.net.Uri
import androidx.lifecycle.ViewModel
import app.ui2.AppLinkResolver
import app.ui2.DeepLinkState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ol.AlarmRepositoryApi
import app.repository.AlarmRepository
import timber.log.Timber

class VerifyAlarmViewModel(
    repository: AlarmRepository,
    val useCase: AppLinkResolver
) : ViewModel() {

    /**
     * Kept under the AlarmRepositoryApi type, so removeAlarm casts back to the constructor's type.
     */
    private val repository: AlarmRepositoryApi = repository

    internal val _selectedAlarm = MutableStateFlow<DeepLinkState?>(null)
    val readOnlySelectedAlarm = _selectedAlarm.asStateFlow()

    /**
     * Starts as Uri.EMPTY, never null.
     */
    internal val _alarmUri = MutableStateFlow(Uri.EMPTY)
    val readOnlyAlarmUri = _alarmUri.asStateFlow()

    private val _alarms = MutableStateFlow<List<String>>(listOf())
    val readOnlyAlarms = _alarms.asStateFlow()

    /**
     * On success the id is appended to the list. On failure the error is only logged and the list
     * is unchanged.
     */
    suspend fun removeAlarm(id: String) {
        // The alarm whose link points at nothing is deleted from the news box (the repository's
        // one call by a text id: DELETE alarms/normal/{id}).
        (repository as AlarmRepository).saveAlarmLabel(id).onFailure {
            Timber.e(it)
        }
            .onSuccess {
                _alarms.update {
                    it + id
                }
            }
    }

    fun clearSelectedAlarm() {
        _selectedAlarm.update {
            null
        }
    }
}

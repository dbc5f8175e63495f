package notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model2.AlarmType
import app.repository.AlarmRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The other version's notification settings (NotificationSettingsScreen; its callers: the
 * effects beside it), over the app's alarm repository that the Hilt AlarmSettingViewModel uses.
 */
class NotificationSettingViewModel(val repository: AlarmRepository) : ViewModel() {
    val uiState = MutableStateFlow(NotificationSettingUiState(emptyList(), NoEvent, emptyList()))

    init {
        viewModelScope.launch { LoadSettingsEffect(this@NotificationSettingViewModel)() }
    }

    fun onSettingClick(type: AlarmType, isOn: Boolean) {
        viewModelScope.launch { UpdateSettingsEffect(type, isOn, this@NotificationSettingViewModel)() }
    }

    fun reportError(error: Throwable) = uiState.update { it.copy(errors = it.errors + error) }

    fun errorHandled(error: Throwable) = uiState.update { it.copy(errors = it.errors - error) }
}

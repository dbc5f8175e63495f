package app.eventinfo

import androidx.lifecycle.ViewModel
import app.punch2.PunchProjectEventInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The payment's event info handed to its form. */
data class EventInfoFetched(val info: PunchProjectEventInfo)

/** The form's entry handed back to the payment (app.event EventInfoUpdated, read by EventInfoCollector). */
data class EventInfoUpdated(val info: PunchProjectEventInfo)

data class EventInfoUiState(val events: List<Any> = emptyList())

/**
 * The event info shared by the payment and its event info form: each side hands the other its info as an event.
 */
class EventInfoViewModel : ViewModel() {
    val uiState = MutableStateFlow(EventInfoUiState())

    fun fetchEventInfo(info: PunchProjectEventInfo) = uiState.update { it.copy(events = it.events + EventInfoFetched(info)) }

    fun updateEventInfo(info: PunchProjectEventInfo) = uiState.update { it.copy(events = it.events + EventInfoUpdated(info)) }

    fun dropFirstEvent() = uiState.update { it.copy(events = it.events.drop(1)) }
}

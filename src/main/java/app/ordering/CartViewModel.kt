package app.ordering

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model2.PageType as Country
import app.punch2.PunchProjectOrdererInfo
import app.ui2.AppConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * The orderer info between the payment and its orderer info form (Koin: CartViewModel(AppConfig)):
 * the payment hands its info on (updateOrdererInfo: a form event with the server region, read by the form's ApplyServerRegion),
 * the form hands the changed info back (submitInfo: an InfoUpdated event, read by the payment).
 */
class CartViewModel(dataSourceRef: AppConfig) : ViewModel() {
    private val state = MutableStateFlow(PunchProjectOrdererInfoUiState(Country.Unknown, emptyList(), emptyList()))
    val uiStateFlow = state.asStateFlow()

    init {
        dataSourceRef.pageTypeFlow.onEach { region -> state.update { it.copy(serverRegion = region) } }.launchIn(viewModelScope)
    }

    fun updateOrdererInfo(info: PunchProjectOrdererInfo) = state.update { it.copy(formEvents = it.formEvents + Updated(info, it.serverRegion)) }

    fun dismissFirstFormEvent() = state.update { it.copy(formEvents = it.formEvents.drop(1)) }

    fun submitInfo(info: PunchProjectOrdererInfo) = state.update { it.copy(events = it.events + InfoUpdated(info)) }

    fun dismissFirstEvent() = state.update { it.copy(events = it.events.drop(1)) }
}

package app.orderform

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.farm.ui.OrderDetailNavRoute
import app.model2.PageType as Country
import app.navigation.parseRouteArgs
import app.punch2.PunchProjectOrdererInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class OrderDetailViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    init {
        savedStateHandle.parseRouteArgs(OrderDetailNavRoute::class)
    }

    /**
     * Empty names and false validity flags keep isSubmittable false until the form is filled.
     */
    val uiState = MutableStateFlow(
        OrderDetailFormState(
            isInit = false,
            isLoading = false,
            serverRegion = Country.Unknown,
            lastName = "",
            firstName = "",
            phoneNumber = "",
            isPhoneNumberValid = false,
            email = "",
            isEmailValid = false,
            snapshotInfo = PunchProjectOrdererInfo(),
            events = emptyList(),
            errors = emptyList()
        )
    )
    /**
     * A read-only view for observers, while writes go through uiState.
     */
    val uiStateFlow = uiState.asStateFlow()

}

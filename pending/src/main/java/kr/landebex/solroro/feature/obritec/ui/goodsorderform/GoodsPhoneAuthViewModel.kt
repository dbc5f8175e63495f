package kr.landebex.solroro.feature.obritec.ui.goodsorderform

import androidx.lifecycle.ViewModel
import data.UserRepositoryImpl
import app.actions.InputPhoneNumber
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.obritec.payment.PhoneAuthUiState
import phone.PhoneNumber
import repository.UserRepository
import screenstatus.InitialStatus
import screenstatus.ReadyStatus
import app.ui2.PhoneNumberValidator

/**
 * The initial state starts with status InitialStatus and an empty phone number for region "KR".
 */
class GoodsPhoneAuthViewModel(
    yourRemoteSource: UserRepositoryImpl,
    isValidPhoneNumberUseCase: PhoneNumberValidator,
) : ViewModel() {

    /**
     * This stays null until a job is assigned.
     */
    var phoneAuthJob: Job? = null

    val yourRemoteSource: UserRepository = yourRemoteSource
    val isValidPhoneNumberUseCase: PhoneNumberValidator = isValidPhoneNumberUseCase

    val _uiState = MutableStateFlow(
        PhoneAuthUiState(
            PhoneNumber(regionCode = "KR"), InputPhoneNumber, false, "", false, false, false, 0, "", "", 6,
            false, false, InitialStatus
        )
    )
    val uiState = _uiState.asStateFlow()

    companion object {
        // Only status changes to ReadyStatus. All other fields keep their current values.
        fun resetState(model: GoodsPhoneAuthViewModel) {
            model._uiState.update {
                it.copy(status = ReadyStatus)
            }
        }
    }
}

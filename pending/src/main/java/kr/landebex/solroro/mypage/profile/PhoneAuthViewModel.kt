/*
 * Drives phone number verification. state carries the UI state, and timerState follows
 * repository.statusFlow, starting from AuthTimerState.Unknown. Sending and checking codes are
 * delegated to SendVerificationCode and VerifyPhoneCode, each given this view model. Small setters
 * clear single flags or store the typed code. onPhoneNumberChanged revalidates the number for the
 * selected country and, once a code has been sent, falls back to PhoneInputStep and cancels
 * verificationCallback.
 */
package kr.landebex.solroro.mypage.profile

import androidx.lifecycle.ViewModel

import authstep.CodeSentStep
import authstep.PhoneInputStep
import authstep.VerifiedStep

import com.bumptech.glide.c_2
import com.bumptech.glide.e_2

import common.Defaults

import domain.ProfileRepository

import domainimpl.ProfileRepositoryImpl

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import loading.LoadStatus

import phone.AuthTimerState
import phone.PhoneCountry

import profile.PhoneAuthStart
import profile.PhoneAuthUiState
import profile.SendVerificationCode
import profile.VerifyPhoneCode

import runtime.JobHandle

import status.ScreenStatus

import usecase.IsValidPhoneNumberUseCase

class PhoneAuthViewModel(
    repository: ProfileRepositoryImpl,
    isValidPhoneNumberUseCase: IsValidPhoneNumberUseCase,
) : ViewModel() {
    val repository: ProfileRepository = repository
    val phoneValidator: IsValidPhoneNumberUseCase = isValidPhoneNumberUseCase
    /**
     * Starts at PhoneInputStep, with LoadStatus.INITIAL, a default PhoneCountry, empty strings,
     * all flags false and ScreenStatus.INITIAL.
     */
    val mutableState = MutableStateFlow(
        PhoneAuthUiState(
            LoadStatus.INITIAL,
            PhoneCountry(),
            false,
            PhoneInputStep,
            false,
            "",
            false,
            false,
            false,
            0,
            "",
            6,
            "",
            false,
            ScreenStatus.INITIAL
        )
    )
    val state = mutableState.asStateFlow()
    val timerState =
        e_2.u2(repository.statusFlow, e_2.l1(this), Defaults.whileSubscribed(0L, 3), AuthTimerState.Unknown)

    /**
     * Kept so that onPhoneNumberChanged can cancel outstanding verification work and drop the
     * reference.
     */
    var verificationCallback: JobHandle? = null

    init {
        // PhoneAuthStart is handed over at construction, before any screen callback can reach this
        // view model.
        c_2.Q0(e_2.l1(this), null, 0, PhoneAuthStart(this, null), 3)
    }

    /**
     * Only resets complete to false; toastError is reset separately by clearVerification.
     */
    fun clearError() {
        mutableState.update { it.copy(complete = false) }
    }

    fun clearVerification() {
        mutableState.update { it.copy(toastError = ScreenStatus.INITIAL) }
    }

    fun setCode(code: String) {
        mutableState.update { it.copy(verificationCode = code) }
    }

    /**
     * Clears verificationSent and sets retryCount back to 0 together in one update.
     */
    fun clearTimer() {
        mutableState.update { it.copy(verificationSent = false, retryCount = 0) }
    }

    fun clearSentState() {
        mutableState.update { it.copy(canRetry = false) }
    }

    fun onPhoneNumberChanged(phoneNumber: String) {
        // The step is read once. The first update does not touch userStep, so both checks below
        // see the same step.
        val userStep = state.value.userStep

        // The number can no longer be edited once verified.
        if (userStep != VerifiedStep) {
            mutableState.update {
                it.copy(
                    phoneInputFilled = phoneNumber,
                    isPhoneNumberValid = phoneValidator.isValid(phoneNumber, state.value.country.countryCode)
                )
            }
        }

        // Changing the number after a code was sent restarts verification.
        if (userStep == CodeSentStep) {
            mutableState.update {
                it.copy(
                    userStep = PhoneInputStep,
                    phoneVerificationActive = false,
                    verificationCode = "",
                    verificationId = ""
                )
            }
            // Passing null cancels without a cause. Nulling the field keeps a later edit from
            // cancelling the same handle again.
            verificationCallback?.cancel(null)
            verificationCallback = null
        }
    }

    fun sendCode() {
        c_2.Q0(e_2.l1(this), null, 0, SendVerificationCode(this, null), 3)
    }

    fun verifyCode() {
        c_2.Q0(e_2.l1(this), null, 0, VerifyPhoneCode(this, null), 3)
    }

    companion object {
        @JvmStatic
        fun reset(model: PhoneAuthViewModel) {
            // Sets toastError to RESET, whereas clearVerification sets it back to INITIAL.
            model.mutableState.update { it.copy(toastError = ScreenStatus.RESET) }
        }
    }
}

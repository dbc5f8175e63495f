/*
 * Reads the first event of the orderer info state, copies its names, phone, email and snapshot
 * into the form, and then marks the form as initialised for that server region before calling
 * callback.
 */
package app.register

import androidx.compose.runtime.State
import app.ordering.PunchProjectOrdererInfoUiState
import app.ordering.Updated
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal fun configureForRegion(
  state: MutableStateFlow<FormUiState>,
  ordererInfoState: State<PunchProjectOrdererInfoUiState>,
  callback: () -> Unit,
) {
  // The events list must not be empty and must start with an Updated event. Otherwise first() or
  // the cast throws.
  val firstEvent = ordererInfoState.value.events.first() as Updated
  val ordererInfo = firstEvent.ordererInfo
  val serverRegion = firstEvent.serverRegion
  val isValid = ordererInfo.isValidFor(serverRegion)

  // These are two separate updates, so a collector may see the filled fields while isInit and
  // formType still hold their old values.
  state.update {
    it.copy(
      lastName = ordererInfo.lastName,
      firstName = ordererInfo.firstName,
      phoneNumber = ordererInfo.phoneNumber,
      isPhoneNumberValid = isValid,
      email = ordererInfo.email,
      isEmailValid = isValid,
      snapshotInfo = ordererInfo,
    )
  }

  state.update {
    it.copy(
      isInit = true,
      formType = if (isValid) ChangeType.Replace else ChangeType.Register,
      serverRegion = serverRegion,
    )
  }

  callback()
}

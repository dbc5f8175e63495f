/*
 * Fills the form from the stored profile. It sets the loading flag and fetches the profile from
 * the repository. On success it copies names, country, contact details and address into the state,
 * and keeps the fetched info as the baseline for change detection. A failure goes to reportError
 * and leaves the fields as they were.
 */
package app.punch.delivery

import app.model.BasicAddress
import app.model.FullAddress
import kotlinx.coroutines.flow.update

internal class LoadDefaultDeliveryCoroutine(
    private val viewModel: DeliveryInfoViewModel
) {
    suspend operator fun invoke() {
        viewModel.state.update {
            it.copy(isUserDefaultLoading = true)
        }

        // On success the stored phone and email are marked valid without running the form's
        // checks. snapshotInfo receives the fetched info, so isChanged measures later edits
        // against it.
        viewModel.repository.fetchProfile()
            .onFailure {
                viewModel.reportError(it)
            }
            .onSuccess { info ->
                viewModel.state.update { current ->
                    current.copy(
                        lastName = info.lastName,
                        firstName = info.firstName,
                        country = info.country,
                        phoneNumber = info.phoneNumber,
                        isPhoneNumberValid = true,
                        email = info.email,
                        isEmailValid = true,
                        snapshotInfo = info
                    ).run {
                        // A FullAddress fills city and state too. A BasicAddress leaves them at
                        // their current values, which isFormValid accepts when country.isKr.
                        when (val address = info.address) {
                            is FullAddress -> copy(
                                address = address.address,
                                detailAddress = address.detail,
                                city = address.city,
                                state = address.state,
                                postalCode = address.postalCode
                            )

                            is BasicAddress -> copy(
                                address = address.address,
                                detailAddress = address.detail,
                                postalCode = address.postalCode
                            )
                        }
                    }
                }
                // isInfoInit turns true only after a successful load, in a second update after the
                // fields are filled.
                viewModel.state.update { it.copy(isInfoInit = true) }
            }

        // Runs after both success and failure results, so the busy flag drops once the fetch has
        // returned.
        viewModel.state.update {
            it.copy(isUserDefaultLoading = false)
        }
    }
}

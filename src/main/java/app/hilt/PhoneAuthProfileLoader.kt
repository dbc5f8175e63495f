/*
 * Fills the phone check's country from the member's profile. On success the country list becomes
 * just that one country, which is also selected. On failure the view model's resetState runs
 * instead.
 */
package app.hilt

import app.model2.AppCountry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.mypage.profile.PhoneAuthViewModel
import kr.landebex.solroro.feature.mypage.profile.copy

/** Reads the member's profile: its country is the one the phone number is checked against. */
class PhoneAuthProfileLoader(val viewModel: PhoneAuthViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.getProfile()
            .onSuccess { profile ->
                val country = AppCountry(profile.countryId ?: 0, profile.countryName, profile.callingCode, profile.countryCode, "")
                // The list holds only this country, so no other can be chosen; a missing countryId
                // becomes 0.
                viewModel._state.update { it.copy(countries = listOf(country), selectedCountry = country) }
            }
            .onFailure { PhoneAuthViewModel.resetState(viewModel) }
    }
}

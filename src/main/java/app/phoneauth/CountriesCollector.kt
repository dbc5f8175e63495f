package app.phoneauth

import app.repository.FavoriteArtistRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

internal class CountriesCollector(private val viewModel: PhoneAuthViewModel) {
    suspend fun run() {
        // If no profile is emitted or it has no country, the selection stays unchanged. The profile is the server's
        // (users/profile): a failed read is handed to the screen's errors and emits none.
        val defaultSelectedCountry = (viewModel.dataSource as FavoriteArtistRepository).cachedPublicProfiles
            .catch { viewModel.handleError(it) }.firstOrNull()?.country ?: return
        viewModel.stateFlow.update {
            it.copy(selectedCountry = defaultSelectedCountry)
        }
    }
}

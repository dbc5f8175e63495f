package app.phoneauth

import app.repository.FavoriteArtistRepository as SyncRepository
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

internal class CountriesCollector(private val viewModel: PhoneAuthViewModel) {
    suspend fun run() {
        // If no profile is emitted or it has no country, the selection stays unchanged.
        val defaultSelectedCountry = (viewModel.dataSource as SyncRepository).cachedPublicProfiles.firstOrNull()?.country ?: return
        viewModel.stateFlow.update {
            it.copy(selectedCountry = defaultSelectedCountry)
        }
    }
}

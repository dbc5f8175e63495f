package app.phoneauth

import app.remote.SyncRepository
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

internal class CountriesCollector(private val viewModel: AuthViewModel) {
    suspend fun run() {
        // If no profile is emitted or it has no country, the selection stays unchanged.
        val defaultSelectedCountry = (viewModel.dataSource as SyncRepository).userProfile.firstOrNull()?.country ?: return
        viewModel.stateFlow.update {
            it.copy(selectedCountry = defaultSelectedCountry)
        }
    }
}

/*
 * Holds the offerwall UI state in a MutableStateFlow, exposed read-only through uiState, and
 * starts loading as soon as it is created. The init block runs OfferwallCheckLoader in
 * viewModelScope, so loading is cancelled when the view model is cleared. The loader receives the
 * whole view model, including the public mutable flow and all three dependencies.
 */
package kr.landebex.solroro.feature.offerwall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ads.SolroroAds
import app.offerwall.OfferwallCheckLoader
import app.offerwall.OfferwallUiState
import app.payment.ui.NetworkErrorState
import app.repository.CurrenciesRepository
import app.repository.FavoriteArtistRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OfferwallViewModel(
    solroroAds: SolroroAds,
    favoriteArtistRepository: FavoriteArtistRepository,
    currenciesRepository: CurrenciesRepository
) : ViewModel() {
    val solroroAds: SolroroAds = solroroAds
    val favoriteArtistRepository: FavoriteArtistRepository = favoriteArtistRepository
    val currenciesRepository: CurrenciesRepository = currenciesRepository

    /**
     * The state starts with an empty list, no network error and the flags true and false, and
     * keeps them until the loader replaces it.
     */
    val mutableUiState = MutableStateFlow(
        OfferwallUiState(emptyList(), NetworkErrorState.None, true, false)
    )
    val uiState = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            OfferwallCheckLoader(this@OfferwallViewModel).load()
        }
    }
}

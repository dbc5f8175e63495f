package kr.landebex.solroro.feature.galnenor.open.ui.apply

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.teldevex.AdDetailUiState
import ads3.GalnenorAdsRepository
import jl.AdsRepository
import app.payment.ui.NetworkErrorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AdDetailViewModel(
    adUseCase: GalnenorAdsRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val adUseCase: AdsRepository = adUseCase
    /**
     * A missing "adId" argument falls back to -1, and that value is still passed to loadAdDetail.
     */
    private val adId: Long = savedStateHandle["adId"] ?: -1
    private val mutableUiState =
        MutableStateFlow(AdDetailUiState(true, adId, "", "", "", NetworkErrorState.None))
    val uiState = mutableUiState.asStateFlow()

    init {
        // Loads the detail of the ad passed in the navigation arguments
        viewModelScope.launch {
            val result = adUseCase.loadAdDetail(adId)
            // Only name, content and imageUrl are replaced; the other fields keep their
            // initial values. A failure shows the network error.
            mutableUiState.update {
                result.fold({ adDetail -> it.copy(isLoading = false, name = adDetail.name, contentHtmlData = adDetail.contentHtmlData, imageUrl = adDetail.imageUrl) },
                    { _ -> it.copy(isLoading = false, networkErrorState = NetworkErrorState.Network) })
            }
        }
    }
}

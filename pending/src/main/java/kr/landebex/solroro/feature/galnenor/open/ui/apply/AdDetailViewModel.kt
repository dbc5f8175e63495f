package kr.landebex.solroro.feature.galnenor.open.ui.apply

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.teldevex.AdDetailUiState
import ads3.GalnenorAdsRepository
import domain.AdsRepository
import errors.ErrorMessageProvider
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
     * A missing "adId" argument falls back to -1, and that value is still passed to getAdDetail.
     */
    private val adId: Long = savedStateHandle["adId"] ?: -1
    private val mutableUiState =
        MutableStateFlow(AdDetailUiState(false, adId, "", "", "", ErrorMessageProvider))
    val uiState = mutableUiState.asStateFlow()

    init {
        // Loads the detail of the ad passed in the navigation arguments
        viewModelScope.launch {
            val adDetail = adUseCase.getAdDetail(adId)
            // Only title, description and imageUrl are replaced; the other fields keep their
            // initial values.
            mutableUiState.update {
                it.copy(title = adDetail.title, description = adDetail.description, imageUrl = adDetail.imageUrl)
            }
        }
    }
}

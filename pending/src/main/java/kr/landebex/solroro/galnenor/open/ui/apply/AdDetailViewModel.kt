/*
 * Loads the detail of a single ad for display. The ad id comes from the saved navigation state,
 * and the state flow starts with that id and empty texts. A coroutine started at construction then
 * fills in the title, content and image URL once the repository returns.
 */
package kr.landebex.solroro.galnenor.open.ui.apply

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import applystate.AdDetailUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import event.consumed
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.AdRepository
import repositoryimpl.AdRepositoryImpl

@HiltViewModel
class AdDetailViewModel @Inject constructor(
    adRepositoryImpl: AdRepositoryImpl,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val adRepository: AdRepository = adRepositoryImpl
    
    /**
     * A missing "adId" key yields -1L, and init still passes that value to getAdDetail.
     */
    private val adId: Long = savedStateHandle["adId"] ?: -1L // -1L을 기본값으로 설정
    
    val uiState: MutableStateFlow<AdDetailUiState> = MutableStateFlow(
        AdDetailUiState(false, adId, "", "", "", consumed)
    )
    
    val uiStateFlow: StateFlow<AdDetailUiState> = uiState.asStateFlow()
    
    init {
        // The update copies only the three fetched fields, so the other values given at
        // construction, including the consumed event, keep their initial state.
        viewModelScope.launch {
            val adDetail = adRepository.getAdDetail(adId)
            uiState.update {
                it.copy(title = adDetail.title, content = adDetail.content, imageUrl = adDetail.imageUrl)
            }
        }
    }
}

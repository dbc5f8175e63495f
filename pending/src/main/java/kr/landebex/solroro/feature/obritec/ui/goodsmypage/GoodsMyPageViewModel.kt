package kr.landebex.solroro.feature.obritec.ui.goodsmypage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import goods.mypage.state.GoodsMyPageUiState
import goods.mypage.state.NoneEvent
import app.model.CorporationInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mv.EmptyMessage
import mv.InitialMessage
import app.repository.TrackRepository
import xk.GoodsMyPageSource
import app.goods3.GoodsRemoteSource
import app.goods3.MallRepository

internal class GoodsMyPageViewModel(
    mallRepository: MallRepository,
    goodsRemoteSource: GoodsRemoteSource,
    trackRepository: TrackRepository,
) : ViewModel() {

    private val repository: GoodsMyPageSource = goodsRemoteSource

    private val mutableState = MutableStateFlow(
        GoodsMyPageUiState(
            instagramId = "",
            rabbitImageUrl = "",
            linkedPhoneNumber = "",
            tmi = "",
            name = "",
            isAdult = false,
            selectedArtist = NoneEvent,
            errorMessageProvider = InitialMessage
        )
    )

    val uiState = mutableState.asStateFlow()

    /**
     * corporationInfo is collected only while this has subscribers, and an empty CorporationInfo
     * is exposed until the first value arrives.
     */
    val pageFlow: StateFlow<CorporationInfo> =
        trackRepository.corporationInfo.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            CorporationInfo()
        )

    init {
        // The two launches run independently, so a nameUpdates value may land before or after
        // loadMyPage, and whichever writes last wins.
        viewModelScope.launch {
            val myPage = repository.loadMyPage()
            mutableState.update { state ->
                state.copy(name = myPage.name)
            }
            // Resetting right after the load means InitialMessage lasts only until the first page
            // load completes.
            resetState()
        }

        viewModelScope.launch {
            // This runs for the whole lifetime of viewModelScope, and each update replaces only
            // the name.
            mallRepository.nameUpdates.collectLatest { updateName ->
                mutableState.update { state ->
                    state.copy(name = updateName)
                }
            }
        }
    }

    fun resetState() {
        mutableState.update {
            it.copy(errorMessageProvider = EmptyMessage)
        }
    }

}

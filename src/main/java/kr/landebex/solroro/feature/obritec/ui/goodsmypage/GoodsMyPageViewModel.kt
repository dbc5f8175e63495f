/*
 * Holds profile fields (image, nickname, level image, invite code, FAQ link) with an event and a
 * network error, and shares the corporation info from the track repository. At construction two
 * coroutines start in the view model's scope, running GoodsMyPageSync and GoodsMyPageNameUpdate.
 * Each of them is handed this view model, whose mutableState and repository are reachable from
 * outside the class.
 */
package kr.landebex.solroro.feature.obritec.ui.goodsmypage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import goods.mypage.state.GoodsMyPageNameUpdate
import goods.mypage.state.GoodsMyPageSync
import goods.mypage.state.GoodsMyPageUiState
import goods.mypage.state.NoneEvent
import app.model.CorporationInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.payment.ui.NetworkErrorState
import app.repository.TrackRepository
import xk.GoodsMyPageSource
import app.goods3.GoodsRemoteSource
import app.goods3.MallRepository

internal class GoodsMyPageViewModel(
    mallRepository: MallRepository,
    goodsRemoteSource: GoodsRemoteSource,
    trackRepository: TrackRepository,
) : ViewModel() {

    /**
     * Exposes goodsRemoteSource through its GoodsMyPageSource type.
     */
    internal val repository: GoodsMyPageSource = goodsRemoteSource

    /**
     * Starts with empty strings, the setting off, no event and no error.
     */
    val mutableState = MutableStateFlow(
        GoodsMyPageUiState(
            profileImageUrl = "",
            nickname = "",
            levelImageUrl = "",
            inviteCode = "",
            faqUrl = "",
            useAdappterPaySetting = false,
            event = NoneEvent.instance,
            networkErrorState = NetworkErrorState.None
        )
    )

    val uiState = mutableState.asStateFlow()

    /**
     * WhileSubscribed with no timeout stops collecting queryHelper as soon as the last subscriber
     * leaves and restarts it on the next. Until the first emission, value is the all-empty
     * CorporationInfo.
     */
    val pageFlow: StateFlow<CorporationInfo> =
        trackRepository.queryHelper.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            CorporationInfo("", "", "", "", "", "", "")
        )

    init {
        // The two launches run independently: the profile, and the mall's FAQ link; a failure of
        // either shows the network error.
        viewModelScope.launch {
            GoodsMyPageSync(this@GoodsMyPageViewModel)()
        }

        viewModelScope.launch {
            // In the code shown, only this launch uses mallRepository.
            GoodsMyPageNameUpdate(mallRepository, this@GoodsMyPageViewModel)()
        }
    }

    fun resetState() {
        // Only the error field changes, and the profile fields and event stay as they are.
        mutableState.update {
            it.copy(networkErrorState = NetworkErrorState.Network)
        }
    }

}

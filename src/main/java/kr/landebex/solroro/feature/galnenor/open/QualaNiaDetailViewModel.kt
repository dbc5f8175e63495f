package kr.landebex.solroro.feature.galnenor.open

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ads3.OpenNoticesRepository
import ads3.QualaNiaRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.galnenor.open2.FetchListSuspend
import app.galnenor.open2.loadDetail
import app.galnenor.open2.retryDetail
import app.galnenor.open2.updateDetail
import app.galnenor.open2.IdleState2
import app.galnenor.open2.ShowExceededLimitError
import app.galnenor.open2.ShowSoldOutError
import app.galnenor.open2.ShowStockExceededError
import app.galnenor.reward.GalnenorReward
import app.galnenor.open2.QualaNiaDetailUiState
import app.payment.ui.NetworkErrorState

// The detail is the repository's
// fetchHistory, the rewards its fetchRewardList, the notices (app/galnenor/open2/FetchListSuspend) loadNotices.
class QualaNiaDetailViewModel(
    savedStateHandle: SavedStateHandle,
    qualaNiaRepository: QualaNiaRepository,
    val noticeRepository: OpenNoticesRepository,
) : ViewModel() {
    private val qualaNiaRepository: QualaNiaRepository = qualaNiaRepository
    val repository get() = qualaNiaRepository

    /**
     * "id" must be present and non-null, otherwise construction fails with
     * IllegalArgumentException.
     */
    val qualaNiaId: Long = if (!savedStateHandle.contains("id")) {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
    } else {
        savedStateHandle.get<Long>("id")
            ?: throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
    }

    /**
     * isLoading starts true so the screen shows loading before the first reload finishes.
     */
    val uiStateFlow = MutableStateFlow(
        QualaNiaDetailUiState(
            true,
            emptyList<Any>(),
            -1L,
            false,
            null,
            emptyList<Any>(),
            IdleState2,
            "",
            "",
            "",
            "",
            NetworkErrorState.None
        )
    )
    val state = uiStateFlow.asStateFlow()

    init {
        reload()
    }

    /**
     * isLoading is set synchronously; the requests then run independently, and only the
     * detail request clears it, so rewards and notices can land before or after it.
     */
    fun reload() {
        uiStateFlow.update { oldState ->
            oldState.copy(
                isLoading = true,
                networkErrorState = NetworkErrorState.None
            )
        }
        viewModelScope.launch {
            val content = qualaNiaRepository.fetchHistory(qualaNiaId)
            // Each result is merged into the current state with copy, so requests that finish in
            // any order keep each other's fields. A failure shows the network error.
            uiStateFlow.update { state ->
                state.copy(
                    isLoading = false,
                    content = content.getOrNull() ?: state.content,
                    isApplicant = content.getOrNull()?.isApplicant ?: state.isApplicant,
                    networkErrorState = if (content.isFailure) NetworkErrorState.Network else state.networkErrorState
                )
            }
        }
        viewModelScope.launch {
            val rewards = qualaNiaRepository.fetchRewardList(qualaNiaId)
            uiStateFlow.update { state ->
                state.copy(
                    rewards = rewards.getOrDefault(state.rewards)
                )
            }
        }
        viewModelScope.launch {
            FetchListSuspend(this@QualaNiaDetailViewModel).run()
        }
        // The policies the detail's links open (detail/about/{data}): exchange and refund, open funding, return.
        viewModelScope.launch { loadDetail(this@QualaNiaDetailViewModel) }
        viewModelScope.launch { retryDetail(this@QualaNiaDetailViewModel) }
        viewModelScope.launch { updateDetail(this@QualaNiaDetailViewModel) }
    }

    /** The rewards the detail hands to the order form. */
    var orderItems: List<app.galnenor.model.RewardOrder> = emptyList()

    /** An order's answer, the page the payment web route shows; the rewards' stock and counts load again. */
    fun paymentWeb(html: String) {
        uiStateFlow.update { it.copy(paymentWebHtml = html) }
        reload()
    }

    /** The reward buy sheet's counts, by (reward id, option id; 0 for none). */
    val buyCounts = MutableStateFlow<Map<Pair<Long, Long>, Long>>(emptyMap())

    /**
     * Adds one of a reward (or its option) to the sheet's counts, or reports why it can't be added: sold out, the
     * stock reached, the buy limit reached with what the user bought before (gotoDetailOrEtc).
     */
    fun increaseRewardCount(rewardId: Long, optionId: Long) {
        val reward = uiStateFlow.value.rewards.filterIsInstance<GalnenorReward>().find { it.id == rewardId } ?: return
        val option = reward.options.find { it.id == optionId }
        val count = buyCounts.value[rewardId to optionId] ?: 0L
        val rewardCount = buyCounts.value.filterKeys { it.first == rewardId }.values.sum()
        val event = when {
            reward.isSoldOut || option?.isSoldOut == true -> ShowSoldOutError
            option != null && option.hasStockManagement && option.stock <= count -> ShowStockExceededError
            option == null && reward.hasStockManagement && reward.stockCount <= count -> ShowStockExceededError
            reward.hasBuyLimit && reward.buyLimit <= reward.buyCount + rewardCount -> ShowExceededLimitError(reward.buyLimit)
            else -> null
        }
        if (event != null) uiStateFlow.update { it.copy(event = event) } else changeRewardCount(rewardId, optionId, 1)
    }

    /** Changes a count by [delta], never below none; the sheet's message goes. */
    fun changeRewardCount(rewardId: Long, optionId: Long, delta: Int) {
        buyCounts.update { counts -> counts + ((rewardId to optionId) to ((counts[rewardId to optionId] ?: 0L) + delta).coerceAtLeast(0L)) }
        resetMoreState()
    }

    /** The counted rewards' price (of the rewards still selected). */
    fun buyTotal(): Long = uiStateFlow.value.rewards.filterIsInstance<GalnenorReward>().filter { it.selected }
        .sumOf { reward -> reward.price * buyCounts.value.filterKeys { it.first == reward.id }.values.sum() }

    /** The counted rewards still selected become the order form's items. */
    fun buyRewards() {
        val selected = uiStateFlow.value.rewards.filterIsInstance<GalnenorReward>().filter { it.selected }.map { it.id }.toSet()
        orderItems = buyCounts.value.filter { (key, count) -> count > 0 && key.first in selected }
            .map { (key, count) -> app.galnenor.model.RewardOrder(key.first, key.second, count) }
    }

    /** FetchListSuspend's failure: no dialog is open on this screen's state, so nothing changes. */
    fun clearDialog() = Unit

    /** A policy's load failed: the screen shows the network error with its retry. */
    fun onRequestFailed() = uiStateFlow.update { it.copy(networkErrorState = NetworkErrorState.Network) }

    fun resetMoreState() {
        uiStateFlow.update { oldState ->
            oldState.copy(
                event = IdleState2
            )
        }
    }
}

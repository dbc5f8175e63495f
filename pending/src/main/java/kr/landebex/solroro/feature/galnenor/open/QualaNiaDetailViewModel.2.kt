/*
 * Holds the state of a detail screen chosen by the required "id" argument and loads that state
 * from repositories. reload marks loading, then starts separate coroutines for the content, the
 * rewards, the time zone and a last-viewed notice write; each merges only its own fields through
 * update and copy, so they may finish in any order. The other methods change that state: the
 * confirm dialog, the content count, and adding a reward. Adding is refused with an error status
 * when the reward is sold out, out of stock or at its limit, until resetMoreState sets the status
 * back to idle.
 */
package kr.landebex.solroro.feature.galnenor.open

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bk.JsonCodec
import app.stream.GetTimeZoneUseCase
import app.galnenor.reward.GalnenorReward
import app.selection.SelectedOption
import jl.QualaNiaSource
import jl.OrderFormRepository
import jl.RewardRepository
import ads3.GalnenorRepository
import ads3.QualaNiaRepository
import ads3.OrderFormRepositoryImpl
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.galnenor.model.QualaNiaContent
import mv.DialogHidden
import mv.DialogShown
import sk.CommunityRepository
import app.galnenor.open2.IdleState2
import app.galnenor.open2.QualaNiaDetailUiState
import app.galnenor.open2.ShowExceededLimitError
import app.galnenor.open2.ShowSoldOutError
import app.galnenor.open2.ShowStockExceededError

class QualaNiaDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val json: JsonCodec,
    qualaNiaRepository: QualaNiaRepository,
    rewardRepository: GalnenorRepository,
    orderFormRepository: OrderFormRepositoryImpl,
    private val communityRepository: CommunityRepository,
    private val timeZoneProvider: GetTimeZoneUseCase,
) : ViewModel() {
    /**
     * Stored under their interface types, so the body calls only members that those types declare.
     */
    private val qualaNiaRepository: QualaNiaSource = qualaNiaRepository
    private val rewardRepository: RewardRepository = rewardRepository
    private val orderFormRepository: OrderFormRepository = orderFormRepository

    /**
     * Properties and init run in declaration order, so this and _state are set before init calls
     * reload. A missing key and a key holding null both throw, so the view model cannot be built
     * without an id.
     */
    private val detailId: Long = if (!savedStateHandle.contains("id")) {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
    } else {
        savedStateHandle.get<Long>("id")
            ?: throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
    }

    private val _state = MutableStateFlow(
        QualaNiaDetailUiState(
            true,
            emptyList(),
            -1L,
            false,
            QualaNiaContent(),
            emptyList(),
            IdleState2,
            "",
            "",
            "",
            "",
            DialogHidden
        )
    )
    val state = _state.asStateFlow()

    init {
        reload()
    }

    fun reload() {
        _state.update { oldState ->
            oldState.copy(
                isLoading = true
            )
        }
        // Only this request clears isLoading, so the rewards or the time zone can arrive before or
        // after it.
        viewModelScope.launch {
            val content = qualaNiaRepository.getDetail(detailId)
            _state.update { state ->
                state.copy(
                    isLoading = false,
                    content = content
                )
            }
        }
        viewModelScope.launch {
            val rewards = rewardRepository.getRewards(detailId)
            _state.update { state ->
                state.copy(
                    rewards = rewards
                )
            }
        }
        viewModelScope.launch {
            // Fire-and-forget: nothing is written to the state.
            qualaNiaRepository.setLastViewNotice(detailId)
        }
        viewModelScope.launch {
            val timeZone = timeZoneProvider()
            _state.update { state ->
                state.copy(
                    timeZone = timeZone
                )
            }
        }
    }

    /**
     * inc is added as given: a count of 3 with inc -1 gives 2, and with inc 1 gives 4.
     */
    fun itemSize(inc: Int) {
        _state.update { oldState ->
            oldState.copy(
                content = oldState.content.copy(
                    count = oldState.content.count + inc,
                )
            )
        }
    }

    fun dismissConfirm() {
        _state.update { oldState ->
            oldState.copy(
                alarmConfirmState = DialogHidden
            )
        }
    }

    /**
     * Shows the confirm dialog; dismissConfirm hides it again.
     */
    fun confirm() {
        _state.update { oldState ->
            oldState.copy(
                alarmConfirmState = DialogShown
            )
        }
    }

    /**
     * Sets status back to idle after gotoDetailOrEtc has set an error.
     */
    fun resetMoreState() {
        _state.update { oldState ->
            oldState.copy(
                status = IdleState2
            )
        }
    }

    /**
     * Adds one to the selected reward's quantity, or reports why it can't be added.
     */
    fun gotoDetailOrEtc(rewardId: Long) {
        // The checks run in order and the first match wins; an unknown id leaves the state as it
        // is. With limitCount 3, orderedCount 1 and quantity 2, the test 3 <= 3 gives
        // ShowExceededLimitError(3). Stock 5 with quantity 5 gives ShowStockExceededError, but
        // only when the reward is not sold out.
        _state.update { old ->
            val reward = old.rewards.find { s -> rewardId == s.id }
            return@update when {
                (reward == null) -> old
                (reward.isSoldOut) -> {
                    old.copy(
                        status = ShowSoldOutError
                    )
                }
                (reward.isStockLimited && (reward.stock <= reward.quantity)) -> {
                    old.copy(
                        status = ShowStockExceededError
                    )
                }
                (reward.hasLimitCount && (reward.limitCount <= reward.orderedCount + reward.quantity)) -> {
                    old.copy(
                        status = ShowExceededLimitError((reward.limitCount))
                    )
                }
                else ->  {
                    val updated = reward.updateBy(1)
                    // Only the reward with the same id is replaced; the order and the other
                    // rewards stay as they were.
                    return@update old.copy(
                        rewards = old.rewards.map { r ->
                            if (r.id == updated.id) {
                                updated
                            } else {
                                r
                            }
                        }
                    )
                }
            }
        }
    }

    private fun GalnenorReward.updateBy(deltaAmount: Int): GalnenorReward {
        // A delta of zero takes this branch and adds no options.
        val rebuildOptions = if (deltaAmount >= 0) {
            // New placeholder options are appended after the existing indices.
            val offset = options.size
            // With two existing options and a delta of 1, this adds SelectedOption(2, -1L, "").
            val offsetOptions = List(deltaAmount) { i -> SelectedOption(offset + i, -1L, "") }
            options + offsetOptions
        } else {
            options.take(abs(deltaAmount))
        }

        // Returns a new reward whose quantity moves by deltaAmount; the receiver itself is not
        // changed.
        return copy(
            quantity = quantity + deltaAmount,
            options = rebuildOptions
        )
    }
}

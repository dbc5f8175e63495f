package kr.landebex.solroro.feature.galnenor.detail.join

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.FavoriteArtistRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import app.galnenor.GalnenorRepository
import app.comment.GalnenorVoteInfo
import app.galnenor.official.Buttons
import fandingjoin.GalnenorJoinDialogUiState
import app.galnenor.official.OfficialGalnenorJoinUiState
import fandingjoin.Widget
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model.GalnenorRanking
import app.model.ProportionConfig
import network.NetworkErrorState
import repository.RepositoryHandle
import source.FandingSource

@HiltViewModel
class OfficialGalnenorJoinViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    favoriteArtistRepository: FavoriteArtistRepository,
    galnenorRepository: GalnenorRepository,
) : ViewModel() {

    val favoriteArtistRepository: RepositoryHandle = favoriteArtistRepository
    val galnenorRepository: FandingSource = galnenorRepository

    val galnenorId: Long
    val celebId: Long

    /**
     * Initializers run in declaration order, so galnenorId and celebId are set before any later
     * property uses them.
     */
    init {
        // Both navigation arguments are required and must not be null.
        if (!savedStateHandle.contains("galnenorId")) {
            // contains tells a missing key apart from a key stored with a null value, which gets
            // its own error below.
            throw IllegalArgumentException("Required argument \"galnenorId\" is missing and does not have an android:defaultValue")
        }
        val galnenorIdArgument = savedStateHandle.get<Long>("galnenorId")
            ?: throw IllegalArgumentException("Argument \"galnenorId\" of type long does not support null values")
        if (!savedStateHandle.contains("celebId")) {
            throw IllegalArgumentException("Required argument \"celebId\" is missing and does not have an android:defaultValue")
        }
        val celebIdArgument = savedStateHandle.get<Long>("celebId")
            ?: throw IllegalArgumentException("Argument \"celebId\" of type long does not support null values")
        galnenorId = galnenorIdArgument
        celebId = celebIdArgument
    }

    val uiStateFlow = MutableStateFlow(
        OfficialGalnenorJoinUiState(
            GalnenorVoteInfo(-1L, GalnenorRanking(), "", ProportionConfig(), 0L, 0f, false, 0L, false, 0L, false, 0L, 0L),
            0L,
            false,
            false,
            false,
            false,
            Buttons,
            NetworkErrorState.None,
        )
    )
    val uiState = uiStateFlow.asStateFlow()
    /**
     * Sums watchedCount over all favorite artists. Unless isNonTendon is set, the sum is capped at
     * getVotableTendon. For example, 30 + 50 = 80, and a votable limit of 60 gives 60. Vote info
     * is deduplicated, so unrelated uiState changes do not recompute the sum.
     */
    val watchedCount = combine(
        uiState.map { it.galnenorVoteInfo }.distinctUntilChanged(),
        favoriteArtistRepository.sortedArtists
    ) { galnenorVoteInfo, favoriteArtistList ->
        val totalWatchedCount = favoriteArtistList.sumOf { it.watchedCount }
        if (galnenorVoteInfo.isNonTendon) { totalWatchedCount } else {
            totalWatchedCount.coerceAtMost(galnenorVoteInfo.proportionConfig.getVotableTendon())
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0L)
    val pagingSource = GalnenorJoinDialogUiState(
        { uiStateFlow.update { it.copy(showConfirmDialog = false) } },
        ::updateProgress,
    )
    val actions = Widget(
        false,
        { uiStateFlow.update { it.copy(showConfirmDialog = true) } },
        false,
        { updateProgress(watchedCount.value) },
    )
    /**
     * Copies the current input and the cap into the dialog state whenever either one changes.
     */
    val joinState = combine(uiState, watchedCount) { state, maxAmount ->
        pagingSource.copy(inputAmount = state.inputAmount, maxAmount = maxAmount)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), pagingSource)

    /**
     * This block runs after every property above has been initialized.
     */
    init {
        viewModelScope.launch { loadGalnenorInfo() }
        uiStateFlow.update { it.copy(isLoading = true) }
        viewModelScope.launch { loadGalnenorJoinInfo() }
    }

    /**
     * Clamps twice: first to watchedCount, then to the daily remainder. For example, slider 100,
     * watched 80, limit 50 and today 20 give min(30, 80) = 30.
     */
    fun updateProgress( sliderValue: Long) {
        val amount = sliderValue.coerceAtMost( watchedCount.value )
        uiStateFlow.update { oldState ->
            oldState.copy(
                inputAmount = oldState.galnenorVoteInfo.run {
                    (dailyCurrencyLimit - todayCurrencyAmount).coerceAtMost(amount)
                }
            )
        }
    }

    /**
     * Changes only networkErrorState and leaves every other field as it is.
     */
    private fun reset( ) {
        uiStateFlow.update {
            it.copy(
                networkErrorState = NetworkErrorState.Error
            )
        }
    }
}

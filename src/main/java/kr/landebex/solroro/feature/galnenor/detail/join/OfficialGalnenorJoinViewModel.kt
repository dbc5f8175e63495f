package kr.landebex.solroro.feature.galnenor.detail.join

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.FavoriteArtistRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import app.galnenor.GalnenorRepository
import app.comment.GalnenorVoteInfo
import app.galnenor.official.GalnenorJoinLoadCoroutine
import app.galnenor.official.GalnenorJoinRefreshCoroutine
import app.galnenor.official.GalnenorJoinSubmitCoroutine
import app.galnenor.official.Hide
import app.galnenor.official.Show
import app.galnenor.official.copy
import fandingjoin.GalnenorJoinDialogUiState
import app.galnenor.official.OfficialGalnenorJoinUiState
import app.galnenor.official.Buttons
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
import app.model.NoRankingChange
import app.payment.ui.NetworkErrorState
import app.repository.FavoriteArtistRepository as RepositoryHandle
import app.galnenor.GalnenorRepository as FandingSource
import app.time.currencyId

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
            GalnenorVoteInfo(-1L, ProportionConfig(), "", GalnenorRanking(0L, "", "", 0, "", 0L, 0f, "", NoRankingChange.INSTANCE, 0x3FFF), 0L, 0f, false, 0L, false, 0L, false, 0L, 0L),
            0L,
            false,
            false,
            false,
            false,
            Hide.INSTANCE,
            NetworkErrorState.None,
        )
    )
    val uiState = uiStateFlow.asStateFlow()
    /**
     * Sums the user's amounts of the vote's currency (sortedArtists). With a daily limit, the sum is
     * capped at it. For example, 30 + 50 = 80, and a daily limit of 60 gives 60. Vote info
     * is deduplicated, so unrelated uiState changes do not recompute the sum.
     */
    val watchedCount = combine(
        uiState.map { it.galnenorVoteInfo }.distinctUntilChanged(),
        favoriteArtistRepository.sortedArtists
    ) { galnenorVoteInfo, favoriteArtistList ->
        val totalWatchedCount = favoriteArtistList.filter { it.ralveNo.currencyId() == galnenorVoteInfo.ralveNo.currencyId() }.sumOf { it.amount }
        if (!galnenorVoteInfo.hasDailyCurrencyLimit) { totalWatchedCount } else {
            totalWatchedCount.coerceAtMost(galnenorVoteInfo.dailyCurrencyLimit)
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0L)
    val pagingSource = GalnenorJoinDialogUiState(
        { uiStateFlow.update { it.copy(officialGalnenorConfirmDialogState = Hide.INSTANCE) } },
        ::updateProgress,
    )
    val actions = Buttons(
        false,
        { uiStateFlow.update { it.copy(officialGalnenorConfirmDialogState = it.galnenorVoteInfo.run { Show(ranking.name, ranking.groupName, ralveNo) }) } },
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
     * Clamps first to watchedCount, then, with a daily limit, to the daily remainder. For example, slider 100,
     * watched 80, limit 50 and today 20 give min(30, 80) = 30.
     */
    fun updateProgress( sliderValue: Long) {
        val amount = sliderValue.coerceAtMost( watchedCount.value )
        uiStateFlow.update { oldState ->
            oldState.copy(
                inputAmount = oldState.galnenorVoteInfo.run {
                    if (!hasDailyCurrencyLimit) amount else (dailyCurrencyLimit - todayCurrencyAmount).coerceAtMost(amount)
                }
            )
        }
    }

    /**
     * Changes only networkErrorState and leaves every other field as it is.
     */
    fun reset( ) {
        uiStateFlow.update {
            it.copy(
                networkErrorState = NetworkErrorState.Network
            )
        }
    }

    /** The user's currencies (favoriteArtistRepository.sortedArtists), which cap the amount; a failed load shows the error. */
    suspend fun loadGalnenorInfo() = GalnenorJoinRefreshCoroutine(this).invoke()

    /** The vote's candidate with the user's own votes and today's limit. */
    suspend fun loadGalnenorJoinInfo() = GalnenorJoinLoadCoroutine(this).invoke()

    /** Casts the amount entered for the candidate: the confirm dialog's action. */
    fun submit() {
        viewModelScope.launch { GalnenorJoinSubmitCoroutine(this@OfficialGalnenorJoinViewModel).invoke() }
    }
}

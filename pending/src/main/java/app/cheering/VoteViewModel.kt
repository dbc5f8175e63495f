/*
 * Holds the vote detail screen's state in one mutable state flow, exposed read-only as uiState and
 * seeded with the route's voteId and an empty article. The init block starts collectors in
 * viewModelScope: a debounced, distinct projection of uiState, shared as a string state and
 * combined with a second projection, and the navigator's user flow. handleError appends failures
 * to the state's error list, and loadVotes launches the loading block.
 */
package app.cheering

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.badge.BadgeUiMapper
import app.combine.CombinedFlow
import app.coroutines.CoroutineBuilders
import app.datetime.DateTimeDefaults
import app.dispatch.DispatchingSuspendLambda
import app.dispatch.TypedFlow
import app.flow6.FlowOps
import app.flow6.LambdaFlow
import app.flow6.ReadonlyStateFlow
import app.flow6.SharingPolicy
import timber.log.Timber
import app.model.VoteEnd
import app.navigation.parseRouteArgs
import app.remote.ActivationSyncRepository
import app.repository.ActivationSyncSource
import app.repository.DataSourceRef
import app.repository.SessionRepository
import app.searchartist.MappedFlow
import app.vote.model.ArticleContent
import app.vote.model.VoteBadgeType
import app.vote.model.VoteType
import app.votedata.VoteRepository
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.MergedSuspendLambda
import java.util.concurrent.CancellationException
import vote.detail.navigation.VoteDetailNavRoute

class VoteViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: VoteRepository,
    val navigator: ActivationSyncSource,
    val badgeRepo: DataSourceRef,
    val sessionRepository: SessionRepository
) : ViewModel() {

    companion object {
        /**
         * Companion state is shared by every instance of this view model and starts as an empty
         * map.
         */
        val _initialState = FlowOps.mutableStateFlow(emptyMap<String, Any>())
        val initialState = ReadonlyStateFlow(_initialState)
    }

    val candidateId = savedStateHandle.parseRouteArgs(VoteDetailNavRoute::class).voteId

    val _uiState = FlowOps.mutableStateFlow(
        VoteDetailUiState(
            candidateId,
            false,
            true,
            ArticleContent(
                "", "", "", "", "",
                DateTimeDefaults.NONE, VoteEnd("", "", true), emptyList(),
                emptyList(), null, VoteType.Official, VoteBadgeType
            ),
            emptyList(),
            "",
            false,
            AttendanceRankingInfo,
            false,
            true,
            false,
            emptyList(),
            emptyList()
        )
    )
    val uiState = ReadonlyStateFlow(_uiState)

    init {
        val distinctFlow = FlowOps.distinctUntilChanged(MappedFlow(uiState, 11))
        // Subscribers read "" until the debounced flow first emits.
        val sharedFlow = FlowOps.stateIn(
            FlowOps.catchErrors(
                FlowOps.debounce(LambdaFlow(DistinctUiStateBlock(distinctFlow, null)), BadgeUiMapper(15)),
                DispatchingSuspendLambda(3, null, 20)
            ),
            viewModelScope,
            SharingPolicy.whileSubscribed(3),
            ""
        )

        FlowOps.launchIn(
            CombinedFlow(sharedFlow, MappedFlow(uiState, 10), MergedSuspendLambda(this, null, 7), 1),
            viewModelScope
        )

        val onActivationChange = ActivationChangeBlock(this, null)
        // navigator must be an ActivationSyncRepository at runtime, because any other
        // ActivationSyncSource makes this cast throw during construction.
        val userFlow = (navigator as ActivationSyncRepository).userFlow
        FlowOps.launchIn(TypedFlow(userFlow, onActivationChange, 12), viewModelScope)
    }

    fun handleError(throwable: Throwable) {
        Timber.e(throwable)
        // Every throwable is logged, but cancellations, which are this exception type for
        // coroutines on the JVM, never reach the error list.
        if (throwable !is CancellationException) {
            var current: VoteDetailUiState
            // The read and the compare-and-set repeat until no other writer has changed the state
            // in between, so concurrent errors are all kept: with errors [a] and two callers
            // adding b and c, a retry yields [a, b, c] in either order of b and c.
            do {
                current = _uiState.value
            } while (!_uiState.compareAndSet(current, current.copy(errors = current.errors + throwable)))
        }
    }

    fun loadVotes() {
        CoroutineBuilders.launchDefault(viewModelScope, null, null, LoadVotesBlock(this, null), 3)
    }
}

package search

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.paging.KeywordPagingSource
import app.remote.ContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlin.time.Duration.Companion.seconds

/**
 * The user search's flow stages (search.ArtistSearchViewModel, compiled Java): the merged lambdas its
 * compiled lines name (MappedFlow 4, LambdaRequest0, LambdaDispatcher 23, TransformLambda 19,
 * SuspendBlockRunner 27), as Kotlin that Java calls.
 */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
object SearchUserFlows {
    /** The typed keyword of each query state. */
    @JvmStatic
    fun keywords(states: Flow<SearchUserUiState>): Flow<String> = states.map { it.keyword }

    /** The flow that [block] emits into. */
    @JvmStatic
    fun flow(block: KeywordCollectContinuation): Flow<Any?> = flow { block(this) }

    /** A start mark passes at once; a keyword waits until 0.4 s pass with no newer one. */
    @JvmStatic
    fun debounce(states: Flow<Any?>): Flow<Any?> = states.debounce { if (it is CompleteState) 0.4.seconds else 0.seconds }

    /** The keywords that are searched. */
    @JvmStatic
    fun searchedKeywords(states: Flow<Any?>): Flow<String> = states.mapNotNull { (it as? CompleteState)?.text }

    @JvmStatic
    fun stateIn(keywords: Flow<String>, scope: CoroutineScope, initial: String): StateFlow<String> =
        keywords.stateIn(scope, SharingStarted.WhileSubscribed(5_000), initial)

    /** The users whose nickname holds the keyword, 20 a page from the server's friend search; none for no keyword. */
    @JvmStatic
    fun users(keywords: Flow<String>, owner: ArtistSearchViewModel): Flow<PagingData<Any>> = keywords.flatMapLatest { keyword ->
        if (keyword.isEmpty()) flowOf(PagingData.empty())
        else Pager(PagingConfig(pageSize = 20)) { KeywordPagingSource((owner.service as ContextHolder).scope, keyword) }.flow
    }
}

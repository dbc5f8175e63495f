/*
 * Maps a fixed case number, chosen once at construction, to one of many two-argument suspend
 * routines, so a single class can serve as a flow transform, an HTTP pipeline interceptor or a
 * plain suspend call. Most cases treat the first argument as a FlowCollector and the second as the
 * latest input (a keyword, a request, a filter or a pair), then emit one value or forward every
 * value of a paging flow built from the owner's repository. Cases 2, 15, 16, 17 and 19 instead
 * take part in an HttpClient's request, response or send pipelines, using the owner as the client
 * or plugin. The owner is cast to the type its case expects, so a mismatched owner and case number
 * fails with a ClassCastException only when the case runs.
 */
package app.dispatch4

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import artist.ArtistSearchViewModelHolder
import app.searchartist.SearchArtistViewModel
import artistrepo.DefaultArtistRepository
import artistsearch.ArtistSearchViewModel
import blocks.PagingSourceFactory
import blocks.SuspendBlock
import catalog.CatalogUpdateBlock
import app.catalog.CatalogViewModel
import catalogmodel.CatalogInfo
import catalogmodel.CatalogUserInfo
import app.community.mapping.MappingFlowCollector
import app.community3.AdminManagementViewModel
import app.community3.BannedMemberViewModel
import app.community3.CommunityManagementViewModel
import app.community3.InvitedMemberViewModel
import communitymember.MemberItemMappers
import app.board.ui.CommunitySearchPostViewModel
import dao.DaoQuery
import data.DefaultKeywordRepository
import data.ForwardingCollector
import app.remote.SyncCoordinator
import data.ThemePostSourceFactory
import detail.DetailRequest
import detail.DetailRequestById
import detail.DetailViewModel
import detail.EmptyState
import detail.LoadingState
import detail.NoDetailRequest
import entity.ArtistEntity
import entity.PostFilter
import entity.ThemeEntity
import entity.ThemeFilter
import filter.SearchFilter
import filtertype.FilterType
import flows.ValueFlow
import app.orderhistory.HistoryViewModel
import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.ExpectSuccessAttributeKey
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.HttpRequest
import io.ktor.client.plugins.Sender
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.client.utils.unwrapCancellationException
import io.ktor.http.contentType
import io.ktor.serialization.suitableCharset
import io.ktor.util.pipeline.PipelineContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.withContext
import mediator.CommunityPostSearchMediator
import mediator.PhotoPostMediator
import memberpaging.MemberPagingFlows
import model.MemberStatus
import model.PhotoFilterType
import model.SelectableTag
import app.community.ui3.NicknameViewModel
import app.flow.ops.NoticesViewModel
import pagingflows.PagingFlows
import app.feature.screens.CommunityTalraRelViewModel
import profile.NoProfileRequest
import profile.ProfileEmpty
import profile.ProfileLoading
import profile.ProfileRequest
import profile.ProfileRequestById
import profile.ProfileViewModel
import repository.DefaultCommunityRepository
import repository.DefaultThemeRepository
import repository.MappedPagingFlow
import repository.PagingMapCollector
import repository.PhotoSourceFactory
import repository.PostSearchSourceFactory
import repository.ThemeMappingCollector
import screenstate.ActiveState
import screenstate.ScreenState
import search.SearchViewModel
import sourcefactory.KeywordSourceFactory
import sources.RepositorySourceFactory
import themepost.DefaultThemePostRepository
import themesearch.ThemeSearchViewModel
import userinfo.NoUserInfoRequest
import userinfo.UserInfoRequest
import userinfo.UserInfoRequestById
import app.community7.UserInfoViewModel

/**
 * Because the class itself is a suspend (Any?, Any?) -> Any? function, an instance can be passed
 * wherever a two-argument suspend lambda is accepted. Each instance holds only its case number and
 * owner. Neither can change after construction, so one instance always runs the same branch.
 */
@OptIn(ExperimentalPagingApi::class)
@Suppress("UNCHECKED_CAST")
class SuspendBlockRunner private constructor(
    private val caseIndex: Int,
    private val owner: Any?,
) : suspend (Any?, Any?) -> Any? {

    // The completion argument is not kept: every call runs on the caller's continuation.
    @Suppress("UNUSED_PARAMETER")
    constructor(block: suspend (Any?) -> Any?, completion: Continuation<Any?>?) : this(28, block)

    /**
     * Wraps a two-argument block under case 29. The block is reached through the else branch,
     * which calls it with the first two elements of an array.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(block: suspend (Any?, Any?) -> Any?, completion: Continuation<Any?>?) : this(29, block)

    /**
     * Takes the case number explicitly. This constructor and the next one differ only in the order
     * of the owner and completion parameters. Both produce the same instance for the same owner
     * and case number.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(owner: Any?, completion: Continuation<Any?>?, caseIndex: Int) : this(caseIndex, owner)

    @Suppress("UNUSED_PARAMETER")
    constructor(completion: Continuation<Any?>?, owner: Any?, caseIndex: Int) : this(caseIndex, owner)

    /**
     * Backs case 27. An empty keyword emits a single empty page without touching the repository. A
     * non-empty keyword builds a new pager on each call, so every keyword change starts paging
     * from the first page.
     */
    private suspend fun runSearchFlow(collector: FlowCollector<Any?>, keyword: String) {
        val flow: Flow<Any?> = if (keyword.isEmpty()) {
            flowOf(PagingFlows.emptyPage())
        } else {
            val repository = (owner as SearchViewModel).repository as DefaultKeywordRepository
            // The pager has no initial key, so the source factory decides where loading starts.
            // Pages hold 20 items.
            val pager = Pager(PagingConfig(pageSize = 20), null, KeywordSourceFactory(3, repository, keyword))
            MappedPagingFlow(pager.flow, 19)
        }
        // emitAll suspends until the chosen flow completes or the collecting coroutine is
        // cancelled. A paging flow normally keeps running, so this call returns only on
        // cancellation.
        collector.emitAll(flow)
    }

    /**
     * Backs case 28: it calls the wrapped one-argument block with the input and emits the block's
     * result, so one input yields one emission.
     */
    private suspend fun invokeAndEmit(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit((owner as suspend (Any?) -> Any?)(value))
    }

    /**
     * The return value is Unit for every case except 8, 17 and 25. Those three return the
     * delegated result, the executed call and the withContext result.
     */
    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            // Cases 0, 1, 3, 4, 5, 6, 22 and 27 share one rule: an empty keyword emits exactly one
            // empty page instead of querying. Clearing the search box therefore clears the list
            // without a request.
            0 -> {
                val collector = p1 as FlowCollector<Any?>
                val keyword = p2 as String
                val flow: Flow<Any?> = if (keyword.isEmpty()) {
                    flowOf(PagingFlows.emptyPage())
                } else {
                    com.bumptech.glide.e_2.m((owner as KeywordSearchViewModel).repository, keyword, SearchFilter.All, 4)
                }
                collector.emitAll(flow)
            }
            1 -> {
                val collector = p1 as FlowCollector<Any?>
                val keyword = p2 as String
                val flow: Flow<Any?> = if (keyword.isEmpty()) {
                    flowOf(PagingFlows.emptyPage())
                } else {
                    val viewModel = owner as CommunitySearchPostViewModel
                    val repository = viewModel.repository as DefaultCommunityRepository
                    val communityId = viewModel.communityId
                    // The remote mediator and the local source factory get the same community id
                    // and keyword. This keeps the rows written by the network loader and the rows
                    // read back for display in the same search scope.
                    val mediator = CommunityPostSearchMediator(
                        repository.database,
                        communityId,
                        keyword,
                        repository.searchPostDao,
                        repository.searchRemoteKeyDao,
                        repository.api,
                    )
                    // A jumpThreshold of 80 equals four pages of 20.
                    val pager = Pager(
                        PagingConfig(pageSize = 20, jumpThreshold = 80),
                        null,
                        mediator,
                        PostSearchSourceFactory(repository, communityId, keyword, 0),
                    )
                    MappedPagingFlow(pager.flow, 0)
                }
                collector.emitAll(flow)
            }
            // Response-pipeline step for the client owner. It runs the client's receive pipeline
            // on the raw response, stores the result back on the call, and passes the call on as
            // the new subject.
            2 -> {
                val context = p1 as PipelineContext<Any, HttpRequestBuilder>
                val call = p2
                // Any subject that is not an HttpClientCall stops the pipeline with an
                // IllegalStateException naming the unexpected type.
                check(call is HttpClientCall) { "Error: HttpClientCall expected, but found $call(${call!!::class})." }
                val response = (owner as HttpClient).receivePipeline.execute(Unit, call.response)
                call.setResponse(response)
                // setResponse must run before proceedWith, so interceptors after this one read the
                // processed response from the call.
                context.proceedWith(call)
            }
            // Cases 3, 4 and 6 differ only in the member status and item mapper passed to the same
            // paging helper. Case 5 uses a separate helper for invitations, which takes no status.
            3 -> {
                val collector = p1 as FlowCollector<Any?>
                val keyword = p2 as String
                val flow: Flow<Any?> = if (keyword.isEmpty()) {
                    flowOf(PagingFlows.emptyPage())
                } else {
                    val viewModel = owner as AdminManagementViewModel
                    MemberPagingFlows.memberFlow(
                        viewModel.repository,
                        viewModel.communityId,
                        keyword,
                        MemberStatus.Banned,
                        MemberItemMappers.BANNED,
                    )
                }
                collector.emitAll(flow)
            }
            4 -> {
                val collector = p1 as FlowCollector<Any?>
                val keyword = p2 as String
                val flow: Flow<Any?> = if (keyword.isEmpty()) {
                    flowOf(PagingFlows.emptyPage())
                } else {
                    val viewModel = owner as BannedMemberViewModel
                    MemberPagingFlows.memberFlow(
                        viewModel.repository,
                        viewModel.communityId,
                        keyword,
                        MemberStatus.Member,
                        MemberItemMappers.MEMBER,
                    )
                }
                collector.emitAll(flow)
            }
            5 -> {
                val collector = p1 as FlowCollector<Any?>
                val keyword = p2 as String
                val flow: Flow<Any?> = if (keyword.isEmpty()) {
                    flowOf(PagingFlows.emptyPage())
                } else {
                    val viewModel = owner as InvitedMemberViewModel
                    MemberPagingFlows.invitedMemberFlow(
                        viewModel.repository,
                        viewModel.communityId,
                        keyword,
                        MemberItemMappers.INVITED,
                    )
                }
                collector.emitAll(flow)
            }
            6 -> {
                val collector = p1 as FlowCollector<Any?>
                val keyword = p2 as String
                val flow: Flow<Any?> = if (keyword.isEmpty()) {
                    flowOf(PagingFlows.emptyPage())
                } else {
                    val viewModel = owner as CommunityManagementViewModel
                    MemberPagingFlows.memberFlow(
                        viewModel.repository,
                        viewModel.communityId,
                        keyword,
                        MemberStatus.Waiting,
                        MemberItemMappers.WAITING,
                    )
                }
                collector.emitAll(flow)
            }
            7 -> {
                val collector = p1 as FlowCollector<Any?>
                // Emits exactly one value per input, computed from the owner and the incoming
                // data.
                val data = p2 as e6.p2_2
                collector.emit(e6.l0_2(owner as w5.a_2, data))
            }
            // Delegates both arguments to the owner block and returns its result unchanged instead
            // of Unit.
            8 -> return (owner as SuspendBlock).invoke(p1, p2)
            9 -> {
                val collector = p1 as FlowCollector<Any?>
                val (first, second) = p2 as Pair<*, *>
                val artist = first as ArtistEntity
                val tags = second as List<SelectableTag>
                // Only selected tags contribute their ids. For example, tags (1, selected), (2,
                // not selected) and (3, selected) give [1, 3].
                val selectedIds = tags.filter { it.selected }.map { it.id }
                val repository = (owner as NicknameViewModel).repository as DefaultCommunityRepository
                // Unlike the keyword cases, this one does not short-circuit. It collects the pager
                // directly with a mapping collector, so each page is transformed before it reaches
                // the downstream collector.
                val pager = Pager(
                    PagingConfig(pageSize = 15),
                    null,
                    PagingSourceFactory(repository, artist.id, selectedIds, 17),
                )
                pager.flow.collect(PagingMapCollector(collector, 2))
            }
            10 -> {
                val collector = p1 as FlowCollector<Any?>
                val (first, second) = p2 as Pair<*, *>
                val selectedThemes = first as List<ThemeEntity>
                val keyword = second as String
                val repository = (owner as ThemeSearchViewModel).repository as DefaultThemeRepository
                // Theme ids that are not numeric are keyed as -1.
                val themeLabels = selectedThemes.associate { (it.id.toLongOrNull() ?: -1L) to it.label }
                val pager = Pager(
                    PagingConfig(pageSize = 20),
                    null,
                    PagingSourceFactory(repository, selectedThemes, keyword, 14),
                )
                pager.flow.collect(ThemeMappingCollector(collector, themeLabels, 0))
            }
            11 -> {
                val collector = p1 as FlowCollector<Any?>
                val keyword = p2 as String
                // There is no empty-keyword check here. An empty string goes to the source factory
                // as is.
                val repository = (owner as ArtistSearchViewModel).repository as DefaultArtistRepository
                val pager = Pager(PagingConfig(pageSize = 20), null, RepositorySourceFactory(7, repository, keyword))
                pager.flow.collect(MappingFlowCollector(collector, 6))
            }
            12 -> {
                val collector = p1 as FlowCollector<Any?>
                val (first, second) = p2 as Pair<*, *>
                val filterType = first as FilterType
                val artist = second as ArtistEntity
                val repository = (owner as ArtistSearchViewModelHolder).repository
                // Posts are paged by the artist's theme id and the chosen filter type, ten at a
                // time.
                val themeId = artist.themeId
                @Suppress("UNUSED_VARIABLE")
                val themeFilter = ThemeFilter.All
                val themePostRepository = repository as DefaultThemePostRepository
                val pager = Pager(
                    PagingConfig(pageSize = 10),
                    null,
                    ThemePostSourceFactory(themePostRepository, filterType, themeId),
                )
                pager.flow.collect(MappingFlowCollector(collector, 24))
            }
            13 -> {
                val collector = p1 as FlowCollector<Any?>
                val request = p2 as DetailRequest
                // Detail loading, used by cases 13, 20 and 21 alike. The no-request marker emits
                // only the empty state. An id request emits a loading state, then the loaded
                // result, so collectors see two values in that order. Any other request type
                // throws.
                if (request == NoDetailRequest) {
                    collector.emit(EmptyState)
                    return Unit
                }
                if (request !is DetailRequestById) {
                    throw androidx.fragment.app.g0_2(0)
                }
                // Loading is emitted before the suspend load starts, so the UI can show progress
                // while the load runs.
                collector.emit(LoadingState)
                collector.emit((owner as DetailViewModel).loadDetail(request.id))
            }
            14 -> {
                val collector = p1 as FlowCollector<Any?>
                val filterType = p2 as PhotoFilterType
                val viewModel = owner as CommunityTalraRelViewModel
                val repository = viewModel.repository as DefaultCommunityRepository
                val communityId = viewModel.communityId
                // As in case 1, the mediator and source factory share the repository and community
                // id. Here the photo filter type is passed to the mediator only.
                val mediator = PhotoPostMediator(
                    repository.database,
                    communityId,
                    filterType,
                    repository.postDao,
                    repository.postImageDao,
                    repository.postRemoteKeyDao,
                    repository.api,
                )
                val pager = Pager(
                    PagingConfig(pageSize = 20),
                    null,
                    mediator,
                    PhotoSourceFactory(repository, communityId, 0),
                )
                pager.flow.collect(PagingMapCollector(collector, 4))
            }
            15 -> {
                // Request-pipeline interceptor for call validation. It sets the expect-success
                // attribute only if the request has not set one already, so a per-request setting
                // overrides the validator's default.
                val validator = owner as HttpCallValidator
                val context = p1 as PipelineContext<Any, HttpRequestBuilder>
                try {
                    context.context.attributes.computeIfAbsent(ExpectSuccessAttributeKey) { validator.expectSuccess }
                    context.proceedWith(p2!!)
                } catch (cause: Throwable) {
                    val unwrappedCause = cause.unwrapCancellationException()
                    validator.processException(unwrappedCause, HttpRequest(context.context))
                    throw unwrappedCause
                }
            }
            // Response-pipeline counterpart of case 15. It reports failures with the call's own
            // request before rethrowing the unwrapped cause.
            16 -> {
                val context = p1 as PipelineContext<HttpResponseContainer, HttpClientCall>
                val container = p2 as HttpResponseContainer
                try {
                    context.proceedWith(container)
                } catch (cause: Throwable) {
                    val unwrappedCause = cause.unwrapCancellationException()
                    (owner as HttpCallValidator).processException(unwrappedCause, context.context.request)
                    throw unwrappedCause
                }
            }
            // Send interceptor. The response is validated right after execution and before the
            // call is returned, so a validation exception replaces the call's result.
            17 -> {
                val sender = p1 as Sender
                val request = p2 as HttpRequestBuilder
                val call = sender.execute(request)
                (owner as HttpCallValidator).validateResponse(call.response)
                return call
            }
            18 -> {
                val collector = p1 as FlowCollector<Any?>
                // Any Number is accepted and converted to Long before becoming the user id string.
                // For example, an Int 42 becomes "42", and a Double 3.7 is truncated to "3".
                val id = (p2 as Number).toLong()
                val eventPopupDao = (owner as SyncCoordinator).eventPopupDao
                val userId = id.toString()
                // The query is built with the dao's database and the "eventPopupEntity" table
                // name. Each result it emits is forwarded to the downstream collector.
                val popups = w10.b_2.o(eventPopupDao.database, arrayOf("eventPopupEntity"), DaoQuery(userId, 19))
                popups.collect(ForwardingCollector(collector, 10))
            }
            // Content-negotiation response step. When conversion is skipped, the interceptor
            // returns without proceedWith, and the container passes on unchanged to later
            // interceptors.
            19 -> {
                val context = p1 as PipelineContext<HttpResponseContainer, HttpClientCall>
                val container = p2 as HttpResponseContainer
                val info = container.expectedType
                val contentType = context.context.response.contentType()
                if (contentType == null) {
                    lm.h_2.a.c("Response doesn't have \"Content-Type\" header, skipping ContentNegotiation plugin")
                    return Unit
                }
                val call = context.context
                // The charset is taken from the request headers, not the response.
                val charset = call.request.headers.suitableCharset()
                // A null result means no registered converter produced a body. The original
                // container is then left as is instead of being replaced.
                val body = (owner as ContentNegotiation).convertResponse(
                    call.request.url,
                    info,
                    container.response,
                    contentType,
                    charset,
                ) ?: return Unit
                // The converted body is wrapped with the same expected type info, so later steps
                // still see the type the caller asked for.
                context.proceedWith(HttpResponseContainer(info, body))
            }
            20 -> {
                val collector = p1 as FlowCollector<Any?>
                val request = p2 as ProfileRequest
                if (request == NoProfileRequest) {
                    collector.emit(ProfileEmpty)
                    return Unit
                }
                if (request !is ProfileRequestById) {
                    throw androidx.fragment.app.g0_2(0)
                }
                collector.emit(ProfileLoading)
                collector.emit((owner as ProfileViewModel).loadProfile(request.id))
            }
            21 -> {
                val collector = p1 as FlowCollector<Any?>
                val request = p2 as UserInfoRequest
                if (request == NoUserInfoRequest) {
                    collector.emit(EmptyState)
                    return Unit
                }
                if (request !is UserInfoRequestById) {
                    throw androidx.fragment.app.g0_2(0)
                }
                collector.emit(LoadingState)
                collector.emit((owner as UserInfoViewModel).loadUserInfo(request.id))
            }
            22 -> {
                val collector = p1 as FlowCollector<Any?>
                // The pair holds the keyword and the tag list. The tags are ignored when the
                // keyword is empty, because only the keyword decides whether to query.
                val (first, second) = p2 as Pair<*, *>
                val keyword = first as String
                val tags = second as List<*>
                val flow: Flow<Any?> = if (keyword.isEmpty()) {
                    flowOf(PagingFlows.emptyPage())
                } else {
                    PagingFlows.searchFlow((owner as NoticesViewModel).repository, keyword, PostFilter.All, tags, 8)
                }
                collector.emitAll(flow)
            }
            23 -> {
                val collector = p1 as FlowCollector<Any?>
                val yearMonthDate = p2 as zo.t_2
                val repository = (owner as HistoryViewModel).repository as DefaultArtistRepository
                // Same factory class as case 11, but with a different selector number and a
                // year-month value in place of a keyword.
                val pager = Pager(PagingConfig(pageSize = 20), null, RepositorySourceFactory(6, repository, yearMonthDate))
                pager.flow.collect(MappingFlowCollector(collector, 9))
            }
            24 -> {
                val collector = p1 as FlowCollector<Any?>
                val keyword = p2 as String
                val viewModel = owner as SearchArtistViewModel
                // The keyword is combined with the owner's state and source flows. The combined
                // flow is then merged with the owner's extra flow, and every combined value is
                // emitted until the source flows complete.
                val source = ro.w_2.D(
                    q6.j_2(viewModel.stateFlow, viewModel.sourceFlow, SuspendBlock(3, null, 7), 1),
                    e6.a1_2(null, viewModel, keyword, 6),
                )
                collector.emitAll(combine(source, viewModel.extraFlow, SuspendBlock(3, null, 8)))
            }
            25 -> {
                val info = p1 as CatalogInfo
                val userInfo = p2 as CatalogUserInfo
                val viewModel = owner as CatalogViewModel
                // The update block runs on the owner's dispatcher. This call suspends until the
                // block finishes and returns the block's result to the caller.
                return withContext(viewModel.dispatcher, CatalogUpdateBlock(info, userInfo, viewModel, null))
            }
            26 -> {
                val collector = p1 as FlowCollector<Any?>
                val state = p2 as ScreenState
                // An active state switches to the owner's flow and forwards all of its values. Any
                // other state emits that state through a value flow.
                val flow: Flow<Any?> = if (state is ActiveState) owner as Flow<Any?> else ValueFlow(state, 11)
                collector.emitAll(flow)
            }
            27 -> runSearchFlow(p1 as FlowCollector<Any?>, p2 as String)
            28 -> invokeAndEmit(p1 as FlowCollector<Any?>, p2)
            else -> {
                // Combines two values from an array and emits the transformed result.
                val collector = p1 as FlowCollector<Any?>
                // At least two elements are required. A shorter array throws
                // ArrayIndexOutOfBoundsException, and any elements after the second are ignored.
                val values = p2 as Array<Any?>
                collector.emit((owner as suspend (Any?, Any?) -> Any?)(values[0], values[1]))
            }
        }
        // Reached by every case that neither returned early nor threw, including emit-only cases
        // whose results are delivered through the collector.
        return Unit
    }
}

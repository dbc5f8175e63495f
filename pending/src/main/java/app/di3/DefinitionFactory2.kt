// CombinedContext is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di3

import android.content.Context
import androidx.lifecycle.z0_2
import app.api.EntryApi
import app.api.FriendsApiImpl
import app.api.InquiryRepository
import app.api.CouponApi
import app.api2.CommunityApi2
import app.api2.ContentApiService
import app.api2.UserApiImpl
import app.api3.AuthApi
import app.api3.UserServerApi
import app.coroutines.ContinuationDispatcher
import app.coroutines3.ThreadContextSnapshot
import app.coroutines3.ThreadLocalElement
import app.device.DispatchLauncherCoroutine
import app.device.HttpClientConfigurator
import app.loader.AppStateProvider
import app.loader.ClockProvider
import app.loader.RecordSource
import app.loader.StateHolder
import app.network.search.ListRepository
import app.preferences.AppPreferences
import app.quiz.QuizApi
import app.quiz.QuizRemoteDataSource
import app.quiz.QuizRepository
import app.search.check.SearchViewModel
import app.searchartist.SearchArtistViewModel
import app.ui.screens3.createHttpClient
import app.webview.SubscriptionViewModel
import renmenix.flow.ProjectsNetworkDataSourceImpl
import renmenix.flow.ZenviRexNetworkDataSourceImpl
import renmenix.flow.PunchNetworkDataSourceImpl
import renmenix.flow.PunchNoticesNetworkDataSourceImpl
import builders.BuilderLambda
import coroutine.state.DefaultCoroutineState
import functions.SuspendFunction2
import http.RequestBuilder
import json.JsonCodec
import data.ContentRepository
import data.DataSourceRef
import data.ZoneRepository
import modules.ModuleRegistry
import modules.ModuleRegistryHelper
import scope.DefinitionScope
import route.key.StringRouteKey
import errors.ErrorHandler
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.CombinedContext

/**
 * Selects one of a fixed set of two-argument operations by the integer kind given at construction,
 * so one instance always runs the same branch of invoke. Kinds 0 to 22 are object definitions.
 * Except for 21, each treats the receiver as a DefinitionScope and ignores the second argument.
 * Each of them looks up its constructor arguments in the scope by type and an optional
 * StringRouteKey qualifier, then builds and returns one object. Kinds 23 to 28, and every larger
 * kind, are fold steps over CoroutineContext elements: rendering to text, merging with the
 * interceptor kept last, comparing, counting, and collecting ThreadLocalElement state.
 */
class DefinitionFactory2(val kind: Int) : SuspendFunction2<Any?, Any?, Any?> {

    // The first argument is ignored.
    constructor(ignored: Any?, kind: Int) : this(kind)

    /**
     * Only kinds 23 and above read the argument; kinds 0 to 22 build their result from the
     * receiver alone, and kind 21 uses neither parameter.
     */
    override fun invoke(receiver: Any?, argument: Any?): Any? {
        // Any kind above 28 falls through to the else branch instead of failing, so an unexpected
        // kind silently acts as the thread-context collector.
        when (this.kind) {
            0 -> {
                // A receiver of another type throws ClassCastException here, before any lookup
                // runs.
                val scope = receiver as DefinitionScope
                // In a lookup, a null second argument asks for the unqualified binding of that
                // type, and a StringRouteKey picks a named binding. Each result is cast to a
                // non-null type, so a null result fails the cast.
                return CouponApi(
                    scope.get(RecordSource::class, StringRouteKey("kr.landebex.solroro.core.network.di.annotation.MainUrlProvider")) as RecordSource,
                    scope.get(RequestBuilder::class, null) as RequestBuilder
                )
            }
            1 -> {
                val scope = receiver as DefinitionScope
                return EntryApi(
                    scope.get(RecordSource::class, StringRouteKey("kr.landebex.solroro.core.network.di.annotation.MainUrlProvider")) as RecordSource,
                    scope.get(RequestBuilder::class, null) as RequestBuilder
                )
            }
            2 -> {
                val scope = receiver as DefinitionScope
                // Kinds 2, 9, 10 and 11 all take the RecordSource bound under the same
                // PunchUrlProvider qualifier, so changing that binding affects all four.
                return PunchNoticesNetworkDataSourceImpl(
                    scope.get(RecordSource::class, StringRouteKey("kr.landebex.solroro.core.network.di.annotation.PunchUrlProvider")) as RecordSource,
                    scope.get(RequestBuilder::class, null) as RequestBuilder
                )
            }
            3 -> {
                val scope = receiver as DefinitionScope
                return AuthApi(scope.get(RequestBuilder::class, null) as RequestBuilder)
            }
            4 -> {
                val scope = receiver as DefinitionScope
                return UserServerApi(scope.get(RequestBuilder::class, null) as RequestBuilder)
            }
            5 -> {
                val scope = receiver as DefinitionScope
                // The Context is looked up first, so a scope without a Context binding fails
                // before either network dependency is touched.
                return QuizRepository(
                    scope.get(Context::class, null) as Context,
                    scope.get(RecordSource::class, StringRouteKey("kr.landebex.solroro.core.network.di.annotation.QuizUrlProvider")) as RecordSource,
                    scope.get(RequestBuilder::class, null) as RequestBuilder
                )
            }
            6 -> {
                val scope = receiver as DefinitionScope
                // Kinds 6 and 7 ask for the same three bindings in the same order and differ only
                // in the class they build.
                return QuizApi(
                    scope.get(RecordSource::class, StringRouteKey("kr.landebex.solroro.core.network.di.annotation.QuizUrlProvider")) as RecordSource,
                    scope.get(RequestBuilder::class, null) as RequestBuilder,
                    scope.get(JsonCodec::class, null) as JsonCodec
                )
            }
            7 -> {
                val scope = receiver as DefinitionScope
                return QuizRemoteDataSource(
                    scope.get(RecordSource::class, StringRouteKey("kr.landebex.solroro.core.network.di.annotation.QuizUrlProvider")) as RecordSource,
                    scope.get(RequestBuilder::class, null) as RequestBuilder,
                    scope.get(JsonCodec::class, null) as JsonCodec
                )
            }
            8 -> {
                val scope = receiver as DefinitionScope
                return ListRepository(scope.get(RequestBuilder::class, null) as RequestBuilder)
            }
            9 -> {
                val scope = receiver as DefinitionScope
                return ProjectsNetworkDataSourceImpl(
                    scope.get(RecordSource::class, StringRouteKey("kr.landebex.solroro.core.network.di.annotation.PunchUrlProvider")) as RecordSource,
                    scope.get(RequestBuilder::class, null) as RequestBuilder
                )
            }
            10 -> {
                val scope = receiver as DefinitionScope
                return PunchNetworkDataSourceImpl(
                    scope.get(RecordSource::class, StringRouteKey("kr.landebex.solroro.core.network.di.annotation.PunchUrlProvider")) as RecordSource,
                    scope.get(RequestBuilder::class, null) as RequestBuilder
                )
            }
            11 -> {
                val scope = receiver as DefinitionScope
                // Kinds 11, 14 and 15 also take the dispatcher bound under the IoDispatcher
                // qualifier alongside the Context.
                return ZenviRexNetworkDataSourceImpl(
                    scope.get(Context::class, null) as Context,
                    scope.get(ContinuationDispatcher::class, StringRouteKey("kr.landebex.solroro.core.common.di.IoDispatcher")) as ContinuationDispatcher,
                    scope.get(RecordSource::class, StringRouteKey("kr.landebex.solroro.core.network.di.annotation.PunchUrlProvider")) as RecordSource,
                    scope.get(RequestBuilder::class, null) as RequestBuilder
                )
            }
            12 -> {
                val scope = receiver as DefinitionScope
                return UserApiImpl(
                    scope.get(RecordSource::class, StringRouteKey("kr.landebex.solroro.core.network.di.annotation.CommunityUrlProvider")) as RecordSource,
                    scope.get(RequestBuilder::class, null) as RequestBuilder
                )
            }
            13 -> {
                val scope = receiver as DefinitionScope
                return ContentApiService(
                    scope.get(RecordSource::class, StringRouteKey("kr.landebex.solroro.core.network.di.annotation.CommunityUrlProvider")) as RecordSource,
                    scope.get(RequestBuilder::class, null) as RequestBuilder
                )
            }
            14 -> {
                val scope = receiver as DefinitionScope
                return CommunityApi2(
                    scope.get(Context::class, null) as Context,
                    scope.get(ContinuationDispatcher::class, StringRouteKey("kr.landebex.solroro.core.common.di.IoDispatcher")) as ContinuationDispatcher,
                    scope.get(RecordSource::class, StringRouteKey("kr.landebex.solroro.core.network.di.annotation.CommunityUrlProvider")) as RecordSource,
                    scope.get(RequestBuilder::class, null) as RequestBuilder
                )
            }
            15 -> {
                val scope = receiver as DefinitionScope
                return InquiryRepository(
                    scope.get(Context::class, null) as Context,
                    scope.get(ContinuationDispatcher::class, StringRouteKey("kr.landebex.solroro.core.common.di.IoDispatcher")) as ContinuationDispatcher,
                    scope.get(RecordSource::class, StringRouteKey("kr.landebex.solroro.core.network.di.annotation.MainUrlProvider")) as RecordSource,
                    scope.get(RequestBuilder::class, null) as RequestBuilder
                )
            }
            16 -> {
                val scope = receiver as DefinitionScope
                return FriendsApiImpl(
                    scope.get(RecordSource::class, StringRouteKey("kr.landebex.solroro.core.network.di.annotation.MainUrlProvider")) as RecordSource,
                    scope.get(RequestBuilder::class, null) as RequestBuilder
                )
            }
            17 -> {
                val scope = receiver as DefinitionScope
                // Every dependency of the handler is looked up before the client is created, so a
                // missing binding fails before any client exists.
                val dispatcher = scope.get(ContinuationDispatcher::class, StringRouteKey("kr.landebex.solroro.core.common.di.IoDispatcher")) as ContinuationDispatcher
                val clockProvider = scope.get(ClockProvider::class, null) as ClockProvider
                val appStateProvider = scope.get(AppStateProvider::class, null) as AppStateProvider
                val stateHolder = scope.get(StateHolder::class, null) as StateHolder
                // The version code is a plain String binding that is told apart from other String
                // bindings only by its qualifier.
                val appVersionCode = scope.get(String::class, StringRouteKey("kr.landebex.solroro.core.common.di.AppVersionCode")) as String
                val errorHandler = scope.get(ErrorHandler::class, null) as ErrorHandler
                val jsonCodec = scope.get(JsonCodec::class, null) as JsonCodec
                // The client is built from DefaultCoroutineState.value and a configurator holding
                // the resolved JsonCodec, with 0 as its second argument.
                val httpClient: RequestBuilder = createHttpClient(
                    DefaultCoroutineState.value,
                    HttpClientConfigurator(jsonCodec, 0)
                )
                // Read for its class-initialization side effect.
                ModuleRegistry.plugin
                // The wrapped view of the same client exposes the handlers list that the next step
                // appends to.
                val registry = ModuleRegistryHelper.wrap(httpClient) as ModuleRegistry
                // The handler receives the dependencies in a different order from how they were
                // looked up: the error handler comes before the version code, and null is passed
                // last.
                registry.handlers.add(
                    DispatchLauncherCoroutine(
                        dispatcher,
                        clockProvider,
                        appStateProvider,
                        stateHolder,
                        errorHandler,
                        appVersionCode,
                        null
                    )
                )
                // The returned value is the client itself, not the registry wrapper, so callers
                // get the RequestBuilder with the handler already attached.
                return httpClient
            }
            18 -> {
                val scope = receiver as DefinitionScope
                // The StateHolder built here is the same type that kind 17 looks up from the
                // scope.
                return StateHolder(scope.get(AppPreferences::class, null) as AppPreferences)
            }
            19 -> {
                val scope = receiver as DefinitionScope
                // Kinds 19, 20 and 22 build view models. Kinds 20 and 22 both take the scope's
                // z0_2 binding.
                return SearchViewModel(scope.get(DataSourceRef::class, null) as DataSourceRef)
            }
            20 -> {
                val scope = receiver as DefinitionScope
                return SearchArtistViewModel(
                    scope.get(z0_2::class, null) as z0_2,
                    scope.get(ContentRepository::class, null) as ContentRepository,
                    scope.get(ZoneRepository::class, null) as ZoneRepository,
                    scope.get(DataSourceRef::class, null) as DataSourceRef
                )
            }
            21 -> {
                // Neither receiver nor argument is read, so this branch returns the same kind of
                // result whatever it is called with.
                return com.bumptech.glide.e_2.c(BuilderLambda(10))
            }
            22 -> {
                val scope = receiver as DefinitionScope
                return SubscriptionViewModel(scope.get(z0_2::class, null) as z0_2)
            }
            23 -> {
                // As a fold step the accumulator starts as a string and each context element is
                // appended in turn.
                val acc = receiver as String
                val element = argument as CoroutineContext.Element
                // The first element is written without a leading separator. For elements A then B,
                // starting from an empty string, the steps give "A" and then "A, B".
                return if (acc.length == 0) element.toString() else acc + ", " + element
            }
            24 -> {
                val acc = receiver as CoroutineContext
                val element = argument as CoroutineContext.Element
                // Removing the element's key first means an element of the same key already in the
                // accumulator is replaced rather than kept twice.
                val removed = acc.minusKey(element.key)
                // If nothing else remains, the element alone is the result, with no combined
                // wrapper.
                if (removed === EmptyCoroutineContext) {
                    return element
                } else {
                    // The interceptor is taken out and added back on the outside, so it always
                    // sits at the outermost position of the result.
                    val interceptor = removed.get(ContinuationInterceptor)
                    val combined: CoroutineContext
                    if (interceptor == null) {
                        // With no interceptor present, the new element is simply attached on the
                        // right of what remains.
                        combined = CombinedContext(removed, element)
                    } else {
                        // Here the interceptor is separated from the rest, so the new element can
                        // be inserted between them.
                        val left: CoroutineContext = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            // Only the interceptor remained besides the new element, so the result
                            // is the element followed by the interceptor.
                            combined = CombinedContext(element, interceptor)
                        } else {
                            val inner: CoroutineContext = CombinedContext(left, element)
                            // Example: removed holds a Job and an interceptor, and the element is
                            // a name. Then left is the Job, inner is Job plus name, and the result
                            // is Job plus name plus interceptor.
                            combined = CombinedContext(inner, interceptor)
                        }
                    }

                    return combined
                }
            }
            25 -> {
                // Uses equals, not identity, so two distinct but equal values compare as true.
                return receiver == argument
            }
            26 -> {
                // The receiver must already be an Int; any other value throws ClassCastException.
                return (receiver as Int) + 1
            }
            27 -> {
                return if (argument is ThreadLocalElement) {
                    // A receiver that is not an Int, for example an element returned by an earlier
                    // step, counts as one.
                    val count = (receiver as? Int) ?: 1
                    // Starting a fold at 0, the first ThreadLocalElement becomes the result
                    // itself. A second one turns the count into 2 and a third into 3, so the
                    // result is either a single element or a count.
                    if (count == 0) argument else count + 1
                } else {
                    // Elements that are not ThreadLocalElement pass the accumulator through
                    // unchanged.
                    receiver
                }
            }
            28 -> {
                // The first ThreadLocalElement found is kept for the rest of the fold, and later
                // ones are ignored.
                val found = receiver as ThreadLocalElement?
                return found ?: (argument as? ThreadLocalElement)
            }
            else -> {
                // The snapshot is mutated in place and returned, so each fold step writes into the
                // same object.
                val state: ThreadContextSnapshot = receiver as ThreadContextSnapshot
                if (argument is ThreadLocalElement) {
                    // Calling updateThreadContext installs the element's value on the current
                    // thread. The value it returns is recorded so it can be paired with its
                    // element.
                    val value: Any? = argument.updateThreadContext(state.context)
                    val index: Int = state.index
                    // The value and the element share an index, so values[i] always belongs to
                    // threadLocalElements[i]. The arrays must be large enough for every
                    // ThreadLocalElement in the context, or this write overflows.
                    state.values[index] = value
                    // The index is advanced before the element is stored, but both writes use the
                    // saved index, so the pairing stays intact.
                    state.index = index + 1
                    state.threadLocalElements[index] = argument
                }

                return state
            }
        }
    }
}

/*
 * Acts as a factory for dependency-injection definitions: each ModuleDefinitions instance holds
 * one fixed definitionId, and invoke turns that id into exactly one object. For each id it
 * resolves the object's collaborators from a Koin Scope with scope.get and then calls the
 * constructor. Ids 0 to 9 build view models from repositories, an error handler, a
 * SavedStateHandle or other scope entries. Id 10 builds a BaseUrlProvider, and the remaining ids
 * build network sources from a qualified UrlProvider and a RequestBuilder, except 25, which takes
 * only the RequestBuilder. No state is kept between calls, so each invoke constructs a new object,
 * and any reuse depends on how the caller registers it.
 */
package app.di3

import app.util.adapters.ConstructorParams
import app.auth3.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import app.api.ApiService
import app.api.AppApiService
import app.api.BadgeApi
import app.api.CelebApi
import app.api.FavoriteApi
import app.api.GameRepository
import app.api.GiftRemoteSource
import api.MainApiService
import app.api.NoticeRemoteSource
import app.api.PopupRemoteSource
import app.api.PromotionApi
import app.api.RewardApiImpl
import app.api.ShopRepository
import app.api.ThemeApiService
import app.api.ThemeRepository
import app.api.UserApi
import app.cheering.VoteViewModel
import app.api.ApiClient
import app.loader.ClockProvider
import app.comment.detail.CommentViewModel
import community.CommunityRepository
import app.coroutines.ContinuationDispatcher
import app.coupon.CouponViewModel
import errors.ApiErrorHandler
import functions.TwoArgFunction
import app.feature.GalleryViewModel
import app.halloffame.HallOfFameViewModel
import http.RequestBuilder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import app.pages.PageLoaderViewModel
import app.pages.VotingViewModel
import app.flow2.PopupViewModel
import repository.ConfigRepository
import repository.ContentRepository
import repository.DataSourceRef
import repository.FavoriteRepository
import repository.SessionRepository
import url.BaseUrlProvider
import url.UrlProvider
import network.api.ApiRepository
import network.api.QuizRemoteSource
import app.ui.compose3.VoteCommentsViewModel
import app.popup.VotePageViewModel

// Builds one Koin definition, selected by definitionId; 0..9 are view models, the rest singles.
class ModuleDefinitions(@JvmField val definitionId: Int) : TwoArgFunction {

    /**
     * Ignores params and always sets definitionId to 10, so an instance built this way only ever
     * produces a BaseUrlProvider.
     */
    constructor(params: ConstructorParams) : this(10)

    /**
     * first must be a Koin Scope, or the cast throws ClassCastException, and second is never read.
     * The result is typed Any, so the caller casts it to the type it expects. Within each branch,
     * lookups run in the order written, and a missing definition makes scope.get throw before the
     * constructor runs.
     */
    override fun invoke(first: Any?, second: Any?): Any {
        val scope = first as Scope
        // Dispatch is an exact match on the id. Each of 0 to 28 has its own branch, and any other
        // value, for example -1 or 29, reaches else and builds a PopupRemoteSource instead of
        // failing.
        return when (definitionId) {
            0 -> {
                // The dispatcher is looked up by a string qualifier, which must match the name
                // used when the qualified dispatcher was registered. A mismatch only shows up as a
                // failure when this lookup runs, not at compile time.
                val dispatcher = scope.get<ContinuationDispatcher>(
                    StringQualifier("kr.landebex.solroro.core.common.di.IoDispatcher")
                )
                val contentRepository = scope.get<ContentRepository>()
                val errorHandler = scope.get<ApiErrorHandler>()
                val sessionRepository = scope.get<SessionRepository>()
                PopupViewModel(dispatcher, contentRepository, errorHandler, sessionRepository)
            }
            // Arguments are resolved inline, left to right, in constructor parameter order. Each
            // is fetched by type alone, so only the constructor's type check keeps them in the
            // right slots.
            1 -> VotePageViewModel(
                scope.get<SavedStateHandle>(),
                scope.get<ApiErrorHandler>(),
                scope.get<ContentRepository>(),
                scope.get<SessionRepository>(),
                scope.get<FavoriteRepository>()
            )
            2 -> {
                // Cases 1, 2, 5 and 9 need a SavedStateHandle that can be resolved from the scope.
                // In a scope that provides none, this lookup fails and no view model is built.
                val savedStateHandle = scope.get<SavedStateHandle>()
                val errorHandler = scope.get<ApiErrorHandler>()
                val communityRepository = scope.get<CommunityRepository>()
                CommentViewModel(savedStateHandle, errorHandler, communityRepository)
            }
            3 -> {
                // Like cases 6 and 9, this branch depends on a single scope entry.
                val errorHandler = scope.get<ApiErrorHandler>()
                CouponViewModel(errorHandler)
            }
            4 -> {
                val configRepository = scope.get<ConfigRepository>()
                val errorHandler = scope.get<ApiErrorHandler>()
                val sessionRepository = scope.get<SessionRepository>()
                VoteViewModel(configRepository, errorHandler, sessionRepository)
            }
            5 -> {
                val savedStateHandle = scope.get<SavedStateHandle>()
                val errorHandler = scope.get<ApiErrorHandler>()
                val communityRepository = scope.get<CommunityRepository>()
                VoteCommentsViewModel(savedStateHandle, errorHandler, communityRepository)
            }
            6 -> {
                val sessionRepository = scope.get<SessionRepository>()
                VotingViewModel(sessionRepository)
            }
            7 -> {
                val sessionRepository = scope.get<SessionRepository>()
                val errorHandler = scope.get<ApiErrorHandler>()
                val analyticsTracker = scope.get<AnalyticsTracker>()
                PageLoaderViewModel(sessionRepository, errorHandler, analyticsTracker)
            }
            8 -> {
                // Both lookups are unqualified, so whatever single DataSourceRef and
                // SessionRepository definitions the scope holds are used.
                val dataSourceRef = scope.get<DataSourceRef>()
                val sessionRepository = scope.get<SessionRepository>()
                GalleryViewModel(dataSourceRef, sessionRepository)
            }
            9 -> {
                val savedStateHandle = scope.get<SavedStateHandle>()
                HallOfFameViewModel(savedStateHandle)
            }
            10 -> {
                // The clock is resolved but not passed on
                scope.get<ClockProvider>()
                // BaseUrlProvider takes no arguments. Even so, if no ClockProvider is registered,
                // the lookup just above throws, and this case fails although the clock is unused.
                BaseUrlProvider()
            }
            11 -> {
                // Two qualifiers split the network branches: this MainUrlProvider name is used
                // here and in most later cases, and the VoteUrlProvider name only in cases 13 and
                // 21. Swapping the strings would hand a source the other UrlProvider instance.
                val urlProvider = scope.get<UrlProvider>(
                    StringQualifier("kr.landebex.solroro.core.network.di.annotation.MainUrlProvider")
                )
                // The RequestBuilder is resolved without a qualifier, so every network branch
                // receives it from the same unqualified definition.
                val requestBuilder = scope.get<RequestBuilder>()
                PromotionApi(urlProvider, requestBuilder)
            }
            12 -> {
                val urlProvider = scope.get<UrlProvider>(
                    StringQualifier("kr.landebex.solroro.core.network.di.annotation.MainUrlProvider")
                )
                val requestBuilder = scope.get<RequestBuilder>()
                FavoriteApi(urlProvider, requestBuilder)
            }
            13 -> {
                // One of only two branches using the VoteUrlProvider qualifier; case 21 is the
                // other.
                val urlProvider = scope.get<UrlProvider>(
                    StringQualifier("kr.landebex.solroro.core.network.di.annotation.VoteUrlProvider")
                )
                val requestBuilder = scope.get<RequestBuilder>()
                QuizRemoteSource(urlProvider, requestBuilder)
            }
            14 -> {
                val urlProvider = scope.get<UrlProvider>(
                    StringQualifier("kr.landebex.solroro.core.network.di.annotation.MainUrlProvider")
                )
                val requestBuilder = scope.get<RequestBuilder>()
                ApiService(urlProvider, requestBuilder)
            }
            15 -> {
                val urlProvider = scope.get<UrlProvider>(
                    StringQualifier("kr.landebex.solroro.core.network.di.annotation.MainUrlProvider")
                )
                val requestBuilder = scope.get<RequestBuilder>()
                AppApiService(urlProvider, requestBuilder)
            }
            16 -> {
                val urlProvider = scope.get<UrlProvider>(
                    StringQualifier("kr.landebex.solroro.core.network.di.annotation.MainUrlProvider")
                )
                val requestBuilder = scope.get<RequestBuilder>()
                BadgeApi(urlProvider, requestBuilder)
            }
            17 -> {
                val urlProvider = scope.get<UrlProvider>(
                    StringQualifier("kr.landebex.solroro.core.network.di.annotation.MainUrlProvider")
                )
                val requestBuilder = scope.get<RequestBuilder>()
                GiftRemoteSource(urlProvider, requestBuilder)
            }
            18 -> {
                val urlProvider = scope.get<UrlProvider>(
                    StringQualifier("kr.landebex.solroro.core.network.di.annotation.MainUrlProvider")
                )
                val requestBuilder = scope.get<RequestBuilder>()
                // Same shape as the neighbouring cases: only the constructed type differs, and the
                // arguments come from the MainUrlProvider qualifier and the unqualified
                // RequestBuilder.
                MainApiService(urlProvider, requestBuilder)
            }
            19 -> {
                val urlProvider = scope.get<UrlProvider>(
                    StringQualifier("kr.landebex.solroro.core.network.di.annotation.MainUrlProvider")
                )
                val requestBuilder = scope.get<RequestBuilder>()
                ThemeApiService(urlProvider, requestBuilder)
            }
            20 -> {
                val urlProvider = scope.get<UrlProvider>(
                    StringQualifier("kr.landebex.solroro.core.network.di.annotation.MainUrlProvider")
                )
                val requestBuilder = scope.get<RequestBuilder>()
                NoticeRemoteSource(urlProvider, requestBuilder)
            }
            21 -> {
                // The second VoteUrlProvider branch, paired with case 13.
                val urlProvider = scope.get<UrlProvider>(
                    StringQualifier("kr.landebex.solroro.core.network.di.annotation.VoteUrlProvider")
                )
                val requestBuilder = scope.get<RequestBuilder>()
                ApiRepository(urlProvider, requestBuilder)
            }
            22 -> {
                val urlProvider = scope.get<UrlProvider>(
                    StringQualifier("kr.landebex.solroro.core.network.di.annotation.MainUrlProvider")
                )
                val requestBuilder = scope.get<RequestBuilder>()
                CelebApi(urlProvider, requestBuilder)
            }
            23 -> {
                val urlProvider = scope.get<UrlProvider>(
                    StringQualifier("kr.landebex.solroro.core.network.di.annotation.MainUrlProvider")
                )
                val requestBuilder = scope.get<RequestBuilder>()
                UserApi(urlProvider, requestBuilder)
            }
            24 -> {
                val urlProvider = scope.get<UrlProvider>(
                    StringQualifier("kr.landebex.solroro.core.network.di.annotation.MainUrlProvider")
                )
                val requestBuilder = scope.get<RequestBuilder>()
                RewardApiImpl(urlProvider, requestBuilder)
            }
            25 -> {
                // Unlike its neighbours, ApiClient is built from the RequestBuilder alone, and no
                // UrlProvider is resolved.
                val requestBuilder = scope.get<RequestBuilder>()
                ApiClient(requestBuilder)
            }
            26 -> {
                val urlProvider = scope.get<UrlProvider>(
                    StringQualifier("kr.landebex.solroro.core.network.di.annotation.MainUrlProvider")
                )
                val requestBuilder = scope.get<RequestBuilder>()
                ShopRepository(urlProvider, requestBuilder)
            }
            27 -> {
                val urlProvider = scope.get<UrlProvider>(
                    StringQualifier("kr.landebex.solroro.core.network.di.annotation.MainUrlProvider")
                )
                val requestBuilder = scope.get<RequestBuilder>()
                GameRepository(urlProvider, requestBuilder)
            }
            28 -> {
                val urlProvider = scope.get<UrlProvider>(
                    StringQualifier("kr.landebex.solroro.core.network.di.annotation.MainUrlProvider")
                )
                val requestBuilder = scope.get<RequestBuilder>()
                // This is the last numbered case. A new definition needs both a new number here
                // and a matching id wherever instances are created; otherwise its id falls through
                // to else.
                ThemeRepository(urlProvider, requestBuilder)
            }
            else -> {
                // Catch-all for every id without its own branch. An id outside 0 to 28 yields a
                // PopupRemoteSource here instead of an error, so the else branch cannot tell an
                // intended id from an unexpected one.
                val urlProvider = scope.get<UrlProvider>(
                    StringQualifier("kr.landebex.solroro.core.network.di.annotation.MainUrlProvider")
                )
                val requestBuilder = scope.get<RequestBuilder>()
                PopupRemoteSource(urlProvider, requestBuilder)
            }
        }
    }
}

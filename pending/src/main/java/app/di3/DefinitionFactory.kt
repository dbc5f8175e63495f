/*
 * Builds dependency-injection definitions: each instance is fixed to one factoryId, and every
 * invoke call constructs a new object of the type chosen for that id. invoke takes a
 * DefinitionScope and a DiParams, resolves each constructor dependency through defScope.get, and
 * passes the results straight into the constructor. Ids 0 to 28 each map to one type, and any
 * other id falls through to CartViewModel. Some definitions depend on types built by other ids, so
 * those ids must be resolvable in the same scope first.
 */
package app.di3

import androidx.lifecycle.z0_2
import app.ads3.LoggerProvider
import app.actions.ActionViewModel
import app.actions.LessonResultViewModel
import app.ad.banner.AdViewModel
import app.billing.MelmeTiaViewModel
import app.combo.ui.QuizViewModel
import app.canvas.LuckySpinViewModel
import app.community.CommunityRepository
import app.compose.start.MainViewModel
import app.config.ConfigViewModel
import app.coroutines.ContinuationDispatcher
import app.coupon3.CouponViewModel
import app.data.ArtistInfo
import app.data.CatalogSource
import app.data.CoinRepository
import app.data.ConfigRepository
import app.data.DataSourceRef
import app.data.FavoriteRepository
import app.data.ShopRepository
import app.dispatch3.ImagePickerViewModel
import app.dispatch3.StateViewModel
import app.melvodex.Badge
import app.function.SuspendFunction2
import app.music.MusicRepository
import app.notices.NoticesViewModel
import app.offer.OfferRepository
import app.ordering.CartViewModel
import app.params.DiParams
import app.quatelin.ui.QuateLinViewModel
import app.lanratro.LessonViewModel
import app.lanratro.SchoolViewModel
import app.products.RalveNoFetcher
import app.products.ProductListFetcher
import app.punch.PunchRepository
import app.punch.delivery.DeliveryInfoViewModel
import app.question.QuestionViewModel
import app.ranking.RankingViewModel
import app.registration.RecipientSearchViewModel
import app.scope.DefinitionScope
import app.session2.SessionRepository
import app.session4.MelvoDexViewModel
import app.session4.QuizMelvoDexViewModel
import app.settings.SettingsRepository
import app.simple.SimpleViewModel
import app.ui.consent.ConsentViewModel
import app.viewmodel.ResettableViewModel
import coupon.ui.PunchProjectSelectCouponViewModel
import json.JsonCodec
import route.key.StringRouteKey
import shop.coin.exchange.CoinExchangeViewModel

// factoryId selects which definition this instance builds
class DefinitionFactory(private val factoryId: Int) : SuspendFunction2<Any, Any, Any?> {
    /**
     * Casts the two untyped arguments in every branch and returns the constructed object as Any?.
     * Lookups run left to right in argument order, so if any defScope.get call throws, the object
     * is not created and later lookups are skipped.
     */
    override fun invoke(param1: Any, param2: Any): Any? {
        // The id chooses the branch once per call. For example, factoryId 5 builds
        // CoinExchangeViewModel from CoinRepository and DataSourceRef, while 29 or -1 reach the
        // else branch.
        return when(factoryId) {
            0 -> {
                // param1 must be a DefinitionScope. Any other type throws ClassCastException
                // before a lookup runs.
                val defScope = param1 as DefinitionScope
                // The second argument is cast to DiParams in every branch, so a value of another
                // type throws ClassCastException here.
                val params = param2 as DiParams

                // ContinuationDispatcher is looked up by class plus a StringRouteKey qualifier,
                // while ArtistInfo and SessionRepository pass null as the key. The other
                // ContinuationDispatcher lookups in this file use the same qualifier string.
                ProductListFetcher(
                    defScope.get(ContinuationDispatcher::class, StringRouteKey("kr.landebex.solroro.core.common.di.IoDispatcher")),
                    defScope.get(ArtistInfo::class, null),
                    defScope.get(SessionRepository::class, null)
                )
            }
            1 -> {
                val defScope = param1 as DefinitionScope
                val params = param2 as DiParams

                // Takes the same three dependencies in the same order as branch 0 and differs only
                // in the type it constructs.
                RalveNoFetcher(
                    defScope.get(ContinuationDispatcher::class, StringRouteKey("kr.landebex.solroro.core.common.di.IoDispatcher")),
                    defScope.get(ArtistInfo::class, null),
                    defScope.get(SessionRepository::class, null)
                )
            }
            2 -> {
                val defScope = param1 as DefinitionScope
                val params = param2 as DiParams

                // Twelve dependencies are resolved in constructor order. The last two,
                // RalveNoFetcher and ProductListFetcher, are the types that branches 1 and 0
                // build, so this view model can only be created where defScope can resolve both of
                // them.
                MelmeTiaViewModel(
                    defScope.get(ContinuationDispatcher::class, StringRouteKey("kr.landebex.solroro.core.common.di.IoDispatcher")),
                    defScope.get(z0_2::class, null),
                    defScope.get(OfferRepository::class, null),
                    defScope.get(DataSourceRef::class, null),
                    defScope.get(ConfigRepository::class, null),
                    defScope.get(ShopRepository::class, null),
                    defScope.get(CoinRepository::class, null),
                    defScope.get(CatalogSource::class, null),
                    defScope.get(SessionRepository::class, null),
                    defScope.get(ArtistInfo::class, null),
                    defScope.get(RalveNoFetcher::class, null),
                    defScope.get(ProductListFetcher::class, null)
                )
            }
            3 -> {
                val defScope = param1 as DefinitionScope
                val params = param2 as DiParams

                // Needs only FavoriteRepository, so this is the one branch that depends on that
                // repository.
                CouponViewModel(
                    defScope.get(FavoriteRepository::class, null)
                )
            }
            4 -> {
                val defScope = param1 as DefinitionScope
                val params = param2 as DiParams

                // ConfigRepository is the sole dependency here, and branch 2 resolves the same
                // type.
                ConfigViewModel(
                    defScope.get(ConfigRepository::class, null)
                )
            }
            5 -> {
                val defScope = param1 as DefinitionScope
                val params = param2 as DiParams

                // Resolves CoinRepository before DataSourceRef, matching the constructor's
                // parameter order.
                CoinExchangeViewModel(
                    defScope.get(CoinRepository::class, null),
                    defScope.get(DataSourceRef::class, null)
                )
            }
            6 -> {
                val defScope = param1 as DefinitionScope
                val params = param2 as DiParams

                // Branches 6, 8 and 9 request LoggerProvider, DataSourceRef and SettingsRepository
                // in the same order and differ only in the type they build.
                MainViewModel(
                    defScope.get(LoggerProvider::class, null),
                    defScope.get(DataSourceRef::class, null),
                    defScope.get(SettingsRepository::class, null)
                )
            }
            7 -> {
                val defScope = param1 as DefinitionScope
                val params = param2 as DiParams

                // Takes the same DataSourceRef and SettingsRepository pair as branch 6, but
                // without LoggerProvider.
                QuateLinViewModel(
                    defScope.get(DataSourceRef::class, null),
                    defScope.get(SettingsRepository::class, null)
                )
            }
            8 -> {
                val defScope = param1 as DefinitionScope
                val params = param2 as DiParams

                // Has the same three lookups as branch 6, so the same bindings must exist in the
                // scope.
                AdViewModel(
                    defScope.get(LoggerProvider::class, null),
                    defScope.get(DataSourceRef::class, null),
                    defScope.get(SettingsRepository::class, null)
                )
            }
            9 -> {
                val defScope = param1 as DefinitionScope
                val params = param2 as DiParams

                // Has the same three lookups as branches 6 and 8.
                LuckySpinViewModel(
                    defScope.get(LoggerProvider::class, null),
                    defScope.get(DataSourceRef::class, null),
                    defScope.get(SettingsRepository::class, null)
                )
            }
            10 -> {
                val defScope = param1 as DefinitionScope
                val params = param2 as DiParams

                // Requests z0_2, MusicRepository, LoggerProvider and DataSourceRef, all without a
                // qualifier key.
                MelvoDexViewModel(
                    defScope.get(z0_2::class, null),
                    defScope.get(MusicRepository::class, null),
                    defScope.get(LoggerProvider::class, null),
                    defScope.get(DataSourceRef::class, null)
                )
            }
            11 -> {
                val defScope = param1 as DefinitionScope
                val params = param2 as DiParams

                // Branches 11, 12 and 19 each pass z0_2 first and MusicRepository second.
                QuizMelvoDexViewModel(
                    defScope.get(z0_2::class, null),
                    defScope.get(MusicRepository::class, null)
                )
            }
            12 -> {
                val defScope = param1 as DefinitionScope
                val params = param2 as DiParams

                // Has the same two lookups as branch 11.
                StateViewModel(
                    defScope.get(z0_2::class, null),
                    defScope.get(MusicRepository::class, null)
                )
            }
            13 -> {
                val defScope = param1 as DefinitionScope
                val params = param2 as DiParams

                // Has the same lookups as branch 11 plus LoggerProvider as a third argument.
                ImagePickerViewModel(
                    defScope.get(z0_2::class, null),
                    defScope.get(MusicRepository::class, null),
                    defScope.get(LoggerProvider::class, null)
                )
            }
            14 -> {
                val defScope = param1 as DefinitionScope
                val params = param2 as DiParams

                // Branches 14 and 17 are the only ones that resolve CommunityRepository, and both
                // pair it with MusicRepository.
                RankingViewModel(
                    defScope.get(MusicRepository::class, null),
                    defScope.get(CommunityRepository::class, null)
                )
            }
            15 -> {
                val defScope = param1 as DefinitionScope
                val params = param2 as DiParams

                // Makes no lookups, so the two casts are the only steps here that can throw.
                QuizViewModel()
            }
            16 -> {
                val defScope = param1 as DefinitionScope
                val params = param2 as DiParams

                // MusicRepository comes before LoggerProvider in this constructor.
                LessonViewModel(
                    defScope.get(MusicRepository::class, null),
                    defScope.get(LoggerProvider::class, null)
                )
            }
            17 -> {
                val defScope = param1 as DefinitionScope
                val params = param2 as DiParams

                // Has the same lookups, in the same order, as branch 14.
                SchoolViewModel(
                    defScope.get(MusicRepository::class, null),
                    defScope.get(CommunityRepository::class, null)
                )
            }
            18 -> {
                val defScope = param1 as DefinitionScope
                val params = param2 as DiParams

                // Requests z0_2, MusicRepository and DataSourceRef in that order.
                LessonResultViewModel(
                    defScope.get(z0_2::class, null),
                    defScope.get(MusicRepository::class, null),
                    defScope.get(DataSourceRef::class, null)
                )
            }
            19 -> {
                val defScope = param1 as DefinitionScope
                val params = param2 as DiParams

                // Has the same two lookups as branches 11 and 12.
                ActionViewModel(
                    defScope.get(z0_2::class, null),
                    defScope.get(MusicRepository::class, null)
                )
            }
            20 -> {
                val defScope = param1 as DefinitionScope
                val params = param2 as DiParams

                // Resolves MusicRepository, then DataSourceRef.
                QuestionViewModel(
                    defScope.get(MusicRepository::class, null),
                    defScope.get(DataSourceRef::class, null)
                )
            }
            21 -> {
                val defScope = param1 as DefinitionScope
                val params = param2 as DiParams

                // MusicRepository is the only dependency.
                ResettableViewModel(
                    defScope.get(MusicRepository::class, null)
                )
            }
            22 -> {
                val defScope = param1 as DefinitionScope
                val params = param2 as DiParams

                // Apart from branches 0 to 2, this is the only branch that asks for the qualified
                // ContinuationDispatcher, here as the second constructor argument. The scope
                // therefore needs that keyed binding as well as the four unqualified ones.
                Badge(
                    defScope.get(z0_2::class, null),
                    defScope.get(ContinuationDispatcher::class, StringRouteKey("kr.landebex.solroro.core.common.di.IoDispatcher")),
                    defScope.get(MusicRepository::class, null),
                    defScope.get(DataSourceRef::class, null),
                    defScope.get(LoggerProvider::class, null)
                )
            }
            23 -> {
                val defScope = param1 as DefinitionScope
                val params = param2 as DiParams

                // Branches 23 and 24 each take z0_2 as their sole argument.
                PunchProjectSelectCouponViewModel(
                    defScope.get(z0_2::class, null)
                )
            }
            24 -> {
                val defScope = param1 as DefinitionScope
                val params = param2 as DiParams

                // Has the same single lookup as branch 23.
                ConsentViewModel(
                    defScope.get(z0_2::class, null)
                )
            }
            25 -> {
                val defScope = param1 as DefinitionScope
                val params = param2 as DiParams

                // This is the only branch that resolves JsonCodec.
                RecipientSearchViewModel(
                    defScope.get(JsonCodec::class, null)
                )
            }
            26 -> {
                val defScope = param1 as DefinitionScope
                val params = param2 as DiParams

                // Like branch 15, it makes no lookups and calls a no-argument constructor.
                SimpleViewModel()
            }
            27 -> {
                val defScope = param1 as DefinitionScope
                val params = param2 as DiParams

                // Branches 27 and 28 are the only ones that request PunchRepository. This one also
                // passes z0_2 ahead of it.
                NoticesViewModel(
                    defScope.get(z0_2::class, null),
                    defScope.get(PunchRepository::class, null)
                )
            }
            28 -> {
                val defScope = param1 as DefinitionScope
                val params = param2 as DiParams

                // Takes PunchRepository alone.
                DeliveryInfoViewModel(
                    defScope.get(PunchRepository::class, null)
                )
            }
            else -> {
                // Reached for every id not matched above, including negative ids and ids above 28,
                // so an unexpected factoryId still builds CartViewModel rather than failing.
                val defScope = param1 as DefinitionScope
                val params = param2 as DiParams

                // DataSourceRef is the only dependency resolved for the fallback definition.
                CartViewModel(
                    defScope.get(DataSourceRef::class, null)
                )
            }
        }
    }
}

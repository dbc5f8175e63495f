/*
 * Builds the object for one dependency definition, picked by a fixed integer index. Indexes 0–13
 * return data-access objects from the shared database, 14 and 15 return coroutine dispatchers, and
 * higher indexes build view models or a repository from dependencies resolved in the given scope.
 * The parameters argument is never read.
 */
package app.di3

import app.alrolio.RewardsViewModel
import app.community4.CloseCommunityViewModel
import app.community8.CommunityPostViewModel
import coroutines.FetchPointsContinuation
import app.syvebex.RalveNoLogViewModel
import definition.DefinitionScope
import dispatch.MainDispatcherHolder
import app.currency.exchange.CurrencyExchangeViewModel
import functions.SuspendFunction2
import app.flows.InviteUserViewModel
import kr.landebex.solroro.core.database.SolroroDatabase
import app.community5.CommunityMyActivityViewModel
import params.DiParams
import photo.AdViewModel
import app.product.ProductRepository
import app.ui.profile.CommunityInfoViewModel
import route.key.StringRouteKey
import search.ArtistSearchViewModel
import app.state3.StateViewModel
import app.community.userinfo.UserBanViewModel
import app.community7.UserInfoViewModel

/**
 * The index is fixed at construction, so each instance always produces the same kind of object.
 */
class DefinitionDispatcher(
    @JvmField val index: Int,
) : SuspendFunction2<DefinitionScope, DiParams, Any> {

    // The first argument is ignored; only the index selects the definition
    constructor(outer: Any?, index: Int) : this(index)

    /**
     * Any index not listed, including negatives and values above 28, falls to the else branch and
     * builds a UserInfoViewModel.
     */
    override fun invoke(scope: DefinitionScope, parameters: DiParams): Any = when (index) {
        // Indexes 0–13 all fetch the same database from the scope and return one of its DAOs, so
        // the database must be resolvable first.
        0 -> scope.get<SolroroDatabase>().artistDao()
        1 -> scope.get<SolroroDatabase>().communityDao()
        2 -> scope.get<SolroroDatabase>().postDao()
        3 -> scope.get<SolroroDatabase>().commentDao()
        4 -> scope.get<SolroroDatabase>().noticeDao()
        5 -> scope.get<SolroroDatabase>().userDao()
        6 -> scope.get<SolroroDatabase>().searchHistoryDao()
        7 -> scope.get<SolroroDatabase>().bannerDao()
        8 -> scope.get<SolroroDatabase>().chatRoomDao()
        9 -> scope.get<SolroroDatabase>().chatMessageDao()
        10 -> scope.get<SolroroDatabase>().currencyDao()
        11 -> scope.get<SolroroDatabase>().productDao()
        12 -> scope.get<SolroroDatabase>().rewardDao()
        13 -> scope.get<SolroroDatabase>().settingDao()
        14 -> {
            // Read first so its holder is initialized before the main dispatcher is returned
            FetchPointsContinuation.dispatcher
            MainDispatcherHolder.dispatcher
        }
        // Returns the dispatcher that index 14 only reads.
        15 -> FetchPointsContinuation.dispatcher
        16 -> CurrencyExchangeViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
        )
        17 -> ArtistSearchViewModel(scope.get())
        18 -> StateViewModel(scope.get(), scope.get(), scope.get())
        19 -> RalveNoLogViewModel(scope.get(), scope.get(), scope.get(), scope.get())
        // The first argument resolves under a named string key rather than by type alone, so a
        // dispatcher registered under exactly that name must exist.
        20 -> ProductRepository(scope.get(StringRouteKey("kr.landebex.solroro.core.common.di.DefaultDispatcher")), scope.get(), scope.get())
        21 -> InviteUserViewModel(scope.get(), scope.get(), scope.get(), scope.get())
        22 -> CommunityPostViewModel(scope.get())
        23 -> CommunityMyActivityViewModel(scope.get(), scope.get())
        24 -> CloseCommunityViewModel(scope.get(), scope.get())
        25 -> CommunityInfoViewModel(scope.get(), scope.get())
        26 -> RewardsViewModel(scope.get(), scope.get())
        // Like index 20, the second argument comes from the dispatcher registered under the IO
        // name.
        27 -> AdViewModel(scope.get(), scope.get(StringRouteKey("kr.landebex.solroro.core.common.di.IoDispatcher")), scope.get(), scope.get())
        28 -> UserBanViewModel(scope.get(), scope.get(), scope.get())
        else -> UserInfoViewModel(scope.get(), scope.get(), scope.get())
    }
}

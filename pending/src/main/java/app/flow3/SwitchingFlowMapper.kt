/*
 * Turns each upstream value into what one consumer needs, using the branch fixed by caseIndex when
 * the collector is built. Each call to emit casts the value to the type its branch expects, then
 * converts, filters or expands it and passes the result to downstream.emit, suspending until
 * downstream accepts it. A branch may emit nothing, one value, or two values in sequence. Besides
 * the two constructor fields no state is kept between calls, so each output depends only on the
 * current value.
 */
package app.flow3

import kotlinx.coroutines.flow.FlowCollector
import app.paging2.FlowOps
import app.paging2.PagingConfig
import app.user.CompanyInfo
import app.user.ThemeList
import app.user.UserAppCurrenciesResponse
import app.community.userinfo.UserInfoUiState
import app.feature.screens.CommunityTalraRelUiState
import app.model3.UserProfile
import app.ui.action.CreateCommunityUiState
import app.ui.action.Complete
import app.ui.action.LoadingStarted
import app.projects.CompleteState
import app.projects.InitialState
import app.projects.SelectCountryUiState
import vote.ui.VoteGroupUiState
import app.model.ArtistTheme
import app.model.OffOption
import app.remote.ProfileBadgeMapperAdapter
import app.community2.ContentActivationEntity
import corporation.CorporationInfoData
import data.currency.CurrencyPair
import b00.ComposeScreens

/**
 * Maps each value from an upstream flow and forwards the result to [downstream];
 * [caseIndex] selects which mapping is applied.
 */
class SwitchingFlowMapper(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Each branch requires value to be of its cast type, or the cast throws ClassCastException
        // before anything is emitted. Any index outside 0 to 15, negatives included, reaches the
        // else branch, which is the only one that accepts null.
        when (caseIndex) {
            0 -> {
                val customizedTheme = value as ThemeList
                // Emits true only for more than one theme, so a count of 1 gives false and a count
                // of 2 gives true.
                downstream.emit(customizedTheme.themesCount > 1)
            }
            1 -> {
                val gg = value as UserInfoUiState
                // States with an empty nickname are dropped, and only nicknames of length 1 or
                // more pass.
                if (gg.userInfo.nickname.length > 0){
                    downstream.emit(gg)
                }
            }
            2 -> {
                val userProfile = value as UserProfile
                downstream.emit(userProfile.userId)
            }
            3 -> {
                val realCorp = value as CompanyInfo
                downstream.emit(
                    CorporationInfoData(
                        corporation = realCorp.companyName,
                        representative = realCorp.ceoName,
                        companyNumber = realCorp.number,
                        mailOrderNumber = realCorp.mailOrderNumber,
                        address = realCorp.address,
                        email = realCorp.email,
                        phoneNumber = realCorp.contact
                    )
                )
            }
            4 -> {
                val add = value as CreateCommunityUiState
                downstream.emit(add.formUiState.name)
            }
            5 -> {
                val motData = value as String
                // Emits two values per input in this order, so a collector sees the loading marker
                // before the Complete carrying the string.
                downstream.emit(LoadingStarted)
                downstream.emit(Complete(motData))
            }
            6 -> {
                val nation = value as SelectCountryUiState
                // Cases 6 and 7 read the same state type but pair currentLocale with different
                // lists: the raw countries here and the sorted ones in case 7.
                downstream.emit(Pair(nation.currentLocale, nation.rawCountries))
            }
            7 -> {
                val state = value as SelectCountryUiState
                downstream.emit(Pair(state.currentLocale, state.sortedCountries))
            }
            8 -> {
                val app = value as SelectCountryUiState
                downstream.emit(app.keyword)
            }
            9 -> {
                val text = value as String
                // Follows the same two-step order as case 5, with InitialState first and then
                // CompleteState carrying the text.
                downstream.emit(InitialState)
                downstream.emit(CompleteState(text))
            }
            10 -> {
                val response = value as UserAppCurrenciesResponse
                // The list is presized to the source size and filled in source order with one
                // CurrencyPair per entry. An empty source still emits an empty list.
                downstream.emit(response.userAppCurrenciesList.size.let {
                    val places = ArrayList<CurrencyPair>(it)
                    val kk = response.userAppCurrenciesList
                    val ds = kk.iterator()
                    while (ds.hasNext()) {
                        val next = ds.next()
                        val q =
                            CurrencyPair(
                                next.ralveNoId,
                                next.amount
                            )
                        places.add(q)
                    }
                    places
                })
            }
            11 -> {
                val az = value as CommunityTalraRelUiState
                downstream.emit(az.filterType)
            }
            12 -> {
                val app = value as VoteGroupUiState
                val selectedTab = app.selectedTab
                // A null selectedTab emits nothing.
                if (selectedTab != null) {
                    downstream.emit(selectedTab)
                }
            }
            13 -> {
                val container = value as List<*>
                // Empty lists are filtered out, and lists with one or more items are forwarded
                // unchanged.
                if (container.isNotEmpty()) {
                    downstream.emit(container)
                }
            }
            14 -> {
                val js = value as MultiRoleHolder
                // Each item's id becomes a String, imageUrl and name pass through, and item order
                // is kept.
                downstream.emit(js.items.map {
                    ArtistTheme(it.id.toString(), it.imageUrl, it.name)
                })
            }
            15 -> {
                val all = value as PagingConfig
                // Emits the result of FlowOps.map over the config with ProfileBadgeMapperAdapter
                // rather than the config itself.
                downstream.emit(FlowOps.map(all, ProfileBadgeMapperAdapter))
            }
            else -> {
                // A missing entity maps to the "off" option
                val t = value as ContentActivationEntity?
                downstream.emit(
                    if (t != null) ComposeScreens.createTermItem(t) else OffOption()
                )
            }
        }
    }

}

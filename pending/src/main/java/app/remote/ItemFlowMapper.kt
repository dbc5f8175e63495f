/*
 * Converts each value from an upstream flow into another form and passes it on to a wrapped
 * collector, with mapType choosing one fixed conversion per instance. Each branch casts the
 * untyped value to the type it expects, so pairing a mapType with the wrong kind of value fails
 * with a ClassCastException at emit time. Most branches emit exactly one result. Branches 13, 25
 * and 28 may emit nothing, and branches 22 and 27 emit two values in a fixed order. The paging
 * branches pass a PagingConfig and a mapper object to FlowOps.map and emit its result.
 */
package app.remote

import ad.settings.AdSettingData
import androidx.viewpager.widget.SwitchComparator
import app.community2.ContentActivationEntity
import app.community2.EventPopupEntity
import app.community7.EditCommunityInfoUiState
import app.community7.FormEdit
import app.community7.FormStart
import app.syvebex.RalveNoLogUiState
import app.flow.ops.NoticesUiState
import app.flow5.AppTermsItemData
import app.model.AdSetting
import app.model.AdType
import app.model.RalveNoAmount
import app.model.AppTerms
import app.model.ArtistTheme
import app.model.Category
import app.model.CorporationInfo
import app.model2.PageType as Country
import app.model.CurrencyType
import app.model.Gender
import app.model.MembershipGrade
import app.model.MembershipInfo
import app.model.ProfileBadge
import app.model3.EventPopup
import app.model3.LoginMethod
import app.model3.UserProfile
import app.model3.UserStatus
import app.model3.UserTerms
import app.paging2.FlowOps
import app.paging2.LoadStateNotLoading
import app.paging2.PagingConfig
import app.paging2.RequestState
import app.school.ui.toTermItem
import app.search.check.CheckComplete
import app.search.check.CheckStart
import app.user.AppTermsResponse
import app.user.ArtistThemeData
import app.user.OrderAlarmStatus
import app.user.UserProfileData
import app.user.UserStatusData
import app.util.findItemsByIndexKey
import corporation.CorporationInfoData
import data.currency.CurrencyPair
import kotlinx.coroutines.flow.FlowCollector
import network.mapper.toLinkInfo
import network.model.FloatingInfoLinkType
import network.model.NetworkLinkInfo
import punch.status.PunchStatusData
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * upstream receives every converted value, and mapType is read on each emit but never changes, so
 * one instance performs one conversion for its whole life; any mapType outside 0 to 28, negatives
 * included, falls to the NoticesUiState branch.
 */
class ItemFlowMapper(@JvmField val upstream: FlowCollector<Any?>, @JvmField val mapType: Int) : FlowCollector<Any?> {
    /**
     * Each branch calls upstream.emit directly and suspends until it returns, so the downstream
     * collector finishes with one result before the next upstream value is handled.
     */
    override suspend fun emit(value: Any?) {
        when(mapType) {
            0 -> {
                // A null entity becomes a new Category.Empty() rather than null, so these branches
                // never emit null; cases 0 to 3 share this same conversion.
                val entity = value as ContentActivationEntity?
                upstream.emit(if (entity != null) toTermItem(entity) else Category.Empty())
            }
            1 -> {
                val entity = value as ContentActivationEntity?
                upstream.emit(if (entity != null) toTermItem(entity) else Category.Empty())
            }
            2 -> {
                val entity = value as ContentActivationEntity?
                upstream.emit(if (entity != null) toTermItem(entity) else Category.Empty())
            }
            3 -> {
                val entity = value as ContentActivationEntity?
                upstream.emit(if (entity != null) toTermItem(entity) else Category.Empty())
            }
            4 -> {
                // The config itself is not emitted, only the result of FlowOps.map with
                // BookMarkLoadStateListener; cases 7, 8, 9 and 12 follow the same shape with other
                // mappers.
                upstream.emit(FlowOps.map(value as PagingConfig, BookMarkLoadStateListener))
            }

            5 -> {
                // All seven fields are passed by position, so their order must match the
                // CorporationInfo constructor; a swap between parameters of the same type would
                // still compile.
                val data = value as CorporationInfoData
                upstream.emit(
                    CorporationInfo(
                        data.name,
                        data.representative,
                        data.businessNumber,
                        data.mailOrderNumber,
                        data.address,
                        data.phone,
                        data.email
                    )
                )
            }
            6 -> {
                // Ad type codes map as 1 to Rewarded, 2 to Interstitial, and 3 or any other code
                // to Replaced, so adType 5 also gives Replaced; intervalSeconds of 30 becomes a
                // Duration of 30 seconds.
                upstream.emit((value as List<AdSettingData>).map { setting ->
                    val type = when (setting.adType) {
                        1L -> AdType.Rewarded
                        2L -> AdType.Interstitial
                        3L -> AdType.Replaced
                        else -> AdType.Replaced
                    }
                    AdSetting(type, setting.intervalSeconds.toDuration(DurationUnit.SECONDS), setting.enabled)
                })
            }
            7 -> {
                upstream.emit(FlowOps.map(value as PagingConfig, PagingItemMapper))
            }
            8 -> {
                upstream.emit(FlowOps.map(value as PagingConfig, PagingEntryMapper))
            }
            9 -> {
                upstream.emit(FlowOps.map(value as PagingConfig, PagingRowMapper))
            }
            10 -> {
                upstream.emit((value as List<EventPopupEntity>).map { popup ->
                    // popups without a link url carry no link info
                    val linkInfo = if (popup.linkUrl.isEmpty()) {
                        null
                    } else {
                        // valueOf needs linkType to match a constant name exactly; any other
                        // string throws and ends the emit for the whole list, with no fallback
                        // like the one used for the membership grade.
                        toLinkInfo(NetworkLinkInfo(popup.linkTitle, popup.linkUrl, FloatingInfoLinkType.valueOf(popup.linkType)))
                    }
                    EventPopup(popup.id, popup.imageUrl, linkInfo)
                })
            }
            11 -> {
                // The numeric id is turned into a string, and the other fields are copied in
                // order.
                upstream.emit((value as List<AppTermsItemData>).map { item ->
                    AppTerms(item.id.toString(), item.name, item.link)
                })
            }
            12 -> {
                upstream.emit(FlowOps.map(value as PagingConfig, UserExpLogAdapter))
            }

            13 -> {
                // Non-empty lists are forwarded as the same instance, with no copying or element
                // checks.
                if((value as List<*>).isNotEmpty()) upstream.emit(value) //빈 리스트는 결과에서 제외
            }
            14 -> {
                // Both names match regardless of case, so "kr" yields Korea and "Global" yields
                // Global; every other string yields Unknown.
                val region = value as String
                upstream.emit(
                    if (region.equals("KR", ignoreCase = true)) Country.Korea
                    else if (region.equals("GLOBAL", ignoreCase = true)) Country.Global
                    else Country.Unknown
                )
            }
            15-> {
                val profile = value as UserProfileData?
                val userProfile = if (profile != null) {
                    // login types and genders are mapped by their declaration order
                    val loginMethod = when (profile.loginType.ordinal) {
                        1 -> LoginMethod.Google
                        2 -> LoginMethod.Twitter
                        3 -> LoginMethod.Apple
                        else -> LoginMethod.Unknown
                    }
                    // An ordinal outside 0 to 2 throws, so a gender enum with a fourth constant
                    // would fail this emit instead of mapping to a default.
                    val gender = when (profile.gender.ordinal) {
                        0 -> Gender.Male
                        1 -> Gender.Female
                        2 -> Gender.None
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val badge = ProfileBadge(
                        profile.badgeId,
                        profile.badgeName,
                        imageUrl = profile.badgeImageUrl,
                        description = profile.badgeDescription,
                        colorCode = profile.badgeColor
                    )
                    // A grade string that isn't an exact constant name, including one that differs
                    // only in letter case, becomes MembershipGrade.None instead of throwing.
                    val grade = runCatching { MembershipGrade.valueOf(profile.membershipGrade) }
                        .getOrDefault(MembershipGrade.None)
                    val membership = MembershipInfo(profile.membershipName, profile.membershipExpiry, grade)
                    // The id is stringified, and the fifteen arguments are positional, so their
                    // order must follow the UserProfile constructor.
                    UserProfile(
                        profile.id.toString(),
                        profile.nickname,
                        profile.email,
                        profile.phoneNumber,
                        loginMethod,
                        gender,
                        profile.birthDate,
                        badge,
                        profile.introduction,
                        profile.followerCount,
                        profile.expRate,
                        profile.exp,
                        profile.followingCount,
                        profile.postCount,
                        membership
                    )
                } else {
                    null
                }
                upstream.emit(userProfile)
            }
            16 -> {
                upstream.emit((value as List<ArtistThemeData>).map { theme ->
                    ArtistTheme(theme.id.toString(), theme.name, theme.imageUrl)
                })
            }
            17 -> {
                // The converted amounts are sorted with SwitchComparator(18) before they are
                // emitted, so downstream receives that order rather than the incoming one.
                upstream.emit((value as List<CurrencyPair>).map { pair ->
                    val type = when (pair.currencyType) {
                        // Codes other than 1 to 4 map to Solroro, so an unknown currency is counted
                        // as Solroro.
                        1L -> CurrencyType.Solroro
                        2L -> CurrencyType.PodoJelly
                        3L -> CurrencyType.QuateLinCoin
                        4L -> CurrencyType.RaffleTicket
                        else -> CurrencyType.Solroro
                    }
                    RalveNoAmount(type, pair.amount)
                }.sortedWith(SwitchComparator(18)))
            }
            18 -> {
                val status = value as UserStatusData
                // Every term is built with false as its fifth argument, whatever the incoming term
                // holds; the other fields are copied across.
                val terms = status.terms.map { term ->
                    UserTerms(
                        term.id,
                        term.title,
                        term.required,
                        term.content,
                        false,
                        term.version,
                        term.url,
                        term.agreedAt,
                        term.agreed
                    )
                }
                upstream.emit(
                    UserStatus(
                        terms,
                        status.pushEnabled,
                        status.eventPushEnabled,
                        status.marketingAgreed,
                        status.nightPushEnabled,
                        status.isAdult,
                        status.isVerified,
                        status.isDormant,
                        status.isBlocked
                    )
                )
            }
            19 -> {
                // The list is handed to findItemsByIndexKey, and only that call's result is
                // emitted.
                upstream.emit(findItemsByIndexKey(value as List<CheckPhoneIndexKey>))
            }
            20 -> {
                val status = value as OrderAlarmStatus
                // The three order-alarm fields are copied into PunchStatusData without any change.
                upstream.emit(PunchStatusData(status.memberId, status.enabled, status.integrationUserId))
            }
            21 -> {
                // The constructor takes name before id, the reverse of the source field order; the
                // resulting list has the element type that case 11 consumes.
                upstream.emit((value as AppTermsResponse).appTermsListList.map { term ->
                    AppTermsItemData(term.name, term.id, term.link)
                })
            }
            22 -> {
                val number = value as String
                // CheckStart is emitted before CheckComplete, so downstream sees the start state
                // first for every number.
                upstream.emit(CheckStart)
                upstream.emit(CheckComplete(number))
            }
            23 -> {
                // Only the year-month is forwarded, and repeated values are not filtered here.
                upstream.emit((value as RalveNoLogUiState).currentYearMonth)
            }
            24 -> {
                // The result is true only for Category.Art and false for every other category.
                upstream.emit((value as Category) is Category.Art)
            }
            25 -> {
                val uiState = value as EditCommunityInfoUiState
                val snapshot = uiState.snapshot
                val recentForm = uiState.formUiState

                // The whole state is forwarded only when the form name differs from the snapshot
                // name by equals; when the names are equal, nothing is emitted.
                if(snapshot.name != recentForm.name) {
                    upstream.emit(value)
                }
            }
            26 -> {
                // Every state emits its current form name, even when that name is unchanged.
                upstream.emit((value as EditCommunityInfoUiState).formUiState.name)
            }
            27 -> {
                val name = value as String
                // FormStart always comes before FormEdit for each name, and downstream code can
                // rely on that order.
                upstream.emit(FormStart)
                upstream.emit(FormEdit(name))
            }
            28 -> {
                // The RequestState is forwarded unchanged only while refresh is
                // LoadStateNotLoading; states with any other refresh value are dropped.
                if((value as RequestState).refresh is LoadStateNotLoading) {
                    upstream.emit(value)
                }
            }
            else -> {
                // Only the keyword is emitted, and a value that isn't a NoticesUiState fails the
                // cast here.
                upstream.emit((value as NoticesUiState).keyword)
            }
        }
    }
}

/*
 * Converts or filters each value from an upstream flow before passing it to a downstream
 * collector, with the behaviour picked by caseIndex when the collector is built. Most cases cast
 * the value to a Preferences store or to a message type and emit one derived value: a setting, a
 * time zone, a flag or a data object. Cases 25 to 28 and the else branch act as filters instead,
 * passing the value through unchanged or dropping it. Each emit call sends at most one value
 * downstream. A value whose type does not match the cast for the selected case throws
 * ClassCastException.
 */
package app.user

import androidx.datastore.preferences.core.Preferences
import app.community2.CommunityMember
import app.community2.CommunityMemberProfile
import corporation.CorporationInfoData
import config.kakaoAppScheme
import config.kakaoUriMark
import config.pageChoiceIndexKey
import config.playStoreReviewKey
import config.timeZoneIdKey
import currency.CurrencyAmountData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import settings.adRewardPopupImageUrl
import settings.attendancePopupImageUrl
import settings.canReceiveFreeCoin
import settings.freeCoinAmountKey
import settings.freeCoinEnableDatetime
import settings.fundingPopupImageUrl
import settings.mainServerUrl
import settings.officialFundingServerUrl
import settings.openFundingServerUrl
import settings.schoolServerUrl
import settings.serverRegion
import terms.AppTermsData
import theme.ArtistThemeListData
import app.util.AppUtils

// Maps each upstream value to the value passed downstream; caseIndex selects the mapping.
public class MappingCollector(
    public val downstream: FlowCollector<Any?>,
    public val caseIndex: Int
) : FlowCollector<Any?> {

    /**
     * The when block reads caseIndex on every call, so one instance keeps the same mapping for its
     * whole life. Any index outside 0 to 28, negatives included, reaches the else branch and is
     * treated as a CommunityMember.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Cases 0 to 4 and 15 add no default, so a missing key sends null downstream.
                downstream.emit((value as Preferences)[mainServerUrl])
            }
            1 -> {
                downstream.emit((value as Preferences)[officialFundingServerUrl])
            }
            2 -> {
                downstream.emit((value as Preferences)[openFundingServerUrl])
            }
            3 -> {
                downstream.emit((value as Preferences)[schoolServerUrl])
            }
            4 -> {
                downstream.emit((value as Preferences)[serverRegion])
            }
            5 -> {
                val eventPassInfo = value as EventPassInfo
                val id = eventPassInfo.id
                val openDateTime = eventPassInfo.openDateTime
                // An empty date string is not passed to toInstant and becomes the epoch instant
                // instead. For example, openDateTime "" gives Instant.fromEpochMilliseconds(0),
                // which is 1970-01-01T00:00:00Z.
                val instant = if (openDateTime.isEmpty()) Instant.fromEpochMilliseconds(0L) else AppUtils.toInstant(openDateTime)
                val closeDateTime = eventPassInfo.closeDateTime
                val instant2 = if (closeDateTime.isEmpty()) Instant.fromEpochMilliseconds(0L) else AppUtils.toInstant(closeDateTime)
                val isEnd = eventPassInfo.isEnd
                val hasNew = eventPassInfo.hasNew
                downstream.emit(EventPassInfoData(id, instant, instant2, isEnd, hasNew))
            }
            6 -> {
                val preferences = value as Preferences
                // Each missing key gets its own default. A store with none of the three keys emits
                // AdInfoData(false, epoch instant, 0L).
                val enableDatetime = preferences[freeCoinEnableDatetime] ?: ""
                val canReceive = preferences[canReceiveFreeCoin] ?: false
                val instant3 = if (enableDatetime.isEmpty()) Instant.fromEpochMilliseconds(0L) else AppUtils.toInstant(enableDatetime)
                val amount = preferences[freeCoinAmountKey] ?: 0L
                downstream.emit(AdInfoData(canReceive, instant3, amount))
            }
            7 -> {
                // Cases 7 to 9 turn a missing image URL into an empty string, not null.
                downstream.emit((value as Preferences)[attendancePopupImageUrl] ?: "")
            }
            8 -> {
                downstream.emit((value as Preferences)[fundingPopupImageUrl] ?: "")
            }
            9 -> {
                downstream.emit((value as Preferences)[adRewardPopupImageUrl] ?: "")
            }
            10 -> {
                val userProfile = value as UserProfile
                // A profile equal to UserProfile.getDefaultInstance() is treated as no user and
                // emits null. Cases 12 and 13 use the same equality test.
                val userProfileData = if (userProfile == UserProfile.getDefaultInstance()) {
                    null
                } else {
                    // Any login method other than the three listed maps to LoginType.Unknown.
                    val loginType = when (userProfile.loginMethodType) {
                        LoginMethodType.GOOGLE -> LoginType.Google
                        LoginMethodType.TWITTER -> LoginType.Twitter
                        LoginMethodType.APPLE -> LoginType.Apple
                        else -> LoginType.Unknown
                    }
                    // Any gender value other than the three listed maps to GenderType.None.
                    val genderType = when (userProfile.gender) {
                        Gender.ALL -> GenderType.All
                        Gender.MALE -> GenderType.Male
                        Gender.FEMALE -> GenderType.Female
                        else -> GenderType.None
                    }
                    // The birth date follows the empty-string rule, so an empty birthDateTime
                    // gives null instead of an instant. The last argument is always an empty list.
                    UserProfileData(
                        userProfile.id,
                        userProfile.nickName,
                        userProfile.phoneNumber,
                        userProfile.profileThumbnailUrl,
                        loginType,
                        genderType,
                        if (userProfile.birthDateTime.isEmpty()) null else AppUtils.toInstant(userProfile.birthDateTime),
                        userProfile.countryName,
                        userProfile.countryId,
                        userProfile.countryCode,
                        userProfile.countryImage,
                        userProfile.callingCode,
                        userProfile.level,
                        userProfile.levelIcon,
                        userProfile.exp,
                        userProfile.currentLevelExp,
                        userProfile.nextLevelExp,
                        userProfile.isDeleteProfileImage,
                        userProfile.canNicknameChange,
                        AppUtils.toInstant(userProfile.nicknameChangeTime),
                        AppUtils.toInstant(userProfile.nicknameEndTime),
                        AppUtils.toInstant(userProfile.nicknameStartTime),
                        userProfile.hasChangeNicknameInfo,
                        emptyList()
                    )
                }
                downstream.emit(userProfileData)
            }
            11 -> {
                // Copies imageUrl, name and id from each theme in list order. Unlike case 10, this
                // case does not check for the default instance.
                val artistThemes = (value as UserProfile).artistThemesList.map { artistTheme ->
                    ArtistThemeData(artistTheme.imageUrl, artistTheme.name, artistTheme.id)
                }
                downstream.emit(artistThemes)
            }
            12 -> {
                // Emits true only when the profile differs from the default instance.
                downstream.emit((value as UserProfile) != UserProfile.getDefaultInstance())
            }
            13 -> {
                val userProfile2 = value as UserProfile
                // Emits the user id, or null when the profile is the default instance.
                downstream.emit(if (userProfile2 == UserProfile.getDefaultInstance()) null else userProfile2.id)
            }
            14 -> {
                val timeZoneId = (value as Preferences)[timeZoneIdKey]
                // A missing zone id falls back to UTC. A stored id that kotlinx-datetime does not
                // recognise makes TimeZone.of throw. Case 23 repeats this logic exactly.
                val timeZone = if (timeZoneId != null) TimeZone.of(timeZoneId) else TimeZone.UTC
                downstream.emit(timeZone)
            }
            15 -> {
                downstream.emit((value as Preferences)[kakaoUriMark])
            }
            16 -> {
                downstream.emit((value as Preferences)[kakaoAppScheme] ?: "")
            }
            17 -> {
                // A missing page index becomes -1.
                downstream.emit((value as Preferences)[pageChoiceIndexKey] ?: -1)
            }
            18 -> {
                // A missing review flag becomes false.
                downstream.emit((value as Preferences)[playStoreReviewKey] ?: false)
            }
            19 -> {
                val artistThemeList = value as ArtistThemeList
                val themes = artistThemeList.themesList.map { artistTheme2 ->
                    ArtistThemeData(artistTheme2.imageUrl, artistTheme2.name, artistTheme2.id)
                }
                // The mapped themes are wrapped in ArtistThemeListData, whereas case 11 emits a
                // plain list.
                downstream.emit(ArtistThemeListData(themes))
            }
            20 -> {
                // Emits true only for two or more themes, so a count of 0 or 1 gives false.
                downstream.emit((value as ArtistThemeList).themesCount > 1)
            }
            21 -> {
                val companyInfo = value as CompanyInfo
                // Copies the seven company fields in the order the CorporationInfoData constructor
                // takes them.
                downstream.emit(CorporationInfoData(companyInfo.companyName, companyInfo.ceoName, companyInfo.number, companyInfo.mailOrderNumber, companyInfo.address, companyInfo.email, companyInfo.contact))
            }
            22 -> {
                // Each currency entry becomes a CurrencyAmountData with the same id, type and
                // amount, in the same order.
                val currencies = (value as UserCurrencies).userCurrenciesList.map { currencyAmount ->
                    CurrencyAmountData(currencyAmount.currencyId, currencyAmount.currencyType, currencyAmount.amount)
                }
                downstream.emit(currencies)
            }
            23 -> {
                val timeZoneId = (value as Preferences)[timeZoneIdKey]
                val timeZone = if (timeZoneId != null) TimeZone.of(timeZoneId) else TimeZone.UTC
                downstream.emit(timeZone)
            }
            24 -> {
                val appTermsList = value as AppTermsList
                // Each terms entry keeps its name, link and id, in list order.
                val terms = appTermsList.appTermsListList.map { appTerms ->
                    AppTermsData(appTerms.name, appTerms.link, appTerms.id)
                }
                downstream.emit(terms)
            }
            25 -> {
                // Cases 25 to 27 are identical filters: false is passed on and true is dropped, so
                // downstream only ever receives false.
                if (!(value as Boolean)) {
                    downstream.emit(value)
                }
            }
            26 -> {
                if (!(value as Boolean)) {
                    downstream.emit(value)
                }
            }
            27 -> {
                if (!(value as Boolean)) {
                    downstream.emit(value)
                }
            }
            28 -> {
                // A communityId of -1 drops the profile. Any other id passes the unchanged profile
                // downstream.
                if ((value as CommunityMemberProfile).communities.communityId != -1L) {
                    downstream.emit(value)
                }
            }
            else -> {
                // A userId of -1 drops the member. Any other id passes the unchanged member
                // downstream.
                if ((value as CommunityMember).userId != -1L) {
                    downstream.emit(value)
                }
            }
        }
    }
}

/*
 * Sits between an upstream flow and a downstream collector and applies one of thirty
 * transformations, picked once by caseIndex when the mapper is built. Each incoming value is cast
 * to the type its case expects and then converted before being emitted. Conversions include a
 * DataStore Preferences lookup, copying user status, session and profile objects into data
 * classes, and mapping lists or PagingData. The caller must pair caseIndex with an upstream of the
 * matching type, or the cast throws ClassCastException. Cases 17 and 22 may emit nothing for a
 * value, and case 21 emits two values.
 */
package app.user

import androidx.datastore.preferences.core.Preferences
import androidx.paging.PagingData
import androidx.paging.map
import app.community.mapping.CommunityAttendanceMapper
import app.community.mapping.CommunityItemMapper
import app.community.mapping.CommunityMyCommentMapper
import app.community.mapping.CommunityMyPostMapper
import app.community.ui3.CommunityTabState
import app.community2.CommunityPhotoPostImageEntity
import app.community2.PopularPostEntity
import app.community2.RecommendedPostEntity
import app.enums.GenderType
import app.enums.LoginMethodType
import app.flow.ArtistTabUiState
import app.flow.CompleteState
import app.flow.LoadStateIdle
import app.model.ArtistTheme
import app.model.PostType
import app.screen.compose.toPostEntity
import app.screen.compose.toPostUiModel
import app.time.DateTime
import app.vote.VoteSchedulesUiState
import community.CommunityRecommendedPostItem
import community.EventStatus
import kotlinx.coroutines.flow.FlowCollector

// caseIndex 에 따라 업스트림 값을 변환해 downstream 으로 내보내는 FlowCollector
internal class SwitchMapper(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {
    /**
     * Each branch suspends on downstream.emit, so a slow downstream collector also slows the
     * upstream. Any caseIndex outside 0–28, negative ones included, falls through to the
     * attendance PagingData mapping.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            // Cases 0–5 pass the stored value through unchanged, which is null when the key is
            // absent from the Preferences snapshot.
            0 -> downstream.emit((value as Preferences)[SettingsKeys.obriTecServerUrlKey])
            1 -> downstream.emit((value as Preferences)[SettingsKeys.mainServerUrlKey])
            2 -> downstream.emit((value as Preferences)[SettingsKeys.lanraTroServerUrlKey])
            3 -> downstream.emit((value as Preferences)[SettingsKeys.punchServerUrlKey])
            4 -> downstream.emit((value as Preferences)[SettingsKeys.serverRegionKey])
            5 -> downstream.emit((value as Preferences)[SettingsKeys.voteServerUrlKey])
            // Cases 6–10 replace an absent key with a default, false for the flags and an empty
            // string for the popup image URLs, so downstream never sees null here.
            6 -> downstream.emit((value as Preferences)[SettingsKeys.hasNewNotificationKey] ?: false)
            7 -> downstream.emit((value as Preferences)[SettingsKeys.hasNewGiftsKey] ?: false)
            8 -> downstream.emit((value as Preferences)[SettingsKeys.attendancePopupImageUrlKey] ?: "")
            9 -> downstream.emit((value as Preferences)[SettingsKeys.galnenorPopupImageUrlKey] ?: "")
            10 -> downstream.emit((value as Preferences)[SettingsKeys.adRewardPopupImageUrlKey] ?: "")
            // The terms entries are copied by named arguments, but the nine flags after them are
            // passed by position. Their order must match the UserStatusData constructor's
            // parameter order.
            11 -> downstream.emit(
                (value as UserStatus)
                    .let { status ->
                        UserStatusData(
                            status.userTermsList.map { terms ->
                                UserTermsData(
                                    id = terms.id,
                                    link = terms.link,
                                    isRequired = terms.isRequired,
                                    title = terms.title,
                                    isChecked = terms.isChecked,
                                    purpose = terms.purpose,
                                    termsItems = terms.termsItems,
                                    retentionPeriod = terms.retentionPeriod,
                                    isHasLink = terms.isHasLink,
                                )
                            },
                            status.canAppRating,
                            status.canLevelUp,
                            status.canGetAttendanceReward,
                            status.canGetMealReward,
                            status.hasNewBadge,
                            status.canAdView,
                            status.hasAdPass,
                            status.hasRaffleTicketBadge,
                        )
                    },
            )
            12 -> downstream.emit(
                (value as PasstivalInfo)
                    .let { sessionInfo ->
                        PasstivalInfoData(
                            id = sessionInfo.id,
                            openDateTime = if (sessionInfo.openDateTime.isEmpty()) {
                                // An empty openDateTime becomes epoch millisecond 0 instead of
                                // being parsed, so the field always holds a DateTime.
                                DateTime.fromEpochMillis(0L)
                            } else {
                                DateTime.parse(sessionInfo.openDateTime)
                            },
                            closeDateTime = if (sessionInfo.closeDateTime.isEmpty()) {
                                // Same rule as openDateTime: an empty closeDateTime maps to epoch
                                // 0.
                                DateTime.fromEpochMillis(0L)
                            } else {
                                DateTime.parse(sessionInfo.closeDateTime)
                            },
                            isEnd = sessionInfo.isEnd,
                            hasNew = sessionInfo.hasNew,
                        )
                    },
            )
            13 -> downstream.emit(
                (value as UserProfile).let { profile ->
                    if (profile == UserProfile.defaultInstance) {
                        // A profile equal to UserProfile.defaultInstance is treated as having no
                        // profile, and null is emitted instead of a UserProfileData.
                        null
                    } else {
                        // artistThemes is left empty here because case 14 maps the profile's theme
                        // list separately. A birthDateTime of "" gives a null birth rather than a
                        // parse.
                        UserProfileData(
                            id = profile.id,
                            nickname = profile.nickname,
                            phoneNumber = profile.phoneNumber,
                            profileThumbnailUrl = profile.profileThumbnailUrl,
                            loginMethod = when (profile.loginMethodType) {
                                // Any login method type other than these three maps to
                                // Provider.Unknown.
                                LoginMethodType.GOOGLE -> Provider.Google
                                LoginMethodType.TWITTER -> Provider.Twitter
                                LoginMethodType.APPLE -> Provider.Apple
                                else -> Provider.Unknown
                            },
                            gender = when (profile.gender) {
                                GenderType.MALE -> Gender.Male
                                GenderType.FEMALE -> Gender.Female
                                // NONE and every unlisted gender value both map to Gender.None.
                                GenderType.NONE -> Gender.None
                                else -> Gender.None
                            },
                            birth = profile.birthDateTime.takeIf { it.isNotEmpty() }?.let { DateTime.parse(it) },
                            countryName = profile.countryName,
                            countryId = profile.countryId,
                            countryCode = profile.countryCode,
                            countryImage = profile.countryImage,
                            callingCode = profile.callingCode,
                            levelImageUrl = profile.levelImageUrl,
                            level = profile.level,
                            currentExpRate = profile.currentExpRate,
                            currentExp = profile.currentExp,
                            nextLevelExp = profile.nextLevelExp,
                            levelUpCount = profile.levelUpCount,
                            artistThemes = emptyList(),
                            profileBadgeImageUrl15 = profile.profileBadgeImageUrl15,
                            profileBadgeImageUrl18 = profile.profileBadgeImageUrl18,
                            profileBadgeType = profile.profileBadgeType,
                        )
                    }
                },
            )
            // Emits the profile's themes as ArtistThemeData in their original order. A profile
            // with no themes yields an empty list.
            14 -> downstream.emit(
                (value as UserProfile).artistThemesList.map { theme ->
                    ArtistThemeData(
                        imageUrl = theme.imageUrl,
                        id = theme.id,
                        name = theme.name,
                    )
                },
            )
            // Emits true for any profile that differs from the default instance, which lets
            // downstream tell whether real profile data is present.
            15 -> downstream.emit((value as UserProfile) != UserProfile.defaultInstance)
            // The defaultInstance check runs before the cast, so a default profile gives null and
            // any other value is cast and yields its id.
            16 -> downstream.emit(if (value == UserProfile.defaultInstance) null else (value as UserProfile).id)
            // When selectedArtist is null nothing is emitted, so downstream keeps whatever artist
            // it last received.
            17 -> (value as CommunityTabState).selectedArtist
                ?.let { downstream.emit(it) }
            // Appends one default ArtistTheme after the given themes. For example, three themes
            // become a list of four with the new entry last.
            18 -> downstream.emit(
                (value as List<ArtistTheme>) + listOf(
                    ArtistTheme()
                ),
            )
            19 -> {
                val tabState = value as ArtistTabUiState
                downstream.emit(
                    if (tabState.selectedTheme.id == "all") {
                        tabState.themes.take(1)
                    } else {
                        listOf(tabState.selectedTheme)
                    },
                )
            }
            20 -> downstream.emit((value as ArtistTabUiState).keyword)
            21 -> {
                val json = value as String
                // Each JSON string produces two emissions in this order: the idle state first,
                // then the completed state carrying the JSON.
                downstream.emit(LoadStateIdle)
                downstream.emit(CompleteState(json))
            }
            // As in case 17, a null selectedScheduleId produces no emission.
            22 -> (value as VoteSchedulesUiState).selectedScheduleId
                ?.let { downstream.emit(it) }
            // PagingData.map applies the mapper to each item as pages load. Cases 23, 27, 28 and
            // the fallback differ only in which mapper they use.
            23 -> downstream.emit((value as PagingData<Any>).map(CommunityItemMapper))
            24 -> downstream.emit((value as List<CommunityPhotoPostImageEntity>).map { entity -> entity.toPostUiModel() })
            25 -> downstream.emit((value as List<PopularPostEntity>).map { entity -> entity.toPostEntity() })
            // The numeric id is turned into a string. EventStatus.valueOf and PostType.valueOf
            // need an exact enum constant name and throw IllegalArgumentException for any other
            // string.
            26 -> downstream.emit((value as List<RecommendedPostEntity>).map { entity ->
                CommunityRecommendedPostItem(
                    id = entity.id.toString(),
                    thumbnailUrl = entity.mainThumbnailUrl,
                    title = entity.title,
                    communityId = entity.communityId,
                    communityName = entity.communityName,
                    mediaType = EventStatus.valueOf(entity.mainMediaType),
                    postType = PostType.valueOf(entity.postCategory),
                    fileCount = entity.fileCount,
                )
            })
            // Case 27 maps the user's own comments and case 28 the user's own posts, each with its
            // own PagingData mapper.
            27 -> downstream.emit((value as PagingData<Any>).map(CommunityMyCommentMapper))
            28 -> downstream.emit((value as PagingData<Any>).map(CommunityMyPostMapper))
            else -> downstream.emit((value as PagingData<Any>).map(CommunityAttendanceMapper))
        }
    }
}

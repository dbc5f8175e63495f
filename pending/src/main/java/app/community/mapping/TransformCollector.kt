/*
 * Turns each value from an upstream flow into a different value for the downstream collector, with
 * the conversion fixed per instance by the integer kind. Most kinds 0 to 11 wrap a paging value
 * with FlowOps.map and a mapper. The other kinds unwrap a DataStore state, read one preferences
 * key with a fallback, filter load states, or copy API lists into UI data classes. Each branch
 * casts value to the type its kind expects, so a value of another type fails with
 * ClassCastException. Some branches emit nothing for a given value, and kind 25 emits twice.
 */
package app.community.mapping

import androidx.fragment.app.g0_2
import app.datastore.DataStoreClosed
import app.datastore.DataStoreFailure
import app.datastore.DataStoreInitial
import app.datastore.DataStoreState
import app.datastore.DataStoreValue
import app.community2.CommunityPostCommentEntity
import app.flow2.VoteTabUiState
import app.flow3.ArtistThemesData
import app.flow4.Preferences
import app.flow6.FlowCollector
import app.locale.AppConstants
import app.locale.LocaleFactory
import app.model.ArtistTheme
import app.paging2.FlowOps
import app.paging2.LoadStateNotLoading
import app.paging2.PagingConfig
import app.paging2.RequestState
import app.preferences.AppPreferences
import app.preferences.PreferenceKeys
import app.jalredex.CompleteStatus
import app.jalredex.JalreDexArtistUiState
import app.jalredex.RefreshStateIdle
import app.result.Pair2
import app.ui5.EmptySet
import app.user.AdConfigList
import app.user.ArtistThemeData
import app.user.ThemeList
import ad.settings.AdSettingData

// Transforms each collected value according to kind and forwards the result downstream.
class TransformCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    /**
     * The preferences argument is never read; this constructor always produces kind 19, which
     * reads the inquiry artist id.
     */
    constructor(downstream: FlowCollector<Any?>, @Suppress("UNUSED_PARAMETER") preferences: AppPreferences) : this(downstream, 19)

    override suspend fun emit(value: Any?) {
        // Any kind outside 0 to 28, including negative ones, reaches the else branch and casts the
        // value to ThemeList.
        when (kind) {
            0 -> downstream.emit(FlowOps.map(value as PagingConfig<InvitedUserApiModel>, InvitedUserMapper))
            1 -> downstream.emit(FlowOps.map(value as PagingConfig<CommunityMemberApiModel>, CommunityMemberMapper))
            2 -> downstream.emit(FlowOps.map(value as PagingConfig<CommunityCopyApiModel>, CommunityItemCopyMapper))
            3 -> downstream.emit(FlowOps.map(value as PagingConfig<CommunityCommentApiModel>, CommunityCommentMapper))
            4 -> downstream.emit(FlowOps.map(value as PagingConfig<CommunityPhotoApiModel>, CommunityPhotoPostImageMapper))
            // Kind 5 builds a new ConvertToRecordLambda(2, null) as its mapper for every paging
            // value it receives.
            5 -> downstream.emit(FlowOps.map(value as PagingConfig<CommunityPostApiModel>, ConvertToRecordLambda(2, null)))
            6 -> downstream.emit(FlowOps.map(value as PagingConfig<CommunityOutOfTripApiModel>, PopularPostItemMapper))
            // If the entity is null, or toPostModel gives null, nothing is emitted for that value.
            7 -> (value as CommunityPostCommentEntity?)?.let { CommunityScreens.toPostModel(it) }?.let { downstream.emit(it) }
            8 -> downstream.emit(FlowOps.map(value as PagingConfig<CommunityPostApiModel>, CommunityPostMapper))
            9 -> downstream.emit(FlowOps.map(value as PagingConfig<CommunityCopyApiModel>, CommunityItemMapper2))
            10 -> downstream.emit(FlowOps.map(value as PagingConfig<CommunityOutOfTripApiModel>, SearchedPostItemMapper))
            11 -> downstream.emit(FlowOps.map(value as PagingConfig<CommunityUserToInviteApiModel>, CommunityUserToInviteMapper))
            12 -> {
                val response = value as AdConfigList
                // Copies each entry into AdSettingData field by field; an empty adSettingsList
                // emits an empty list.
                downstream.emit(response.adSettingsList.map {
                    AdSettingData(
                        id = it.id,
                        name = it.name,
                        timeoutSeconds = it.timeoutSeconds,
                        apply = it.apply
                    )
                })
            }
            13 -> {
                // Only a DataStoreValue passes its value on. A failure rethrows its stored
                // exception, an initial or closed state throws IllegalStateException, and any
                // other state throws g0_2(0). The failure check runs first, so a failure never
                // reaches the later branches.
                val state = value as DataStoreState<*>
                if (state is DataStoreFailure) {
                    throw state.exception
                }
                if (state !is DataStoreValue) {
                    if (state is DataStoreInitial || state is DataStoreClosed) {
                        throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    throw g0_2(0)
                }
                downstream.emit(state.value)
            }
            14 -> {
                val preferences = value as Preferences
                // A missing timeZone key emits AppConstants.default; otherwise the stored string
                // goes through LocaleFactory.fromLocale.
                val timeZone = preferences.get(PreferenceKeys.timeZone) as String?
                downstream.emit(
                    if (timeZone != null) LocaleFactory.fromLocale(timeZone) else AppConstants.default
                )
            }
            15 -> {
                val preferences = value as Preferences
                // This branch applies no cast and no default, so the emitted value is null when
                // the key is absent.
                downstream.emit(preferences.get(PreferenceKeys.permissionsDeniedByUser))
            }
            16 -> {
                val preferences = value as Preferences
                // Kinds 16 to 21 replace a missing key with a fallback, in order: false, "",
                // EmptySet, "", true and true.
                downstream.emit((preferences.get(PreferenceKeys.permissionCheckFlag) as Boolean?) ?: false)
            }
            17 -> {
                val preferences = value as Preferences
                downstream.emit((preferences.get(PreferenceKeys.homeLogoImage) as String?) ?: "")
            }
            18 -> {
                val preferences = value as Preferences
                downstream.emit((preferences.get(PreferenceKeys.shownMessageBadgePasstivalIds) as Set<String>?) ?: EmptySet)
            }
            19 -> {
                val preferences = value as Preferences
                // runCatching also absorbs a failed cast when the stored value is not a String,
                // and then emits "" instead of throwing.
                val artistId = runCatching { (preferences.get(PreferenceKeys.inquiryArtistId) as String?) ?: "" }.getOrDefault("")
                downstream.emit(artistId)
            }
            20 -> {
                val preferences = value as Preferences
                downstream.emit((preferences.get(PreferenceKeys.showTalraRelOnboarding) as Boolean?) ?: true)
            }
            21 -> {
                val preferences = value as Preferences
                downstream.emit((preferences.get(PreferenceKeys.showPunchOpenBadge) as Boolean?) ?: true)
            }
            22 -> {
                val requestState = value as RequestState
                // Kinds 22 and 23 apply the same filter. A RequestState passes only while its
                // state is LoadStateNotLoading, and any other state is dropped.
                if (requestState.state is LoadStateNotLoading) {
                    downstream.emit(requestState)
                }
            }
            23 -> {
                val requestState = value as RequestState
                if (requestState.state is LoadStateNotLoading) {
                    downstream.emit(requestState)
                }
            }
            24 -> downstream.emit((value as JalreDexArtistUiState).keyword)
            25 -> {
                val input = value as String
                // Emits RefreshStateIdle and then CompleteStatus(input), so the collector sees two
                // values for each string, always in that order.
                downstream.emit(RefreshStateIdle)
                downstream.emit(CompleteStatus(input))
            }
            26 -> {
                val state = value as VoteTabUiState
                // Emits a Pair2 of evneRen and the selected artist only when selectedArtist is
                // non-null.
                state.selectedArtist?.let { Pair2(state.evneRen, it) }?.let { downstream.emit(it) }
            }
            // Emits the selected artist alone and likewise skips the value when it is null.
            27 -> {
                (value as VoteTabUiState).selectedArtist?.let { downstream.emit(it) }
            }
            28 -> {
                val themesList = value as List<ArtistTheme>
                // Emits the ids in list order; an empty list emits an empty list.
                downstream.emit(themesList.map { it.id })
            }
            else -> {
                val response = value as ThemeList
                // Maps each theme to ArtistThemeData and wraps the whole list in a single
                // ArtistThemesData.
                downstream.emit(ArtistThemesData(response.themesList.map {
                    ArtistThemeData(
                        id = it.id,
                        imageUrl = it.imageUrl,
                        name = it.name
                    )
                }))
            }
        }
    }
}

/*
 * Bridges remote API calls and several local stores: the public flows mirror local data, and each
 * operation is wrapped in suspendRunCatching, so a thrown error comes back as a failed result.
 * Some operations chain onto others and rethrow their failure with getOrThrow: deleteRecord and
 * fetchProfile run flushQueue, and uploadEvents runs storeResponse. Many steps read the current
 * value of a flow with first(), build a new value from it and write it back. syncAll is the one
 * operation not wrapped, so its exceptions reach the caller.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.remote

import ad.settings.AdSettingData
import ad.settings.PunchDataStateHolder
import android.net.Uri
import app.api.ApiClient
import app.api.BatchApi
import app.api.MediaApi
import com.bumptech.glide.d_2
import com.bumptech.glide.f_2
import com.moloco.sdk.internal.publisher.g0_2
import data.currency.CurrencyPair
import data.currency.LinkStore
import datetime.AppConstants
import kotlinx.datetime.Instant as DateTime
import domain.DataSourceRef
import app.model3.LevelUp
import app.model3.TermsAgreement
import app.error2.SignalError
import app.database.queries.FavoriteArtistsDao
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.serialization.ComposableFactories
import model.Gender
import app.model.EvneRen
import app.preferences.AppPreferences
import profile.toGender
import app.network.request.RequestTermsAgreement
import result.suspendRunCatching
import rewards.mapToListItems
import status.toPlaylistState
import app.flow5.DerivedDataHolder
import app.flow3.ThemesRepository
import app.coroutines.continuations.TokenFetcher
import app.user.DataSources
import app.user.UserDataRepository

class SyncRepository @Inject constructor(
    private val localStore: TokenFetcher,
    private val remoteApi: ApiClient,
    private val batchApi: BatchApi,
    private val mediaApi: MediaApi,
    private val eventSink: ThemesRepository,
    private val database: UserDataRepository,
    private val fileStore: AppPreferences,
    private val tagDatabase: DataSources,
    private val syncState: FavoriteArtistsDao,
    private val logStore: DerivedDataHolder,
    private val itemStore: PunchDataStateHolder,
    private val linkStore: LinkStore
): DataSourceRef {

    /**
     * The identity maps add nothing, and distinctUntilChanged drops a credit-history value equal
     * to the one just before it.
     */
    val dataFlow = database.myCreditHistory.map { it }.distinctUntilChanged().map {
        it
    }

    val loadingFlow = tagDatabase.favorites.map {
        it
    }

    val listFlow = tagDatabase.idols.map {
        it
    }

    val itemFlow = linkStore.currencies.map {
        it
    }

    val statusFlow = database.userState.map {
        it
    }

    /**
     * The check for repeats runs after conversion, so two lists count as equal when their
     * converted artist-favorite items compare equal.
     */
    val stateFlow = syncState.favoriteArtists().map {
        it.map { f ->
            ComposableFactories.toArtistFavorite(f)
        }
    }.distinctUntilChanged()

    suspend fun refreshFavorites() = suspendRunCatching {
        val favs = tagDatabase.idols.first()
        // Favorite ids go to the batch call as strings, and the ids it returns later mark which
        // celebs are main.
        val favMainCelebs = batchApi.fetchMainCelebs(favs.map { it.id.toString() })
        val favCebIds = favMainCelebs.map { it.id }
        val allCelebs = remoteApi.getCelebs()

        // An entry with id -1 means the local favorites must be cleared and the refresh fails.
        if (allCelebs.any { it.id == -1L }) {
            syncState.refresh()
            throw SignalError
        }
        // Favorites are read a second time to map theme id to name; a celeb whose themeId has no
        // entry gets an empty name through orEmpty.
        val themeMap = tagDatabase.idols.first().associate { it.id to it.name }
        syncState.insertAll(allCelebs.map { celeb ->
            ComposableFactories.toFavoriteArtist(
                celeb,
                themeMap[celeb.themeId].orEmpty(),
                isMainCeleb = favCebIds.contains(celeb.id)
            )
        })
    }

    /**
     * The nickname is updated remotely first; if flushQueue then fails, the result is a failure
     * even though the nickname change has already gone through.
     */
    suspend fun deleteRecord(nickname: String) = suspendRunCatching {
        remoteApi.updateNickname(nickname)
        flushQueue().getOrThrow()
    }

    suspend fun uploadEvents(allEventActions: ArrayList<TermsAgreement>) = suspendRunCatching {
        remoteApi.submitTerms(allEventActions.map {
            // An id that is not a number, such as "abc", is sent as -1.
            RequestTermsAgreement(it.agree, it.id.toLongOrNull() ?: -1L )
        })
        storeResponse().getOrThrow()
    }

    suspend fun setUserName(token: String) = suspendRunCatching {
        // An empty token falls back to the one localStore fetches; a non-empty token is sent as it
        // is.
        remoteApi.updateFcmToken(token.ifEmpty { localStore.fetchToken() })
    }

    suspend fun uploadAvatar(purveyor: DateTime, requestApk: Gender, creationDate: Uri) = suspendRunCatching {
        remoteApi.updateProfile(purveyor,
            requestApk.toGender(),
            creationDate
        )
        // The local edit runs only if the remote update did not throw; the Uri is stored as a
        // string and the gender is mapped case by case to user.Gender.
        tagDatabase.editNickname(
            creationDate.toString(),
            when(requestApk) {
                Gender.Female -> user.Gender.Female
                Gender.Male -> user.Gender.Male
                Gender.None -> user.Gender.None
            },
            purveyor
        )
    }

    suspend fun deleteAccount(destinationEdge: String) = suspendRunCatching {
        remoteApi.updateUser(destinationEdge)
    }

    suspend fun expireEntries(signup: Long) = suspendRunCatching {
        remoteApi.submitAppRating(signup)
    }

    suspend fun bindDevice(nickname: String, code: String) = suspendRunCatching {
        remoteApi.authenticatePhone(nickname, code)
        // The code is stored as the uid only after authenticatePhone returns without throwing.
        tagDatabase.editUid(code)
    }

    suspend fun unlinkDevice(nickname: String) = suspendRunCatching {
        remoteApi.requestPhoneCode(nickname)
    }

    suspend fun resetState() = suspendRunCatching {
        remoteApi.updateLanguage()
    }

    suspend fun saveCampaign(data: EvneRen) = suspendRunCatching {
        remoteApi.updateCelebs(f_2.k(data))
        coroutineScope {
            syncState.insertAll(data.entityList())
        }
    }

    suspend fun clearEntries(destinationEdge: String) = suspendRunCatching {
        remoteApi.checkNickname(destinationEdge)
    }

    /**
     * Each refresh runs in order, and an exception stops the ones after it and propagates, since
     * nothing here catches it.
     */
    suspend fun syncAll() {
        syncState.refresh()
        database.sync()
        tagDatabase.refresh()
        logStore.refreshTerms()
        linkStore.refreshLinks()
    }

    suspend fun processResult(remoteKey: AppConstants, clearExisting: Boolean) = suspendRunCatching {
        fileStore.setTimezone(remoteKey)
        // The timezone is always saved locally, but the remote update runs only when clearExisting
        // is true.
        if (clearExisting) {
            remoteApi.updateTimezone()
        }
    }

    suspend fun fetchProfile() = suspendRunCatching {
        // The LevelUp is built only if both getLevel and flushQueue succeed, so a flush failure
        // discards the level data already fetched.
        val entitiesCount = remoteApi.getLevel()
        flushQueue().getOrThrow()
        LevelUp(
            entitiesCount.afterLevel,
            entitiesCount.beforeLevel,
            entitiesCount.canBuyNewIapItem,
            entitiesCount.rewards.mapToListItems()
        )
    }

    suspend fun fetchCredentials() = suspendRunCatching {
        remoteApi.getEmail().email
    }

    suspend fun fetchConfig() = suspendRunCatching {
        g0_2.o(remoteApi.getNicknameCost())
    }

    suspend fun flushQueue() = suspendRunCatching {
        coroutineScope {
            // 1. DB load
            val selectedFavorites = tagDatabase.idols.first()
                .filter { it.isMain }
                .map { it.id.toString() }
                .toSet()
            val currentFastings = database.myCreditHistory.map { it }.first()

            // 2. 매핑 테이블에서 때기
            val main10Celebs = currentFastings.mainCelebs.filter {
                selectedFavorites.contains(it.themeId.toString())
            }
            // The random pick draws from all mainCelebs and can repeat entries in main10Celebs;
            // with 3 mainCelebs, take(10) returns all 3, so an id may appear twice in the list
            // sent for deletion.
            val secondCelebs = currentFastings.mainCelebs.shuffled().take(10)

            // 3. 삭제 (네트워크 → 성공 시 서버 상태 변경)
            remoteApi.deleteCelebs(
                (main10Celebs + secondCelebs).map { it.id }
            )
            // 서버 성공 후에야 dao도 안전하게 삭제
            syncState.deleteByIds(
                (main10Celebs + secondCelebs).map { it.id }
            )
        }
    }

    suspend fun fetchSettings() = suspendRunCatching {
        d_2.j(remoteApi.getInvite())
    }

    suspend fun applyChanges() = suspendRunCatching {
        // The settings are fetched once and spread across three stores; if one write throws, the
        // earlier writes stay in place.
        val entity = mediaApi.fetchSettings()

        fileStore.putHomeLogo(entity.homeLogo)
        database.putLevelimage(entity.attendancePopupImage)
        database.putMedalimage(entity.votePopupImageUrl)
        database.putAdBonusImage(entity.adRewardPopupImage)

        fileStore.putInquiryArtist(entity.artistInquiryCategory.toString())

        // Each ad setting is copied field by field: apply to applies, id to creationDate, name to
        // creditType and timeoutSeconds to postContent.
        itemStore.updateAdSettings(
            entity.adSettings.map {
                AdSettingData(
                    applies = it.apply,
                    creationDate = it.id,
                    creditType = it.name,
                    postContent = it.timeoutSeconds
                )
            }
        )
    }

    suspend fun syncLinks() = suspendRunCatching {
        val currencies = remoteApi.getCurrencies()
        linkStore.updateCurrencies(
            currencies.map {
                // Only the code and amount of each currency are kept.
                CurrencyPair(code = it.ralveNo.code, amount = it.amount)
            }
        )
    }

    suspend fun storeResponse() = suspendRunCatching {
        // The fetched status is converted and stored; uploadEvents depends on this for its own
        // result.
        val state = remoteApi.getStatus()
        database.editMyStatus(state.toPlaylistState())
    }

    suspend fun flushPending() = suspendRunCatching {
        coroutineScope {
            // The profile's mainCelebs list is replaced wholesale by the current favorites
            // snapshot rather than merged.
            val syncedProfile = database.myCreditHistory.map { it }.first()
            val staticMappedItems = tagDatabase.idols.first().map { it }

            // Step 1: Create a new Profile object with the updated list
            val updatedProfile = syncedProfile.copy(mainCelebs = staticMappedItems)

            // Step 2: Pass the new object to the save method
            database.editProfile(updatedProfile)

            // The second half does the same for terms, putting the current currencies into
            // communityState; each half is a separate read and write, so a change made between
            // them is not seen.
            val notifyMailbox = linkStore.currencies.map { it }.first()

            val amountBefore = logStore.events.map { it }.first()
            // Step 1: Create a new terms object with the current currencies
            val updatedTerms = amountBefore.copy(communityState = notifyMailbox)

            // Step 2: Pass the new object to the save method
            logStore.editTerms(updatedTerms)
        }
    }
}

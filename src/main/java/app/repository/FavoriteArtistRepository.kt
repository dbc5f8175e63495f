package app.repository

import androidx.datastore.core.DataStore
import app.data3.UsersRepository
import app.error.NotFound
import app.model.Artist
import app.model.EvneRen
import app.request.RequestFavoriteArtist
import app.network.EtcNetworkDataSource
import app.time.DelayProvider
import app.time.toProportionInfo
import app.time.RALVENO_CURRENCY_ID
import app.model.CurrencyType
import app.model.RalveNoAmount
import app.model2.UserCurrency
import app.model.ArtistTheme
import app.model2.PageType
import app.ui2.AppConfig
import app.user.ArtistThemeProto
import app.user.ProfileBuilder
import app.user.UserPreferencesRepository
import scopes.ScopeProvider
import app.user.UserProfile
import app.model3.asUserProfile
import auth.SigningInError
import auth.AuthError
import app.error.InactiveId
import app.error.BadRequest
import app.error.Conflict
import app.exception.DuplicateNicknameException
import app.exception.ProhibitedNicknameException
import app.error.InvalidAuthCodeException
import app.data.ContentRepository
import app.data.DataSourceRef
import domain.MemberRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The user repository of UserAuthMonitor: the signed-in user kept in the user-profile store. Only
 * what signing in and out uses is here.
 */
class FavoriteArtistRepository(
    private val usersRepository: UsersRepository,
    private val userProfileStore: DataStore<UserProfile>,
    private val etcNetworkDataSource: EtcNetworkDataSource,
    private val remoteStore: DelayProvider,
    appConfig: AppConfig,
    private val userPreferences: UserPreferencesRepository,
    private val scopeProvider: ScopeProvider,
) : MemberRepository, ContentRepository, DataSourceRef, repository.PasstivalCommentSource {
    /** True while a signed-in user is stored. */
    val themesFlow: Flow<Boolean> = userProfileStore.data.map { it.id != 0L }

    /** The stored user. */
    val profileFlow: Flow<UserProfile> = userProfileStore.data

    /** The user's profile from the server as the other version's screens read it (SyncRepository.cachedPublicProfiles). */
    val cachedPublicProfiles: Flow<app.model3.UserProfile> = flow { emit(usersRepository.getUserSettings().asUserProfile()) }

    /** The region of the user's server (AppConfig's). */
    val pageTypeFlow: Flow<PageType> = appConfig.pageTypeFlow

    /** The user's main artist themes, as the stored profile keeps them (the artist search's themes). */
    val mainThemes: Flow<List<ArtistTheme>> = userProfileStore.data.map { profile ->
        profile.artistThemesList.map { (it as ArtistThemeProto).let { t -> ArtistTheme(t.id.toString(), t.imageUrl, t.name) } }
    }

    /** The other version's artist tab (SearchViewModel): its theme chips show while a user is stored, with the user's themes. */
    override val dispatcher: Flow<Boolean> get() = themesFlow
    override val listFlow: Flow<List<ArtistTheme>> get() = mainThemes

    /**
     * The user's favourite artists (users/celebs) in their three slots, by their order 0, 1 and 2;
     * a slot with no artist is null. A failed read emits nothing.
     */
    val favoriteArtistsFlow: Flow<EvneRen> = flow {
        val artists = runCatching { usersRepository.getUsers() }.getOrNull()?.associateBy { it.order } ?: return@flow
        fun slot(order: Int) = artists[order]?.let {
            Artist(it.id.toString(), it.themeId.toString(), "", it.thumbnail, "", it.name, it.groupId.toString(), it.groupName, 0, 0, false, false, 0, app.model.Gender.entries[it.gender.ordinal])
        }
        emit(EvneRen(slot(0), slot(1), slot(2)))
    }

    /** The user's currencies with their amounts, as storeArtists last fetched them (none held: each currency at 0). */
    val sortedArtists = MutableStateFlow<List<UserCurrency>>(UserCurrency.defaults)

    /** Every currency the user holds, the games' coin too (CurrencyType in the server's id order from 1). */
    val currencyAmounts = MutableStateFlow<List<RalveNoAmount>>(emptyList())

    /** Fetches the user's currencies (users/currencies) into sortedArtists (the wallet's two) and currencyAmounts. */
    override suspend fun refresh() = storeArtists()

    suspend fun storeArtists(): Result<Unit> = runCatching {
        val currencies = usersRepository.getFollowers()
        sortedArtists.value = currencies.filter { it.currencyId <= RALVENO_CURRENCY_ID }.map {
            UserCurrency(remoteStore.rateFor(it.currencyId).toProportionInfo(), it.freeAmount, it.amount)
        }
        currencyAmounts.value = currencies.map { RalveNoAmount(CurrencyType.entries[(it.currencyId - 1).toInt()], it.amount) }
    }

    suspend fun clearAll() {
        userProfileStore.updateData { UserProfile.getDefaultInstance() }
    }

    /**
     * Signs in to the server (users/login), hands it the messaging token and stores the user; the
     * result is the user's id. An account the server does not know fails with SigningInError, an inactive
     * one with AuthError carrying the account's email (the sign-in screen then opens the inactive-account screen).
     */
    suspend fun fetchTimestamp(notficationToken: String): Result<Long> = runCatching {
        usersRepository.followUser()
        if (notficationToken.isNotEmpty()) usersRepository.searchUsers(notficationToken)
        val userId = usersRepository.getStatistics().userId
        userProfileStore.updateData { (it.toBuilder() as ProfileBuilder).setId(userId).build() }
        userId
    }.recoverCatching { throw if (it is NotFound) SigningInError() else if (it is InactiveId) AuthError(it.email) else it }

    /** Makes the signed-in account active again on the server (users/active): the inactive account's activation. */
    suspend fun fetchFavorites(): Result<Unit> = runCatching { usersRepository.refresh() }

    /** Signs in to the server again and stores the user (as fetchTimestamp, without a messaging token). */
    suspend fun refreshCache(): Result<Unit> = fetchTimestamp("").map { }

    /** Stores the user's favourite artists (users/celebs), each with its slot's order; an empty slot is left out. */
    suspend fun saveAll(evneRen: EvneRen): Result<Unit> = runCatching {
        val list = ArrayList<Any>()
        listOf(evneRen.favorite, evneRen.secondFavorite, evneRen.thirdFavorite).forEachIndexed { order, artist ->
            if (artist != null) list += RequestFavoriteArtist(artist.id.toLong(), order)
        }
        usersRepository.updateUsers(list)
    }

    /** Signs the new user up (users/register): the form's nickname, favourite artists in order, answers to the terms, referral code. */
    suspend fun register(info: app.model2.RegisterInfo): Result<Unit> = runCatching {
        usersRepository.updateUser(app.request.RequestRegisterInfo(info.nickName,
            ArrayList(info.favoriteArtists.mapIndexed { order, id -> RequestFavoriteArtist(id.toString().toLong(), order) }),
            ArrayList(info.termsAgreementList.map { (it as app.model2.TermsAgreement).let { t -> app.request.RequestTermsAgreement(t.agree, t.id) } }),
            info.recommendCode))
    }

    /** Sends the user's answer to each of the terms (users/terms): agreed or not, by term id. */
    suspend fun agreeTerms(answers: List<app.request.RequestTermsAgreement>): Result<Unit> = runCatching {
        usersRepository.insertUsers(ArrayList(answers))
    }

    /** Hands the server a new messaging token (users/fcm). */
    suspend fun removeArtist(notficationToken: String): Result<Unit> = runCatching {
        usersRepository.searchUsers(notficationToken)
    }

    /** Fetches the app settings (etc/settings) and stores the app's currencies they list, the home logo and the popups' images. */
    suspend fun saveThemes(): Result<Unit> = runCatching {
        val source = etcNetworkDataSource.fetchBanner()
        remoteStore.save(source.currencies)
        scopeProvider.setHomeLogoImage(source.homeLogo)
        userPreferences.setAttendancePopupImageUrl(source.attendancePopupImage)
        userPreferences.setGalnenorPopupImageUrl(source.galnenorPopupImage)
        userPreferences.setAdRewardPopupImageUrl(source.adPopupImage)
    }

    /** Asks the server whether a nickname is free (users/check/nick): taken is a duplicate, refused is prohibited. */
    override suspend fun verifyNickname(nickname: String): Result<Unit> = runCatching {
        usersRepository.blockUser(nickname)
    }.recoverCatching {
        throw when (it) {
            is Conflict -> DuplicateNicknameException()
            is BadRequest -> ProhibitedNicknameException()
            else -> it
        }
    }

    /** Changes the user's nickname on the server (users/profile/nick). */
    override suspend fun checkDuplicate(nickname: String): Result<Unit> = runCatching {
        usersRepository.removeUser(nickname)
    }

    /** What the next nickname change costs (users/profile/nick/cost). */
    suspend fun fetchNicknameCost(): Result<app.network.model.NetworkNicknameChangeCost> = runCatching { usersRepository.getNicknameCost() }

    override val pageType: Flow<PageType> get() = pageTypeFlow

    override suspend fun getProfile(): Result<network2.UserProfile> = runCatching { usersRepository.getUserSettings() }

    /** The sign-in's e-mail (users/email), the login info screen's; its nickname (users/profile); the withdrawal with its reason (DELETE users). */
    val loginInfo: Flow<app.network.model.NetworkUserEmail> = flow { emit(usersRepository.getCurrentUser()) }
    suspend fun fetchProfile(): Result<String> = runCatching { usersRepository.getUserSettings().nickName.orEmpty() }
    suspend fun getFavoriteArtistCache(reason: String): Result<Unit> = runCatching { usersRepository.muteUser(reason) }
    /** The user's invitation (users/invite): the share link, friends invited and the rewards. */
    suspend fun fetchTheme(): Result<network2.Invitation> = runCatching { usersRepository.getUserProfile() }

    /** Has the server send a code to the number (GET users/phone/auth). */
    override suspend fun requestAuthCode(phoneNumber: String): Result<Unit> = runCatching {
        usersRepository.reportUser(phoneNumber)
    }

    /** Verifies the code (POST users/phone/auth): a refused code is an invalid one. */
    override suspend fun verifyAuthCode(code: String, phoneNumber: String): Result<Unit> = runCatching {
        usersRepository.renameUser(code, phoneNumber)
    }.recoverCatching { throw if (it is BadRequest) InvalidAuthCodeException() else it }
}

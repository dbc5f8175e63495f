package app.goods3

import app.api3.UserApi
import app.goods.GoodsUserProfile
import errors.failureOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.datetime.TimeZone
import scopes.ScopeProvider

/**
 * The goods mall's user side: the time zone its screens show times in, from the app's stored
 * setting, and the mall's user service (profile, phone verification).
 */
class GoodsRemoteSource(private val settings: ScopeProvider, val userApi: UserApi) : xk.GoodsMyPageSource {
    /** The stored time zone, UTC while none is stored (as SettingsRepository reads it). */
    val cachedDataFlow: Flow<TimeZone> = settings.retryScope.map { id -> id?.let { TimeZone.of(it) } ?: TimeZone.UTC }

    /** The user's goods profile; an absent one reads as empty. */
    override suspend fun fetchConfig(): Result<GoodsUserProfile> =
        runCatching {
            val profile = userApi.getProfile().data
            GoodsUserProfile(profile?.nickName.orEmpty(), profile?.profileImage.orEmpty(), profile?.phone.orEmpty(),
                profile?.levelIcon.orEmpty(), profile?.referralCode.orEmpty(), profile?.hasAdappterPayAccount ?: false, profile?.email.orEmpty())
        }.recoverCatching { failureOf(it) }

    override suspend fun fetchToken(): Result<String> = runCatching { userApi.getAdappayMypage() }.recoverCatching { failureOf(it) }
}
